package com.lanvolix.gf.ui.function.fishcourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import d.b_2;
import d.c_2;

/**
 * Puts rv_course into the activity and routes iv_back clicks to onClick(). unbind undoes both.
 */
public class FishCourseActivity_ViewBinding implements Unbinder {
  public FishCourseActivity target;

  public View backView;

  @UiThread
  public FishCourseActivity_ViewBinding(final FishCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mRvCourse = c_2.c(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    view = c_2.b(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FishCourseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourse = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

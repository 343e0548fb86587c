/*
 * Binds FishCourseActivity to its layout. The constructor looks up the course RecyclerView and
 * gives the back button a debounced click that calls the activity's onClick. unbind undoes both
 * steps.
 */
package com.lanvolix.gf.ui.function.fishcourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FishCourseActivity_ViewBinding implements Unbinder {
  public FishCourseActivity target;

  public View backView;

  @UiThread
  public FishCourseActivity_ViewBinding(final FishCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FishCourseActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourse = null;

    // Clearing the listener drops the anonymous listener's captured reference to the activity, so
    // the activity can be garbage-collected.
    backView.setOnClickListener(null);
    backView = null;
  }
}

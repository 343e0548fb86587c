package com.lanvolix.gf.ui.function.mission.searchmould;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import d.b_2;
import d.c_2;

/**
 * Binds the views and click handlers of SearchMouldActivity. unbind undoes each of them.
 */
public class SearchMouldActivity_ViewBinding implements Unbinder {
  public SearchMouldActivity target;

  /**
   * Kept so that unbind can remove the listener.
   */
  public View view7f070041;

  public View view7f070042;

  @UiThread
  public SearchMouldActivity_ViewBinding(final SearchMouldActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = c_2.c(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvType = c_2.c(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mSrvMould = c_2.c(source, R.id.srv_mould, "field 'mSrvMould'", SuperRecyclerView.class);
    // Both buttons route to the single onClick, which switches on the view id.
    view = c_2.b(source, R.id.iv_back, "method 'onClick'");
    view7f070041 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onClick(p0);
      }
    });
    view = c_2.b(source, R.id.iv_search, "method 'onClick'");
    view7f070042 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMouldActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvType = null;
    target.mSrvMould = null;

    // Clearing the listeners drops the views' references to the activity.
    view7f070041.setOnClickListener(null);
    view7f070041 = null;
    view7f070042.setOnClickListener(null);
    view7f070042 = null;
  }
}

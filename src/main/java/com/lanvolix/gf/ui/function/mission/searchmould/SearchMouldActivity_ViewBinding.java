/*
 * Binds SearchMouldActivity's views by id. Three fields are looked up as required views of the
 * given types, and the back and search icons both forward clicks to target.onClick through
 * ButterKnife's DebouncingOnClickListener. unbind reverses all of this and may run only once per
 * binding, since it clears the target and a second call throws IllegalStateException.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMouldActivity_ViewBinding implements Unbinder {
  public SearchMouldActivity target;

  /**
   * Kept so unbind can remove the listener from the back icon.
   */
  public View view7f070041;

  /**
   * Kept so unbind can remove the listener from the search icon.
   */
  public View view7f070042;

  @UiThread
  public SearchMouldActivity_ViewBinding(final SearchMouldActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here, and the quoted text names the field in the
    // resulting error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mSrvMould = Utils.findRequiredViewAsType(source, R.id.srv_mould, "field 'mSrvMould'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f070041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view7f070042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMouldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvType = null;
    target.mSrvMould = null;

    // The listeners are detached so the icons no longer hold the activity through the anonymous
    // click classes.
    view7f070041.setOnClickListener(null);
    view7f070041 = null;
    view7f070042.setOnClickListener(null);
    view7f070042 = null;
  }
}

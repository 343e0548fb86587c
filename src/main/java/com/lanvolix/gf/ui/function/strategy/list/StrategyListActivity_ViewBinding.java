/*
 * Connects StrategyListActivity to its layout. It sets the search box, type list and strategy list
 * fields from required lookups, and sends clicks on the back and search icons, through debouncing
 * listeners, to the activity's onClick. The two clickable views are kept here so unbind can detach
 * them after it nulls the three fields. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.lanvolix.gf.ui.function.strategy.list;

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

public class StrategyListActivity_ViewBinding implements Unbinder {
  public StrategyListActivity target;

  /**
   * The activity has no field for the back and search icons, so these references are unbind's only
   * handle on them.
   */
  public View backView;

  public View searchView;

  @UiThread
  public StrategyListActivity_ViewBinding(final StrategyListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
    target.mSrvStrategy = Utils.findRequiredViewAsType(source, R.id.srv_strategy, "field 'mSrvStrategy'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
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
    StrategyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the guard.
    this.target = null;

    target.mEtSearch = null;
    target.mRvType = null;
    target.mSrvStrategy = null;

    // Removing the listeners matters because each one captures the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

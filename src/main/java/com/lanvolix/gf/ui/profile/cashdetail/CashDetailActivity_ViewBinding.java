/*
 * Binds the cash detail activity's two amount views and record list from a layout root, and
 * attaches debouncing click listeners to four views that all forward to the activity's onClick.
 * unbind clears every field and listener it set, and it may run only once.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  public CashDetailActivity target;

  public View ivBackView;

  public View tvCashInView;

  public View tvCashOutView;

  public View llCashFlowView;

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvVerifyMoney = Utils.findRequiredViewAsType(source, R.id.tv_verify_money, "field 'mTvVerifyMoney'", TextView.class);
    // Each required view must exist in the layout with the given type, otherwise binding fails
    // with the quoted name in its message.
    target.mSrvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mSrvDetail'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing listeners drop a click that comes right after another, so a quick double tap on
    // cash-in or cash-out opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_in, "method 'onClick'");
    tvCashInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onClick'");
    tvCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view also routes its clicks to onClick, which receives it with its own id.
    view = Utils.findRequiredView(source, R.id.ll_cash_flow, "method 'onClick'");
    llCashFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailActivity target = this.target;
    // A second unbind throws because target was nulled by the first. Clearing the fields and
    // listeners drops every reference between the bound views and the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvVerifyMoney = null;
    target.mSrvDetail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCashInView.setOnClickListener(null);
    tvCashInView = null;
    tvCashOutView.setOnClickListener(null);
    tvCashOutView = null;
    llCashFlowView.setOnClickListener(null);
    llCashFlowView = null;
  }
}

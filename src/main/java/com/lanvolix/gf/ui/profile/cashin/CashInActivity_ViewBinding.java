/*
 * Binds CashInActivity's three view fields and routes clicks on the back and invest views to its
 * onClick. Those two views are kept so unbind can detach their listeners. Each required lookup
 * fails if its id is missing from the source view. unbind clears the target and every bound field,
 * and may run only once.
 */
package com.lanvolix.gf.ui.profile.cashin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashInActivity_ViewBinding implements Unbinder {
  public CashInActivity target;

  public View backView;

  public View investView;

  @UiThread
  public CashInActivity_ViewBinding(final CashInActivity target, View source) {
    this.target = target;

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mRvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'mRvMoney'", RecyclerView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing wrapper drops a repeat click that lands before the previous click's reset
    // runs, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invest, "method 'onClick'");
    investView = view;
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
    CashInActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of reaching the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContent = null;
    target.mRvMoney = null;
    target.mEtMoney = null;

    backView.setOnClickListener(null);
    backView = null;
    investView.setOnClickListener(null);
    investView = null;
  }
}

/*
 * Binds the popup's amount label and two check boxes. Clicks on both boxes, the close icon and the
 * commit button are routed to InvestPpw.onClick. Each check box view is looked up once and serves
 * as both the field and the click source. Every clickable view is kept so unbind can detach its
 * listener. unbind nulls the popup's fields and throws if called a second time.
 */
package com.lanvolix.gf.ui.profile.cashin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.lanvolix.gf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvestPpw_ViewBinding implements Unbinder {
  public InvestPpw target;

  public View wxCheckBoxView;

  public View aliCheckBoxView;

  public View closeView;

  public View commitView;

  @UiThread
  public InvestPpw_ViewBinding(final InvestPpw target, View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'mCbWx' and method 'onClick'");
    // castView fails with an error naming the field if the cb_wx view is not an AppCompatCheckBox.
    target.mCbWx = Utils.castView(view, R.id.cb_wx, "field 'mCbWx'", AppCompatCheckBox.class);
    wxCheckBoxView = view;
    // The debouncing wrapper drops a repeat click that lands before the previous reset runs. The
    // box still toggles itself on every click, because only the onClick call is skipped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_ali, "field 'mCbAli' and method 'onClick'");
    target.mCbAli = Utils.castView(view, R.id.cb_ali, "field 'mCbAli'", AppCompatCheckBox.class);
    aliCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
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
    InvestPpw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mCbWx = null;
    target.mCbAli = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the unbound popup.
    wxCheckBoxView.setOnClickListener(null);
    wxCheckBoxView = null;
    aliCheckBoxView.setOnClickListener(null);
    aliCheckBoxView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

/*
 * Binds CashOutActivity's labels, amount field and two checkboxes by id. The back and commit
 * buttons both go to the activity's single onClick, which switches on the view id. The two
 * clickable views are kept so unbind can remove their listeners; unbind may run only once and
 * throws if called again.
 */
package com.lanvolix.gf.ui.profile.cashout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvolix.gf.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  public CashOutActivity target;

  public View backView;
  public View commitView;

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing or holds another view type, so layout changes fail as soon as the screen opens.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvWithdrawNum = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_num, "field 'mTvWithdrawNum'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", AppCompatCheckBox.class);
    target.mCbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'mCbAli'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    commitView = view;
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
    CashOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mTvWithdrawNum = null;
    target.mEtMoney = null;
    target.mCbWx = null;
    target.mCbAli = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through the captured target.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

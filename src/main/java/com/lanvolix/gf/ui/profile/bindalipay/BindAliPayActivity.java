/*
 * Screen where the user enters an Alipay account and real name. Tapping save checks both fields
 * and hands them to the presenter, which calls back onBindSuccess to log an event, show a message
 * and close the screen; the back button just finishes.
 */
package com.lanvolix.gf.ui.profile.bindalipay;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

import util.EventTracker;

import alipay.BindAliPayView;

public class BindAliPayActivity extends BaseActivity<BindAliPayPresenter> implements BindAliPayView {

  @BindView(R.id.et_name)
  public EditText mEtName;
  @BindView(R.id.et_tel)
  public EditText mEtTel;

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_ali_pay;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {

  }

  @Override
  public void initListener() {

  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_save:
        submitAliPay();
        break;
    }
  }

  /**
   * Checks the account, read from mEtTel, before the name, so with both fields empty only the
   * account prompt appears. Nothing is sent unless both are non-empty.
   */
  public final void submitAliPay() {
    String account = mEtTel.getText().toString();
    String name = mEtName.getText().toString();
    if (TextUtils.isEmpty(account)) {
      logMessage("请输入手机号或者邮箱！");
      return;
    }
    if (TextUtils.isEmpty(name)) {
      logMessage("请输入真实姓名");
      return;
    }
    presenter.bindAliPay(account, name);
  }

  @Override
  public void onBindSuccess() {
    EventTracker.onEvent("event_change_ali_account");
    logMessage("绑定成功！");
    finish();
  }
}

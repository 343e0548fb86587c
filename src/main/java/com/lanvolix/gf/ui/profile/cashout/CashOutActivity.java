/*
 * Screen for withdrawing balance to WeChat or Alipay. It first shows the cached user from the
 * presenter, then asks the presenter to refresh that user from the server; both paths end in
 * showUserInfo. The two checkboxes are kept mutually exclusive. commit validates the form against
 * the cached user and passes the typed amount and a pay type to the presenter. onCashOutSuccess
 * closes the screen once the presenter reports success.
 */
package com.lanvolix.gf.ui.profile.cashout;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import util.EventTracker;

/**
 * 提现
 */
public class CashOutActivity extends BaseActivity<CashOutPresenter> implements CashOutView {

    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.tv_withdraw_num)
    public TextView mTvWithdrawNum;
    @BindView(R.id.et_money)
    public EditText mEtMoney;
    @BindView(R.id.cb_wx)
    public AppCompatCheckBox mCbWx;
    @BindView(R.id.cb_ali)
    public AppCompatCheckBox mCbAli;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void initView() {
        showUserInfo(presenter.getUser());
    }

    /**
     * Checking one method unchecks the other, as in the recharge popup.
     */
    @Override
    public void initListener() {
        mCbWx.setOnCheckedChangeListener(this::onWxCheckedChanged);
        mCbAli.setOnCheckedChangeListener(this::onAliCheckedChanged);
    }

    private void onWxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking a box clears the other one. That uncheck calls the other listener with
        // false, which does nothing, so the two never bounce. Both boxes can be unchecked at once.
        if (isChecked) {
            mCbAli.setChecked(false);
        }
    }

    private void onAliCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mCbWx.setChecked(false);
        }
    }

    @Override
    public void initData() {
        presenter.refreshUser();
    }

    @Override
    public void showUserInfo(LoginUser.User user) {
        mTvMoney.setText(user.getTotalMoney());
        mTvWithdrawNum.setText(user.getWithdrawNum());
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    /**
     * Checks run in the recharge screen's order: the pay account, then the phone, then the amount.
     */
    public final void commit() {
        // Past this check at least one box is checked, so the pay type chosen below is 1 only when
        // WeChat is unchecked and Alipay is checked.
        if (!mCbWx.isChecked() && !mCbAli.isChecked()) {
            logMessage("请选择提现方式！");
            return;
        }
        LoginUser.User user = presenter.getUser();
        if (mCbWx.isChecked() && TextUtils.isEmpty(user.getOpenid())) {
            logMessage("请先绑定微信");
            openActivity(PersonInfoActivity.class);
            return;
        }
        if (mCbAli.isChecked() && TextUtils.isEmpty(user.getAliPayAccount())) {
            logMessage("请先绑定支付宝");
            openActivity(PersonInfoActivity.class);
            return;
        }
        if (TextUtils.isEmpty(user.getCellPhone())) {
            RegisterPhoneActivity.start(this, 1);
            return;
        }
        String money = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            logMessage("请输入提现金额");
            return;
        }
        // The typed text goes to the server unchanged; the parsed value is used only for the
        // checks. For example, "." parses to 0 and is rejected as an incorrect amount.
        double amount = parseMoney(money);
        if (amount <= 0) {
            logMessage("请输入正确金额");
            return;
        }
        // The balance is parsed the same way, so an unreadable balance counts as 0 and any
        // positive amount fails here. With a balance of 100.5, typing 200 is refused.
        if (amount > parseMoney(user.getTotalMoney())) {
            logMessage("余额不足");
            return;
        }
        // 0: WeChat, 1: Alipay
        presenter.cashOut(money, mCbWx.isChecked() ? 0 : 1);
    }

    /**
     * Text that is no number (".", or no balance yet) counts as 0.
     */
    public static double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onCashOutSuccess() {
        // Called by the presenter after the labels have been refreshed with the returned user.
        EventTracker.onEvent("event_change_money");
        logMessage("提现成功");
        finish();
    }
}

/*
 * Shows the amount in a dimmed popup and lets the user pick WeChat or Alipay through two check
 * boxes kept mutually exclusive. It then reports the choice to the PayCallback and closes. The
 * constructor stores the callback and amount before calling init, because init writes the amount
 * into its label. Submitting with neither box checked shows a message and keeps the popup open.
 */
package com.lanvolix.gf.ui.profile.cashin;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvolix.gf.R;

import util.LogUtil;

import callback.PayCallback;

import app.popup.DimPopupWindow;

/**
 * Popup window for choosing the payment method
 */
public class InvestPpw extends DimPopupWindow {

    /**
     * The callback may be null; then commit neither reports a choice nor dismisses the popup.
     */
    public PayCallback callback;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.cb_wx)
    public AppCompatCheckBox mCbWx;
    @BindView(R.id.cb_ali)
    public AppCompatCheckBox mCbAli;
    public String money;

    public InvestPpw(Activity activity, String money, PayCallback callback) {
        super(activity, R.layout.ppw_invest);
        this.callback = callback;
        this.money = money;
        init(getContentView());
    }

    public final void init(View contentView) {
        ButterKnife.bind(this, contentView);
        mTvMoney.setText(money);
        // Checking one box unchecks the other, but unchecking a box leaves both empty, so zero or
        // one box is checked. For example, checking Ali while WeChat is checked unchecks WeChat,
        // whose listener then does nothing because isChecked is false.
        mCbWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onWxCheckedChanged(buttonView, isChecked);
        });
        mCbAli.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onAliCheckedChanged(buttonView, isChecked);
        });
    }

    private void onWxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mCbAli.setChecked(false);
        }
    }

    private void onAliCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mCbWx.setChecked(false);
        }
    }

    @OnClick({
            R.id.cb_wx,
            R.id.cb_ali,
            R.id.iv_close,
            R.id.tv_commit
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // A check box toggles itself before this click handler runs, and the change listeners
            // enforce exclusivity, so nothing more is needed here.
            case R.id.cb_wx:
                break;
            case R.id.cb_ali:
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_commit:
                if (!mCbWx.isChecked() && !mCbAli.isChecked()) {
                    LogUtil.show("请选择支付方式！");
                    return;
                }
                if (null != callback) {
                    // 0: WeChat pay, 1: Alipay
                    if (mCbWx.isChecked()) {
                        callback.onPayTypeSelected(0, money);
                    } else if (mCbAli.isChecked()) {
                        callback.onPayTypeSelected(1, money);
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}

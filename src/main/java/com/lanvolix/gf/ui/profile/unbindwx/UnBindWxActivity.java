/*
 * Screen that unbinds WeChat (type 0) or Alipay (type 1) after the user enters an SMS code. The
 * static starters put type and phone into the Intent, and initView reads them back and picks the
 * title. Asking for a code disables the button, starts a 60-second countdown and sends the request
 * through the presenter; a failed request cancels the countdown through onCodeRequestFailed.
 * Commit sends the code to the unbind call for the current type, and onUnbindSuccess logs an event
 * and closes the screen.
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import util.EventTracker;

/**
 * 解绑微信 / 解绑支付宝，短信验证码发到已绑定的手机号
 */
public class UnBindWxActivity extends BaseActivity<UnBindWxPresenter> implements UnBindWxView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_phone)
    public TextView mTvPhone;

    @BindView(R.id.et_short)
    public EditText mEtShort;

    @BindView(R.id.tv_get_short)
    public TextView mTvGetShort;

    /**
     * Holds the latest countdown so that a failed code request can stop it.
     */
    public Disposable countdown;
    // 0: WeChat, 1: Alipay
    public int type = 0;
    public String phone;

    public static void startUnbindWx(Activity context, String phone) {
        start(context, 0, phone);
    }

    public static void startUnbindAliPay(Activity context, String phone) {
        start(context, 1, phone);
    }

    private static void start(Activity context, int type, String phone) {
        Intent intent = new Intent(context, UnBindWxActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_wx;
    }

    @Override
    public void initView() {
        // A missing extra reads as type 0, so the screen falls back to WeChat. A missing phone
        // leaves phone null, which requestShortCode rejects.
        type = getIntent().getIntExtra("type", 0);
        phone = getIntent().getStringExtra("phone");
        mTvTitle.setText(type == 0 ? "解绑微信" : "解绑支付宝");
        mTvPhone.setText(phone);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public final void requestShortCode() {
        if (TextUtils.isEmpty(phone)) {
            logMessage("请先绑定手机号");
            return;
        }
        // The disabled button cannot be clicked again until the countdown completes or is
        // cancelled, so clicks cannot start a second countdown.
        mTvGetShort.setEnabled(false);
        // 60 秒倒计时，每秒刷新一次按钮文字
        countdown = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60L)
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(this::updateCountdown, UnBindWxActivity::onCountdownError, this::resetGetCodeButton);
        presenter.requestShortCode(phone);
    }

    private void updateCountdown(Long second) throws Exception {
        // interval counts from 0 and take keeps 60 ticks, so the text goes from 60s after one
        // second down to 1s, and then completion resets the button.
        mTvGetShort.setText((60L - second) + "s后重试");
    }

    private void resetGetCodeButton() throws Exception {
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    public static void onCountdownError(Throwable throwable) throws Exception {
    }

    @Override
    public void onCodeRequestFailed() {
        // Disposing stops the countdown without running its completion callback, so the button is
        // reset here directly.
        if (countdown != null) {
            countdown.dispose();
        }
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    @OnClick({R.id.iv_back, R.id.tv_get_short, R.id.tv_commit})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_short) {
            requestShortCode();
        } else if (id == R.id.tv_commit) {
            String code = mEtShort.getText().toString();
            if (TextUtils.isEmpty(code)) {
                logMessage("请输入验证码");
                return;
            }
            // Any type other than 0 takes the Alipay path.
            if (type == 0) {
                presenter.unbindWx(code);
            } else {
                presenter.unbindAliPay(code);
            }
        }
    }

    /**
     * The profile screen reloads on the event: from the cache after a WeChat unbind, from the
     * server after an Alipay one.
     */
    @Override
    public void onUnbindSuccess() {
        EventTracker.onEvent(type == 0 ? "event_unbind_wx" : "event_change_ali_pay");
        logMessage("解绑成功");
        finish();
    }
}

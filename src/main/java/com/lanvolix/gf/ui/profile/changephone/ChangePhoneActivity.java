/*
 * Screen for changing the bound phone number. It reads the number and SMS code fields, asks the
 * presenter to send a code or submit the change, and reacts to the presenter's callbacks.
 * Requesting a code disables the get-code button and runs a 60-tick countdown on its label. The
 * countdown either finishes by resetting the button, or is disposed early when the presenter
 * reports that the request failed. A successful change records a tracking event, shows a message
 * and closes the screen.
 */
package com.lanvolix.gf.ui.profile.changephone;

import util.EventTracker;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import changephonecontract.ChangePhoneView;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

/**
 * 修改绑定号码
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneView {

    @BindView(R.id.et_tel)
    public EditText    mEtTel;

    @BindView(R.id.et_short)
    public EditText    mEtShort;

    @BindView(R.id.tv_get_short)
    public TextView    mTvGetShort;

    /**
     * Handle to the running countdown, kept so onCodeRequestFailed can cancel it; null until the
     * first code request.
     */
    public Disposable countdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * An empty number stops here with a message and leaves the button enabled. Otherwise the
     * countdown is created before the presenter call, so a failure reported back has a countdown
     * to dispose.
     */
    public final void requestShortCode() {
        String tel = mEtTel.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            logMessage("请输入电话号码");
            return;
        }
        mTvGetShort.setEnabled(false);
        // 60 秒倒计时，每秒刷新一次按钮文字
        countdown = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60L)
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(this::updateCountdown, ChangePhoneActivity::onCountdownError, this::resetGetCodeButton);
        presenter.requestShortCode(tel);
    }

    /**
     * take(60) limits the ticks to 0 through 59, so the label counts from 60s down to 1s, one step
     * per second, starting one second after the click; for example, tick 15 shows 45s.
     */
    private void updateCountdown(Long second) throws Exception {
        long s = 60L - second;
        mTvGetShort.setText(s + "s后重试");
    }

    /**
     * Runs only on normal completion after the 60th tick. Disposing the countdown skips this step,
     * which is why onCodeRequestFailed restores the button itself.
     */
    private void resetGetCodeButton() throws Exception {
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    @Override
    public void onCodeRequestFailed() {
        if (countdown != null) {
            countdown.dispose();
        }
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    @Override
    public void onShortCodeReceived(String code) {

    }

    @OnClick({
                      R.id.iv_back,
                      R.id.tv_get_short,
                      R.id.tv_commit
              })
    public void onClick(View view) {
        // Commit checks the number first and then the code, stopping at the first empty field so
        // that only one message is shown.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_short) {
            requestShortCode();
        } else if (id == R.id.tv_commit) {
            String tel = mEtTel.getText().toString();
            if (TextUtils.isEmpty(tel)) {
                logMessage("请输入电话号码");
                return;
            }
            String code = mEtShort.getText().toString();
            if (TextUtils.isEmpty(code)) {
                logMessage("请输入验证码");
                return;
            }
            // 提交
            presenter.changePhone(tel, code);
        }
    }

    @Override
    public void onChangeSuccess() {
        EventTracker.onEvent("event_change_phone");
        logMessage("修改成功");
        finish();
    }

    public static void onCountdownError(Throwable throwable) throws Exception {
    }
}

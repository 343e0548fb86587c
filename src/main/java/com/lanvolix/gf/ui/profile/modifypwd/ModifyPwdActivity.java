/*
 * Screen for setting a new password using a phone number and an SMS code. Requesting a code
 * disables the get-code button, starts a 60-tick countdown on its label and asks the presenter to
 * send the code; a failed request disposes the countdown and restores the button. Commit validates
 * the password fields and the code locally before handing the number, password and code to the
 * presenter. The screen closes once the presenter reports success. start launches the screen with
 * a boolean extra.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import modifypwdcontract.ModifyPwdView;

import app.util.ClipboardHelper;

import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码或忘记密码
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdView {

    /**
     * Intent key for the boolean that start writes and initView reads back.
     */
    private static final String EXTRA_MODIFY = "toModify";

    @BindView(R.id.ll_phone)
    public LinearLayout    mLlPhone;

    @BindView(R.id.et_tel)
    public EditText        mEtTel;

    @BindView(R.id.et_short)
    public EditText        mEtShort;

    @BindView(R.id.tv_get_short)
    public TextView        mTvGetShort;

    @BindView(R.id.ll_pwd)
    public LinearLayout    mLlPwd;

    @BindView(R.id.et_pwd)
    public EditText        mEtPwd;

    @BindView(R.id.et_verify_pwd)
    public EditText        mEtVerifyPwd;

    @BindView(R.id.tv_commit)
    public TextView mTvCommit;

    /**
     * Running countdown, kept so onCodeRequestFailed can cancel it; null before the first code
     * request.
     */
    public Disposable countdown;

    public static void start(Activity activity, boolean toModify) {
        Intent starter = new Intent(activity, ModifyPwdActivity.class);
        starter.putExtra(EXTRA_MODIFY, toModify);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView() {
        // A missing intent throws rather than falling back to a default, so the screen expects to
        // be opened with an Intent such as the one start builds.
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null!");
        }
        intent.getBooleanExtra(EXTRA_MODIFY, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * An empty number stops here with a message and leaves the button enabled. The countdown is
     * created before the presenter call, so a failure reported back can dispose it.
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
                .subscribe(this::updateCountdown, ModifyPwdActivity::onCountdownError, this::resetGetCodeButton);
        presenter.requestShortCode(tel);
    }

    /**
     * take(60) limits the ticks to 0 through 59, so the label shows 60s on the first tick and 1s
     * on the last; for example, tick 15 shows 45s.
     */
    private void updateCountdown(Long second) throws Exception {
        long s = 60L - second;
        mTvGetShort.setText(s + "s后重试");
    }

    /**
     * Reached only when all 60 ticks complete. Disposing the countdown skips this step, so
     * onCodeRequestFailed repeats these two steps.
     */
    private void resetGetCodeButton() throws Exception {
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    public static void onCountdownError(Throwable throwable) throws Exception {

    }

    @OnClick({
                      R.id.iv_back,
                      R.id.tv_get_short,
                      R.id.tv_commit
              })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_short) {
            requestShortCode();
        } else if (id == R.id.tv_commit) {
            submit();
        }
    }

    @Override
    public void onCodeRequestFailed() {
        if (countdown != null) {
            countdown.dispose();
        }
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the password is present;
     * checkPasswordStrength returns an empty result (any non-empty message is shown and blocks the
     * submit); the confirmation is present; the SMS code is present; and the two passwords are
     * equal. The number field is read last and passed on as typed.
     */
    public final void submit() {
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            logMessage("请输入密码");
            return;
        }
        String check = ClipboardHelper.checkPasswordStrength(pwd);
        if (!TextUtils.isEmpty(check)) {
            logMessage(check);
            return;
        }
        String verifyPwd = mEtVerifyPwd.getText().toString();
        if (TextUtils.isEmpty(verifyPwd)) {
            logMessage("请输入确认密码");
            return;
        }
        String shortCode = mEtShort.getText().toString();
        if (TextUtils.isEmpty(shortCode)) {
            logMessage("请输入短信验证码");
            return;
        }
        // equals compares exactly, so a trailing space in only one field counts as a mismatch.
        if (!pwd.equals(verifyPwd)) {
            logMessage("两次输入的密码不一致，请重新输入");
            return;
        }
        String tel = mEtTel.getText().toString();
        presenter.changePassword(tel, pwd, shortCode);
    }

    @Override
    public void onPasswordChanged() {
        logMessage("修改成功");
        finish();
    }
}

/*
 * Phone registration screen that collects a phone number, SMS code, password and invite code, and
 * hands them to RegisterPhonePresenter. The register button is enabled only while phone, password
 * and code are all non-empty; tapping "get code" starts a 60-second countdown on that button while
 * the presenter requests the code. The presenter calls back cancelCountdown when the code request
 * fails and skip when registration succeeds. skip opens MainActivity only when the "from" extra
 * was 0, and finishes the screen in every case.
 */
package com.lanvolix.gf.ui.registerphone;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.main.MainActivity;

import contract.RegisterPhoneView;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.util.ClipboardHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class RegisterPhoneActivity
        extends BaseActivity<RegisterPhonePresenter> implements RegisterPhoneView {
    @BindView(R.id.et_phone) public EditText mEtPhone;
    @BindView(R.id.et_short) public EditText mEtShort;
    @BindView(R.id.tv_get_short) public TextView mTvGetShort;
    @BindView(R.id.et_pwd) public EditText mEtPwd;
    @BindView(R.id.et_agent_code) public EditText mEtAgentCode;
    @BindView(R.id.tv_register) public TextView mTvRegister;

    /**
     * Holds the countdown subscription so cancelCountdown can stop it; each requestShortCode
     * overwrites it, and it stays null until the first request.
     */
    public Disposable disposable;
    // 0: open MainActivity when skipping
    public int source = 0;

    /**
     * The source travels as the "from" extra and is read back in initView; a value of 0 makes skip
     * open MainActivity before finishing.
     */
    public static void start(Activity context, int source) {
        Intent intent = new Intent(context, RegisterPhoneActivity.class);
        intent.putExtra("from", source);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra also yields 0, so the default launch behaves like source 0.
        source = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void initListener() {
        // Starts disabled because the fields start empty; each watcher re-runs the check after
        // every edit. The invite-code field is not watched, so its emptiness is checked on click
        // instead.
        mTvRegister.setEnabled(false);
        mEtPhone.addTextChangedListener(new InputWatcher());
        mEtPwd.addTextChangedListener(new InputWatcher());
        mEtShort.addTextChangedListener(new InputWatcher());
    }

    /**
     * One instance per watched field; only afterTextChanged acts, recomputing the button state
     * from all three fields rather than from the edited one.
     */
    public class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateRegisterButton();
        }
    }

    /**
     * Enabled only if all three strings are non-empty, e.g. phone "138", password "" and code
     * "1234" gives false.
     */
    public final void updateRegisterButton() {
        String phone = mEtPhone.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String vCode = mEtShort.getText().toString();

        boolean enable = true;

        enable &= !TextUtils.isEmpty(phone);
        enable &= !TextUtils.isEmpty(pwd);
        enable &= !TextUtils.isEmpty(vCode);

        mTvRegister.setEnabled(enable);
    }

    /**
     * An empty phone returns before the button is disabled, so no countdown starts.
     */
    public final void requestShortCode() {
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            logMessage("请输入电话号码");
            return;
        }

        // The button stays disabled until the countdown completes or cancelCountdown re-enables
        // it.
        mTvGetShort.setEnabled(false);
        // one tick per second for 60 seconds
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60L)
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(
                        second -> showCountdown(second),
                        RegisterPhoneActivity::ignoreError,
                        () -> resetGetShortButton()
                );

        // The request is sent after the countdown is subscribed, so a failure reported through
        // cancelCountdown finds the disposable already set.
        presenter.requestShortCode(phone);
    }

    /**
     * interval emits 0 through 59, the first after one second, so the text runs from "60s…" down
     * to "1s…" before completion resets it.
     */
    private void showCountdown(Long second) throws Exception {
        String text = (60L - second) + "s后重试";
        mTvGetShort.setText(text);
    }

    /**
     * Completion handler of the countdown; restores the same state as cancelCountdown, without
     * disposing.
     */
    private void resetGetShortButton() throws Exception {
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    /**
     * Error handler for the countdown; it does nothing with the throwable, so no reset happens on
     * that path.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    @Override
    public void cancelCountdown() {
        // The null check covers a cancel that arrives before any countdown was started.
        if (disposable != null) disposable.dispose();
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    /**
     * The presenter passes the received code here on success; this implementation shows nothing.
     */
    @Override
    public void showMessage(String message) {
    }

    @OnClick({R.id.iv_back, R.id.tv_register, R.id.tv_skip, R.id.tv_get_short})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            // The password strength check runs first; any non-empty result is a message to show
            // and stops registration. Phone and code are not rechecked here because the button is
            // enabled only while both are non-empty.
            case R.id.tv_register: {
                String pwd = mEtPwd.getText().toString();
                String result = ClipboardHelper.checkPasswordStrength(pwd);
                if (!TextUtils.isEmpty(result)) {
                    logMessage(result);
                    return;
                }

                String code = mEtAgentCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    logMessage("请输入邀请码");
                    return;
                }

                presenter.register(
                        mEtPhone.getText().toString(),
                        mEtShort.getText().toString(),
                        pwd,
                        code
                );
                break;
            }
            case R.id.tv_skip: {
                skip();
                break;
            }
            case R.id.tv_get_short: {
                requestShortCode();
                break;
            }
        }
    }

    @Override
    public void skip() {
        // Only source 0 opens MainActivity; any other source just returns to the previous screen.
        if (source == 0) {
            openActivity(MainActivity.class);
        }
        finish();
    }
}

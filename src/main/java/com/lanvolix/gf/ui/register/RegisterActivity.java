/*
 * Phone registration screen. Text watchers on phone, password and SMS code keep the register
 * button enabled only while all three are filled. The get-code button runs a 60-second countdown
 * while the presenter requests the code, and cancelCountdown stops it early. Pressing register
 * checks the password strength and the invite code, then passes phone, nickname, code, invite code
 * and password to the presenter; onRegisterSuccess closes the screen.
 */
package com.lanvolix.gf.ui.register;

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

import app.util.ClipboardHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 手机号注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {
    @BindView(R.id.et_phone) public EditText mEtPhone;
    @BindView(R.id.et_short) public EditText mEtShort;
    @BindView(R.id.tv_get_short) public TextView mTvGetShort;
    @BindView(R.id.et_nick_name) public EditText mEtNickName;
    @BindView(R.id.et_pwd) public EditText mEtPwd;
    @BindView(R.id.et_agent_code) public EditText mEtAgentCode;
    @BindView(R.id.tv_register) public TextView mTvRegister;

    /**
     * Latest countdown subscription, kept so cancelCountdown can dispose it.
     */
    public Disposable disposable;

    /**
     * 跳转到注册页面，直接填写业务员号
     */
    public static void startRegister(Activity context, String agentCode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("intent_agent_code", agentCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        String agentCode = getIntent().getStringExtra("intent_agent_code");
        // An empty or missing code leaves the field as the layout defines it, for the user to fill
        // in.
        if (!TextUtils.isEmpty(agentCode)) {
            mEtAgentCode.setText(agentCode);
        }
    }

    @Override
    public void initListener() {
        // The watchers run only on edits, so the button is disabled up front until the first edit
        // re-evaluates it.
        mTvRegister.setEnabled(false);
        // Nickname and invite code have no watcher, so they never affect the button; the invite
        // code is checked on click instead.
        mEtPhone.addTextChangedListener(new InputWatcher());
        mEtPwd.addTextChangedListener(new InputWatcher());
        mEtShort.addTextChangedListener(new InputWatcher());
    }

    @Override
    public void initData() {

    }

    /**
     * One instance is attached to each field, and only afterTextChanged acts, so every edit
     * re-checks all three fields, not just the one edited.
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
     * The button is enabled only while phone, password and SMS code are all filled.
     */
    public final void updateRegisterButton() {
        boolean enable = !TextUtils.isEmpty(mEtPhone.getText().toString());
        enable &= !TextUtils.isEmpty(mEtPwd.getText().toString());
        enable &= !TextUtils.isEmpty(mEtShort.getText().toString());
        mTvRegister.setEnabled(enable);
    }

    public final void requestShortCode() {
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            logMessage("请输入电话号码");
            return;
        }

        // Ticks 0 to 59 show 60s down to 1s, and completion re-enables the button.
        mTvGetShort.setEnabled(false);
        // 60 秒倒计时，每秒刷新一次按钮文字
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .take(60L)
                .observeOn(getSchedulers())
                .as(bindUntilDestroy())
                .subscribe(this::showCountdown, RegisterActivity::ignoreError, this::resetGetShortButton);

        presenter.requestShortCode(phone);
    }

    private void showCountdown(Long second) throws Exception {
        mTvGetShort.setText((60L - second) + "s后重试");
    }

    private void resetGetShortButton() throws Exception {
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    public static void ignoreError(Throwable throwable) throws Exception {
    }

    @Override
    public void cancelCountdown() {
        // Disposing skips the countdown's completion, so the reset is done here. A null disposable
        // means no countdown was started.
        if (disposable != null) disposable.dispose();
        mTvGetShort.setEnabled(true);
        mTvGetShort.setText("获取验证码");
    }

    @OnClick({R.id.iv_back, R.id.tv_get_short, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_short:
                requestShortCode();
                break;
            case R.id.tv_register:
                // The button is enabled only when phone, password and code are non-empty, so those
                // three are not checked again here.
                String pwd = mEtPwd.getText().toString();
                String result = ClipboardHelper.checkPasswordStrength(pwd);
                // checkPasswordStrength returns a message for a rejected password; any non-empty
                // result is shown and stops registration.
                if (!TextUtils.isEmpty(result)) {
                    logMessage(result);
                    return;
                }

                String agentCode = mEtAgentCode.getText().toString();
                if (TextUtils.isEmpty(agentCode)) {
                    logMessage("请输入邀请码");
                    return;
                }

                // The nickname is sent as typed and may be empty.
                presenter.register(
                        mEtPhone.getText().toString(),
                        mEtNickName.getText().toString(),
                        mEtShort.getText().toString(),
                        agentCode,
                        pwd
                );
                break;
        }
    }

    @Override
    public void onRegisterSuccess() {
        logMessage("注册成功");
        finish();
    }
}

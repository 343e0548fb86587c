/*
 * Drives the register screen by requesting an SMS code and submitting the registration through the
 * repository, showing a waiting dialog before each call. Both chains observe on the presenter's
 * scheduler, run the complete action however they end, and are disposed through bindUntilDestroy.
 * A failed code request cancels the view's countdown. A successful registration that carried an
 * invite code clears the clipboard and the stored code before the view is told.
 */
package com.lanvolix.gf.ui.register;

import android.text.TextUtils;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.ui.base.BasePresenter;

import app.register.RegisterRepository;
import app.util.ClipboardHelper;
import app.util.SpUtils;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Source of both network calls.
     */
    public RegisterRepository model;

    public RegisterPresenter(RegisterRepository model) {
        this.model = model;
    }

    public void requestShortCode(String phone) {
        view.showWaitingDialog();
        model.getShortCode(phone)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onShortCodeSuccess, this::onShortCodeError);
    }

    private void onShortCodeSuccess(ShortCode shortCode) throws Exception {
        view.logMessage("验证码发送成功");
    }

    private void onShortCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.logMessage(throwable.getMessage());
        // The message is shown and the countdown stopped together, so the screen stays in step
        // with the failed request.
        view.cancelCountdown();
    }

    public void register(String phone, String nickName, String code, String agentCode, String pwd) {
        view.showWaitingDialog();
        // Success ignores the result and passes on the agentCode captured here; errors go to the
        // shared error consumer.
        model.register(phone, nickName, code, agentCode, pwd)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onRegisterSuccess(agentCode), getErrorConsumer());
    }

    /**
     * The invite code has been used, so the copied or stored one is cleared, as the WeChat login
     * does.
     */
    private void onRegisterSuccess(String agentCode) throws Exception {
        // TextUtils.isEmpty treats null and "" alike, so a registration with no invite code leaves
        // the clipboard and preference untouched.
        if (!TextUtils.isEmpty(agentCode)) {
            ClipboardHelper.clearClipboard();
            SpUtils.getInstance().putString("sp_agent_code", "");
        }
        view.onRegisterSuccess();
    }
}

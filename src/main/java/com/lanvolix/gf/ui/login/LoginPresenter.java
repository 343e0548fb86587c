/*
 * Presenter for the login screen. Each method shows the waiting dialog, runs a model login,
 * observes on getSchedulers and reports back through LoginView. Password login binds the push
 * alias and tags before routing. Code login clears the stored agent code when one was used, then
 * routes. In both, routeAfterLogin gets true when the user's perfectData is "0", which sends the
 * user to complete their profile.
 */
package com.lanvolix.gf.ui.login;

import android.text.TextUtils;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BasePresenter;

import app.login.LoginView;
import app.util.SpUtils;
import app.util.ClipboardHelper;

/**
 *  登录页面 Presenter
 */
public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {

    public app.login.LoginModel model;

    public LoginPresenter(LoginModel model) {
        this.model = model;
    }

    public void login(String phone, String pwd) {
        view.showWaitingDialog();
        // doFinally runs the completion action on success and error alike; this stream is bound
        // with bindToLifecycle, while the code login uses bindUntilDestroy.
        model.loginByPassword(phone, pwd)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(this::onLoginSuccess, this::onLoginError);
    }

    /**
     * Push alias and tags are set before routing, because routeAfterLogin finishes the activity.
     */
    private void onLoginSuccess(LoginUser user) throws Exception {
        view.bindPush(user.getUser());  // 绑定 极光推送
        view.routeAfterLogin("0".equals(user.getUser().getPerfectData()));
    }

    private void onLoginError(Throwable e) throws Exception {
        // No routing happens on error, so the user stays on the login screen with the message
        // shown.
        view.logMessage(e.getMessage());
        e.printStackTrace();
    }

    public void wxLogin(String code, String agentCode) {
        view.showWaitingDialog();
        // Errors go to the shared getErrorConsumer, and unlike login this path routes without
        // calling bindPush.
        model.loginByCode(code, agentCode)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(user -> onAgentLoginSuccess(agentCode, user), getErrorConsumer());
    }

    private void onAgentLoginSuccess(String agentCode, LoginUser user) throws Exception {
        // 微信授权的 agentCode 有值，表示使用了：agent：agentCode 登录/注册，需清空剪贴板数据
        if (!TextUtils.isEmpty(agentCode)) {
            ClipboardHelper.clearClipboard();
            SpUtils.getInstance().putString("sp_agent_code", "");
        }
        view.routeAfterLogin("0".equals(user.getUser().getPerfectData()));
    }
}

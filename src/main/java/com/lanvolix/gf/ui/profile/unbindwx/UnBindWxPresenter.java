/*
 * Runs the unbind screen's requests. Each one shows the waiting dialog, observes on the base
 * scheduler, ends with the base complete action and reports back to UnBindWxView. The WeChat and
 * Alipay unbinds share one success handler, which ignores the result value.
 */
package com.lanvolix.gf.ui.profile.unbindwx;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.ui.base.BasePresenter;

public class UnBindWxPresenter extends BasePresenter<UnBindWxView> {

    public UnBindWxModel model;

    public UnBindWxPresenter(UnBindWxModel model) {
        this.model = model;
    }

    public void requestShortCode(String tel) {
        view.showWaitingDialog();
        model.getShortCode(tel)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleShortCode, this::handleShortCodeError);
    }

    private void handleShortCode(ShortCode shortCode) throws Exception {
        view.logMessage("验证码发送成功");
    }

    /**
     * Code request errors bypass the shared error consumer. The message is shown directly, and the
     * view is told to stop its countdown and re-enable the button.
     */
    private void handleShortCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.logMessage(throwable.getMessage());
        view.onCodeRequestFailed();
    }

    public void unbindWx(String code) {
        view.showWaitingDialog();
        model.unbindWx(code)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleUnbindSuccess, getErrorConsumer());
    }

    public void unbindAliPay(String code) {
        view.showWaitingDialog();
        model.unbindAliPay(code)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleUnbindSuccess, getErrorConsumer());
    }

    private void handleUnbindSuccess(Object o) throws Exception {
        view.onUnbindSuccess();
    }
}

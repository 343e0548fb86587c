/*
 * Mediates between the password screen and its data source. Both requests show the waiting dialog,
 * observe on the base class's schedulers, run the completion action when they end, and report
 * through ModifyPwdView. Code failures go to a local handler that lets the view cancel its
 * countdown; password failures use the base error consumer.
 */
package com.lanvolix.gf.ui.profile.modifypwd;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.ui.base.BasePresenter;

import modifypwdcontract.ModifyPwdDataSource;
import modifypwdcontract.ModifyPwdView;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdView> implements ModifyPwdContract {

    public ModifyPwdDataSource model;

    public ModifyPwdPresenter(ModifyPwdModel model) {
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

    /**
     * Logs the error text, then calls onCodeRequestFailed so the activity disposes its countdown
     * and re-enables the button.
     */
    private void handleShortCodeError(Throwable throwable) throws Exception {
        view.logMessage(throwable.getMessage());
        throwable.printStackTrace();
        view.onCodeRequestFailed();
    }

    /**
     * The returned ShortCode is not read; success only shows a message.
     */
    private void handleShortCode(ShortCode shortCode) throws Exception {
        view.logMessage("发送成功！");
    }

    public void changePassword(String tel, String pwd, String code) {
        view.showWaitingDialog();
        model.resetPassword(tel, pwd, code)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleSuccess, getErrorConsumer());
    }

    private void handleSuccess(Object o) throws Exception {
        view.onPasswordChanged();
    }
}

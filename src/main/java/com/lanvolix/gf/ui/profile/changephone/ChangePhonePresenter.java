/*
 * Drives the change-phone screen. Each request shows the view's waiting dialog, subscribes to the
 * model and observes on the base class's schedulers, then reports results back through
 * ChangePhoneView. The code request has its own error handler so the view can stop its countdown,
 * while the change request uses the base error consumer.
 */
package com.lanvolix.gf.ui.profile.changephone;

import changephonecontract.ChangePhoneDataSource;
import changephonecontract.ChangePhoneView;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.ui.base.BasePresenter;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> implements ChangePhoneContract {

    public ChangePhoneDataSource model;

    public ChangePhonePresenter(ChangePhoneModel model) {
        this.model = model;
    }

    public void changePhone(String phone, String code) {
        view.showWaitingDialog();
        // doFinally runs the completion action on success, error or disposal, so it fires however
        // the request ends.
        model.changePhone(phone, code)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::handleChangeSuccess, getErrorConsumer());
    }

    private void handleChangeSuccess(Object o) throws Exception {
        view.onChangeSuccess();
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
        view.onShortCodeReceived(shortCode.getCode());
        view.logMessage("验证码发送成功");
    }

    /**
     * Calls onCodeRequestFailed after logging, so the activity cancels its countdown and
     * re-enables the get-code button.
     */
    private void handleShortCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.logMessage(throwable.getMessage());
        view.onCodeRequestFailed();
    }
}

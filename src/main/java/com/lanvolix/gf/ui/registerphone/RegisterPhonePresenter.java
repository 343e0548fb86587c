/*
 * Mediates between RegisterPhoneView and RegisterPhoneModel. Each request shows the waiting
 * dialog, observes the result on the base scheduler, runs the base complete action in doFinally
 * and is bound to the lifecycle so it ends with the screen. When the code request succeeds, the
 * received code goes to view.showMessage and a success note is logged; when it fails, the error is
 * logged and the view's countdown is cancelled. When registration succeeds, the view skips on and
 * an event is recorded; registration errors go to the base error consumer.
 */
package com.lanvolix.gf.ui.registerphone;

import com.lanvolix.gf.entity.ShortCode;
import com.lanvolix.gf.ui.base.BasePresenter;

import util.EventTracker;

import contract.RegisterPhoneModel;
import contract.RegisterPhoneView;

public class RegisterPhonePresenter
        extends BasePresenter<RegisterPhoneView>
        implements RegisterPhoneContract {
    /**
     * Typed by the interface, although the constructor only accepts the concrete implementation.
     */
    public RegisterPhoneModel model;

    public RegisterPhonePresenter(RegisterPhoneModelImpl model) {
        this.model = model;
    }

    public void requestShortCode(String phone) {
        view.showWaitingDialog();
        model.getShortCode(phone)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(
                        shortCode -> onShortCodeSuccess(shortCode),
                        throwable -> onShortCodeError(throwable)
                );
    }

    private void onShortCodeSuccess(ShortCode shortCode) throws Exception {
        view.showMessage(shortCode.getCode());
        view.logMessage("验证码发送成功");
    }

    /**
     * Cancelling the countdown lets the user ask for a new code at once instead of waiting for the
     * 60 seconds.
     */
    private void onShortCodeError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.logMessage(throwable.getMessage());
        view.cancelCountdown();
    }

    public void register(String phone, String code, String pwd, String agentCode) {
        view.showWaitingDialog();
        model.perfectData(phone, code, pwd, agentCode)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(
                        this::onRegisterSuccess,
                        getErrorConsumer()
                );
    }

    private void onRegisterSuccess(Object o) throws Exception {
        // The view navigates before the event is recorded.
        view.skip();
        EventTracker.onEvent("event_perfect_data");
    }
}

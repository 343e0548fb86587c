/*
 * Connects the cash-out screen to CashOutRemoteSource. getUser reads the cached user
 * synchronously. refreshUser and cashOut show the waiting dialog, run a request and hand the
 * returned user to the view. The base class's complete action runs when either request ends,
 * whether by success, error or disposal, and errors go to the shared error consumer.
 */
package com.lanvolix.gf.ui.profile.cashout;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.ui.base.BasePresenter;

public class CashOutPresenter extends BasePresenter<CashOutView> {

    public CashOutRemoteSource model;

    public CashOutPresenter(CashOutRemoteSource model) {
        this.model = model;
    }

    public LoginUser.User getUser() {
        return model.getUser();
    }

    public void refreshUser() {
        view.showWaitingDialog();
        model.fetchUser()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onUserLoaded, getErrorConsumer());
    }

    private void onUserLoaded(LoginUser.User user) throws Exception {
        view.showUserInfo(user);
    }

    public void cashOut(String amount, int payType) {
        view.showWaitingDialog();
        model.cashOut(amount, payType)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onCashOutSuccess, getErrorConsumer());
    }

    private void onCashOutSuccess(LoginUser.User user) throws Exception {
        // The labels are updated before the view is told of success, because onCashOutSuccess
        // closes the screen.
        view.showUserInfo(user);
        view.onCashOutSuccess();
    }
}

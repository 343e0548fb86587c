/*
 * Feeds MineView: the profile comes from the model's cached user, and the balance comes from a
 * request whose total money string is shown on success. Failures go to the shared error consumer.
 */
package com.lanvolix.gf.ui.main.mine;

import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.ui.base.BasePresenter;

import app.main.mine.MineModelImpl;

public class MinePresenter extends BasePresenter<MineView> {

    public MineModelImpl model;

    public MinePresenter(MineModelImpl model) {
        this.model = model;
    }

    /**
     * The profile comes from the cached login user, so no request is made.
     */
    public void loadUserInfo() {
        view.showUserInfo(model.getUser());
    }

    public void loadMoney() {
        // Only this request shows the waiting dialog; loadUserInfo shows none because it does not
        // wait.
        view.showWaitingDialog();
        model.getMoneyDetail()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onMoneyLoaded, getErrorConsumer());
    }

    private void onMoneyLoaded(MoneyDetail moneyDetail) throws Exception {
        view.showMoney(moneyDetail.getTotalMoney());
    }
}

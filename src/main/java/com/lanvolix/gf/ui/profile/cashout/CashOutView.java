/*
 * Callbacks the cash-out presenter uses to show the user and report success.
 */
package com.lanvolix.gf.ui.profile.cashout;

import com.lanvolix.gf.entity.LoginUser;

import mvp.IBaseView;

public interface CashOutView extends IBaseView {

    void showUserInfo(LoginUser.User user);

    void onCashOutSuccess();
}

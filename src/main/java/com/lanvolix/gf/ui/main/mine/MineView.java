/*
 * Callbacks for showing the cached user's profile and a freshly loaded balance.
 */
package com.lanvolix.gf.ui.main.mine;

import com.lanvolix.gf.entity.LoginUser;

import mvp.IBaseView;

public interface MineView extends IBaseView {

    void showUserInfo(LoginUser.User user);

    void showMoney(String totalMoney);
}

/*
 * Answers the detail screen's two publish checks, login and phone binding, by asking its
 * StrategyDetailModel. It keeps no state of its own.
 */
package com.lanvolix.gf.ui.function.strategy.detail;

import com.lanvolix.gf.ui.base.BasePresenter;

import app.strategy.detail.StrategyDetailModel;
import mvp.IBaseView;

public class StrategyDetailPresenter extends BasePresenter<IBaseView> {

    public StrategyDetailModel model;

    public StrategyDetailPresenter(StrategyDetailModel model) {
        this.model = model;
    }

    public boolean isLogin() {
        return model.isLoggedIn();
    }

    public boolean isPhoneBound() {
        return model.isPhoneBound();
    }
}

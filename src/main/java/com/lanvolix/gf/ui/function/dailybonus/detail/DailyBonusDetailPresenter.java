/*
 * Has no behaviour beyond BasePresenter; it only stores the DailyBonusDetailDependency given to
 * its constructor.
 */
package com.lanvolix.gf.ui.function.dailybonus.detail;

import com.lanvolix.gf.ui.base.BasePresenter;

import app.dailybonus.detail.DailyBonusDetailDependency;
import mvp.IBaseView;

public class DailyBonusDetailPresenter extends BasePresenter<IBaseView> {

    public DailyBonusDetailDependency model;

    public DailyBonusDetailPresenter(DailyBonusDetailDependency model) {
        this.model = model;
    }
}

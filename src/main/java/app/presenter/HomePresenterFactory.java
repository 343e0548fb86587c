package app.presenter;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.home.HomeDataSource;

import inject.BaseFactory;

import app.network.service.HotMissionService;
import app.network.service.MoneyDetailService;

public final class HomePresenterFactory implements BaseFactory {

    /**
     * Builds a new HomeDataSource on every call, passing the arguments in its constructor's
     * order.
     */
    public static HomeDataSource provideModel(HotMissionService hotMissionService,
                                              MoneyDetailService moneyDetailService, RetrofitUtil retrofitUtil) {
        return new HomeDataSource(hotMissionService, moneyDetailService, retrofitUtil);
    }
}

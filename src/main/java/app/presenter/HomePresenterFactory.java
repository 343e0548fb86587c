package app.presenter;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.home.HomeModel;

import inject.BaseFactory;

import app.network.service.HotMissionService;
import app.network.service.MoneyDetailService;

public final class HomePresenterFactory implements BaseFactory {

    /**
     * Builds a new HomeModel on every call, passing the arguments in the HomeModel constructor's
     * order.
     */
    public static HomeModel createHomePresenter(HotMissionService h, MoneyDetailService m,
                                                RetrofitUtil r) {
        return new HomeModel(h, m, r);
    }
}

package app.strategy;

import com.lanvolix.gf.network.RetrofitUtil;

import d6.a_2;
import app.network.service.MissionTypeService;

public final class StrategyListModule implements a_2 {


    /**
     * Builds a new presenter on each call from the given service and Retrofit helper, and caches
     * nothing.
     */
    public static com.lanvolix.gf.ui.function.strategy.list.StrategyListPresenter createPresenter(MissionTypeService missionTypeService, RetrofitUtil retrofitUtil){
        return new com.lanvolix.gf.ui.function.strategy.list.StrategyListPresenter(missionTypeService,retrofitUtil);
    }

}

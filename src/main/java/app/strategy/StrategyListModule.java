package app.strategy;

import com.lanvolix.gf.network.RetrofitUtil;

import inject.BaseFactory;
import app.network.service.MissionTypeService;

public final class StrategyListModule implements BaseFactory {


    /**
     * Builds a new repository on each call from the given service and Retrofit helper, and caches
     * nothing.
     */
    public static com.lanvolix.gf.ui.function.strategy.list.StrategyRepository provideModel(MissionTypeService missionTypeService, RetrofitUtil retrofitUtil){
        return new com.lanvolix.gf.ui.function.strategy.list.StrategyRepository(missionTypeService,retrofitUtil);
    }

}

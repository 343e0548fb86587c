package dailybonus;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusRemoteDataSource;

import inject.BaseFactory;

public final class DailyBonusModule implements BaseFactory {

    /**
     * Builds a new data source on each call. Despite the name, no presenter is returned.
     */
    public static DailyBonusRemoteDataSource provideDailyBonusPresenter(RetrofitUtil retrofitUtil) {
        return new DailyBonusRemoteDataSource(retrofitUtil);
    }
}

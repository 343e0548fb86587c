package dailybonus;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusRemoteDataSource;

import d6.a_2;

public final class DailyBonusModule implements a_2 {

    /**
     * Builds a new data source on each call. Despite the name, no presenter is returned.
     */
    public static DailyBonusRemoteDataSource provideDailyBonusPresenter(RetrofitUtil retrofitUtil) {
        return new DailyBonusRemoteDataSource(retrofitUtil);
    }
}

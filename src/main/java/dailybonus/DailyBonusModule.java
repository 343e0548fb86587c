/*
 * Static factory that passes the given RetrofitUtil straight to a DailyBonusRemoteDataSource
 * constructor. The class holds no fields, so calls share no state.
 */
package dailybonus;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusRemoteDataSource;

import inject.BaseFactory;

public final class DailyBonusModule implements BaseFactory {

    /**
     * Builds a new data source on each call.
     */
    public static DailyBonusRemoteDataSource provideModel(RetrofitUtil retrofitUtil) {
        return new DailyBonusRemoteDataSource(retrofitUtil);
    }
}

package app.main.mission.takinglist;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListRepository;

import inject.BaseFactory;

public final class TakingListModule implements BaseFactory {

    /**
     * Builds a new TakingListRepository on every call; nothing is cached.
     */
    public static TakingListRepository provideModel(RetrofitUtil retrofitUtil) {
        return new TakingListRepository(retrofitUtil);
    }
}

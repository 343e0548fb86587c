package app.mission.detail;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailRepository;

import inject.BaseFactory;

public final class MissionDetailModule implements BaseFactory {

    /**
     * Builds a new MissionDetailRepository on every call; nothing is cached.
     */
    public static MissionDetailRepository provideModel(RetrofitUtil retrofitUtil) {
        return new MissionDetailRepository(retrofitUtil);
    }
}

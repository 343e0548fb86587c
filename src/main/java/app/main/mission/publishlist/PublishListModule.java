package app.main.mission.publishlist;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishedMissionRepository;

import inject.BaseFactory;

public final class PublishListModule implements BaseFactory {

    /**
     * Builds a new PublishedMissionRepository on every call; nothing is cached.
     */
    public static PublishedMissionRepository provideModel(RetrofitUtil retrofitUtil) {
        return new PublishedMissionRepository(retrofitUtil);
    }
}

package app.main.mission.rightlist;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListModel;

import inject.BaseFactory;

public final class RightListModule implements BaseFactory {

    /**
     * Builds a new RightListModel on every call; nothing is cached.
     */
    public static RightListModel provideModel(RetrofitUtil retrofitUtil) {
        return new RightListModel(retrofitUtil);
    }
}

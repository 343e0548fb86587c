package app.guardrights.detail;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailRepository;

import inject.BaseFactory;

public final class GuardRightsDetailModule implements BaseFactory {

    /**
     * Builds a new GuardRightsDetailRepository on every call; nothing is cached.
     */
    public static GuardRightsDetailRepository provideModel(RetrofitUtil retrofitUtil) {
        return new GuardRightsDetailRepository(retrofitUtil);
    }
}

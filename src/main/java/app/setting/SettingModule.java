package app.setting;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.setting.SettingRepository;

import inject.BaseFactory;

public final class SettingModule implements BaseFactory {

    /**
     * Builds a new SettingRepository on every call; nothing is cached.
     */
    public static SettingRepository provideModel(RetrofitUtil retrofitUtil) {
        return new SettingRepository(retrofitUtil);
    }
}

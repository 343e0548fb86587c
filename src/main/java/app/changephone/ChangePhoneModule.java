package app.changephone;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.changephone.ChangePhoneModel;

import app.network.service.ShortCodeService;
import inject.BaseFactory;

public final class ChangePhoneModule implements BaseFactory {

    /**
     * Builds a new ChangePhoneModel on every call; nothing is cached.
     */
    public static ChangePhoneModel provideModel(RetrofitUtil retrofitUtil, ShortCodeService shortCodeService) {
        return new ChangePhoneModel(retrofitUtil, shortCodeService);
    }
}

package app.modifypwd;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdModel;

import app.network.service.ShortCodeService;
import inject.BaseFactory;

public final class ModifyPwdModule implements BaseFactory {

    /**
     * Builds a new ModifyPwdModel on every call; nothing is cached.
     */
    public static ModifyPwdModel provideModel(RetrofitUtil retrofitUtil, ShortCodeService shortCodeService) {
        return new ModifyPwdModel(retrofitUtil, shortCodeService);
    }
}

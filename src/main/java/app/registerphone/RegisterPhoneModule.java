/*
 * Provider that builds a fresh RegisterPhoneModelImpl from a RetrofitUtil and a ShortCodeService.
 */
package app.registerphone;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneModelImpl;

import app.network.service.ShortCodeService;
import inject.BaseFactory;

public final class RegisterPhoneModule implements BaseFactory {

    /**
     * Builds a new RegisterPhoneModelImpl on every call; nothing is cached.
     */
    public static RegisterPhoneModelImpl provideModel(RetrofitUtil retrofitUtil, ShortCodeService shortCodeService) {
        // The two dependencies pass in constructor order, RetrofitUtil first; no instance is
        // shared between calls.
        return new RegisterPhoneModelImpl(retrofitUtil, shortCodeService);
    }
}

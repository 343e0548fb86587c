package app.register;

import app.network.service.RegisterService;
import app.network.service.ShortCodeService;
import inject.BaseFactory;

public final class RegisterModule implements BaseFactory {

    /**
     * Builds a new RegisterRepository on every call; nothing is cached.
     */
    public static RegisterRepository provideModel(ShortCodeService shortCodeService, RegisterService registerService) {
        return new RegisterRepository(shortCodeService, registerService);
    }
}

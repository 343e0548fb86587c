package app.main;

import app.network.service.UpdateService;
import inject.BaseFactory;

public final class MainModule implements BaseFactory {

    /**
     * Builds a new MainModel on every call; nothing is cached.
     */
    public static MainModel provideModel(UpdateService updateService) {
        return new MainModel(updateService);
    }
}

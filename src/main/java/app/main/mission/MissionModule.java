package app.main.mission;

import inject.BaseFactory;

public final class MissionModule implements BaseFactory {

    /**
     * Builds a new MissionModel on every call; nothing is cached.
     */
    public static MissionModel provideModel() {
        return new MissionModel();
    }
}

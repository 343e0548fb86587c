package app.main.hall;

import app.network.service.HotMissionService;
import app.network.service.MissionTypeService;
import inject.BaseFactory;

public final class HallModule implements BaseFactory {

    /**
     * Builds a new HallModel on every call; nothing is cached.
     */
    public static HallModel provideModel(MissionTypeService missionTypeService, HotMissionService hotMissionService) {
        return new HallModel(missionTypeService, hotMissionService);
    }
}

/*
 * Provider that builds a fresh MissionPublishRepository from an image upload service, a
 * RetrofitUtil and a mission type service.
 */
package app.mission.publish;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishRepository;

import app.network.service.ImageUploadService;
import app.network.service.MissionTypeService;
import inject.BaseFactory;

public final class MissionPublishModule implements BaseFactory {

    /**
     * Builds a new MissionPublishRepository on every call; nothing is cached.
     */
    public static MissionPublishRepository provideModel(ImageUploadService imageUploadService, RetrofitUtil retrofitUtil, MissionTypeService missionTypeService) {
        // The upload service comes first here, unlike AddGuardRightsModule where RetrofitUtil
        // leads; this order must match MissionPublishRepository's constructor.
        return new MissionPublishRepository(imageUploadService, retrofitUtil, missionTypeService);
    }
}

/*
 * Provider that builds a fresh AddGuardRightsRepository from a RetrofitUtil and an
 * ImageUploadService.
 */
package app.guardrights.add;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsRepository;

import app.network.service.ImageUploadService;
import inject.BaseFactory;

public final class AddGuardRightsModule implements BaseFactory {

    /**
     * Builds a new AddGuardRightsRepository on every call; nothing is cached.
     */
    public static AddGuardRightsRepository provideModel(RetrofitUtil retrofitUtil, ImageUploadService imageUploadService) {
        // Arguments pass in the constructor's order, RetrofitUtil first, then the upload service.
        return new AddGuardRightsRepository(retrofitUtil, imageUploadService);
    }
}

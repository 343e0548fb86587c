/*
 * Provider that builds a fresh PersonInfoModel from RetrofitUtil, ImageUploadService and
 * UserInfoService.
 */
package app.personinfo;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.profile.personino.PersonInfoModel;

import app.network.service.ImageUploadService;
import app.network.service.UserInfoService;
import inject.BaseFactory;

public final class PersonInfoModule implements BaseFactory {

    /**
     * Builds a new PersonInfoModel on every call; nothing is cached.
     */
    public static PersonInfoModel provideModel(RetrofitUtil retrofitUtil, ImageUploadService imageUploadService, UserInfoService userInfoService) {
        // The three dependencies pass straight through in signature order, so adding one means
        // changing this call and the constructor together.
        return new PersonInfoModel(retrofitUtil, imageUploadService, userInfoService);
    }
}

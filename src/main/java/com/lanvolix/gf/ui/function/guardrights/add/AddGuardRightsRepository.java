/*
 * Sends a finished claim to the server and passes image uploads on to the upload service. Both
 * return Observables that the presenter subscribes to.
 */
package com.lanvolix.gf.ui.function.guardrights.add;

import model.BaseModel;
import guardrightscontract.AddGuardRightsDataSource;
import app.network.service.ImageUploadService;
import io.reactivex.Observable;

import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;
import io.reactivex.schedulers.Schedulers;

public class AddGuardRightsRepository extends BaseModel implements AddGuardRightsDataSource {

    public RetrofitUtil api;
    public ImageUploadService uploader;

    public AddGuardRightsRepository(RetrofitUtil api, ImageUploadService uploader) {
        this.api = api;
        this.uploader = uploader;
    }

    @Override
    public Observable<Object> addGuardRight(RightDetailVo.RightDetail detail) {
        // The request runs on the IO scheduler, and its response goes through NetPreFunction
        // before parseResult.
        return api.addGuardRight(detail)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map((ResponseData data) -> parseResult(data));
    }

    @Override
    public Observable<String> uploadImage(String path) {
        // Passed through unchanged, so the upload service alone decides which thread this call
        // runs on.
        return uploader.uploadImage(path);
    }

    /**
     * Ignores the response and returns a new Object, so callers learn only that the request
     * finished without an error.
     */
    public static Object parseResult(ResponseData data) throws Exception {
        return new Object();
    }
}

/*
 * Wraps the audit endpoints. Each RetrofitUtil call is subscribed on the io scheduler, passed
 * through NetPreFunction, and then reduced to the page object or to a plain Object. Image upload
 * is handed straight to ImageUploadService.
 */
package com.lanvolix.gf.ui.function.mission.check;

import com.lanvolix.gf.entity.CheckingMissionVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import java.util.List;

import app.network.service.ImageUploadService;
import io.reactivex.schedulers.Schedulers;

/**
 * Model behind the audit screen: the taken orders of one mission, their audit, and proof uploads.
 */
public class MissionCheckRepository {

    public RetrofitUtil retrofitUtil;
    public ImageUploadService imageUploadService;

    public MissionCheckRepository(RetrofitUtil retrofitUtil, ImageUploadService imageUploadService) {
        this.retrofitUtil = retrofitUtil;
        this.imageUploadService = imageUploadService;
    }

    public Observable<CheckingMissionVo> getCheckingMissionList(long sendOrderId, int status, int page, int size) {
        return retrofitUtil.getCheckingMissionList(sendOrderId, status, page, size)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCheckRepository::toCheckingMissionVo);
    }

    public static CheckingMissionVo toCheckingMissionVo(ResponseData data) throws Exception {
        // A payload of another type makes this cast throw, and map turns that into an error for
        // the subscriber.
        return (CheckingMissionVo) data.getData();
    }

    public Observable<Object> checkMission(long takeOrderId, int status, String reason, List<String> images) {
        return retrofitUtil.checkMission(takeOrderId, status, reason, images)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCheckRepository::toCheckResult);
    }

    /**
     * Sends one audit for a whole mission, keyed by sendOrderId instead of a take order id, and
     * sends no images.
     */
    public Observable<Object> batchCheckMission(long sendOrderId, int status, String reason) {
        return retrofitUtil.batchCheckMission(sendOrderId, status, reason)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCheckRepository::toCheckResult);
    }

    /**
     * Only success matters; the body is dropped.
     */
    public static Object toCheckResult(ResponseData data) throws Exception {
        // A new Object is returned because map may not emit null; callers only wait for its
        // arrival.
        return new Object();
    }

    public Observable<String> uploadImage(String path) {
        // Unlike the other calls, no scheduler is set here; the presenter only sets the observing
        // one.
        return imageUploadService.uploadImage(path);
    }
}

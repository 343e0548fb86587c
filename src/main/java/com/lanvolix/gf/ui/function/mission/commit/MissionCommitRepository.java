/*
 * Exposes the commit screen's network work as RxJava Observables. The mission detail, commit and
 * abandon requests are each subscribed on the io scheduler, passed through NetPreFunction, and
 * then mapped by one of the static converters below. Image upload is handed back unchanged from
 * the upload service. Only the detail call yields payload data; commit and abandon emit a fresh
 * placeholder Object, so callers learn only that the response got past NetPreFunction.
 */
package com.lanvolix.gf.ui.function.mission.commit;

import commitcontract.MissionCommitModel;

import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.ImageUploadService;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Model behind the commit screen. Image upload goes through imageUploadService; the mission calls
 * go through retrofitUtil, and each response passes through NetPreFunction before being mapped.
 */
public class MissionCommitRepository implements MissionCommitModel {
    public RetrofitUtil retrofitUtil;
    public ImageUploadService imageUploadService;

    public MissionCommitRepository(RetrofitUtil retrofitUtil, ImageUploadService imageUploadService) {
        this.retrofitUtil = retrofitUtil;
        this.imageUploadService = imageUploadService;
    }

    @Override
    public Observable<String> uploadImage(String path) {
        return imageUploadService.uploadImage(path);
    }

    @Override
    public Observable<MissionDetail> getMissionDetail(long sendOrderId, long takeOrderId) {
        // Both order ids are forwarded, with the constant 1 fixed as the middle argument of the
        // request.
        return retrofitUtil.getMissionDetail(sendOrderId,1,takeOrderId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCommitRepository::toMissionDetail);
    }

    /**
     * Unwraps the payload. If getData returns null, RxJava's map rejects the null value and the
     * stream ends with an error instead of emitting.
     */
    public static MissionDetail toMissionDetail(ResponseData<MissionDetail> data) throws Exception {
        return data.getData();
    }

    @Override
    public Observable<Object> commitMission(long sendOrderId, List<MissionStep> stepList, String taskAuth) {
        return retrofitUtil.commitMission(sendOrderId, stepList, taskAuth)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCommitRepository::toCommitResult);
    }

    /**
     * Ignores the response body and returns a new Object, because subscribers only need an
     * emission as the success signal.
     */
    public static Object toCommitResult(ResponseData<Object> data) throws Exception {
        return new Object();
    }

    @Override
    public Observable<Object> abandonMission(long takeOrderId) {
        return retrofitUtil.abandonMission(takeOrderId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionCommitRepository::toAbandonResult);
    }

    /**
     * Works like toCommitResult: the body is dropped and only the emission matters.
     */
    public static Object toAbandonResult(ResponseData<Object> data) throws Exception {
        return new Object();
    }
}

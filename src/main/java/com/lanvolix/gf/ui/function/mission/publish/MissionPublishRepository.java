/*
 * Supplies the publish presenter's data. Mission types and image uploads come straight from their
 * services. The Retrofit calls for template, type config, edit detail, publishing and adding count
 * each subscribe on the io scheduler, pass the response through NetPreFunction, then unwrap it
 * with one of the static converters. The converters either cast getData() to the expected entity
 * or swap the response for a fresh Object, so publish and add-count callers learn only that the
 * call succeeded.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MouldDetail;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import publishcontract.MissionPublishModel;

import io.reactivex.Observable;

import java.util.List;

import model.BaseModel;
import app.network.service.ImageUploadService;
import app.network.service.MissionTypeService;
import io.reactivex.schedulers.Schedulers;

public class MissionPublishRepository extends BaseModel implements MissionPublishModel {

    public ImageUploadService imageUploadService;
    public RetrofitUtil retrofit;
    public MissionTypeService missionTypeService;

    public MissionPublishRepository(
            ImageUploadService imageUploadService,
            RetrofitUtil retrofit,
            MissionTypeService missionTypeService) {
        this.imageUploadService = imageUploadService;
        this.retrofit = retrofit;
        this.missionTypeService = missionTypeService;
    }

    /**
     * Returned as the service gives it, with no scheduler or NetPreFunction step added here,
     * unlike the Retrofit calls below.
     */
    @Override
    public Observable<List<MissionTypeVo.MissionType>> getMissionType() {
        return missionTypeService.getMissionTypes();
    }

    @Override
    public Observable<String> uploadImage(String path) {
        return imageUploadService.uploadImage(path);
    }

    @Override
    public Observable<MouldDetail> getMouldDetail(long mouldId) {
        // With subscribeOn(io), the request and both map steps run off the caller's thread; the
        // caller chooses where results are observed.
        return retrofit.getMouldDetail(mouldId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toMouldDetail(data));
    }

    @Override
    public Observable<MissionConfig> getMissionTypeConfig(long taskType) {
        return retrofit.getMissionTypeConfig(taskType)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toMissionConfig(data));
    }

    @Override
    public Observable<MissionDetail> getEditMissionDetail(long missionId) {
        return retrofit.getEditMissionDetail(missionId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toMissionDetail(data));
    }

    @Override
    public Observable<Object> publishMission(MissionUpload detail) {
        return retrofit.publishMission(detail)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(o -> toPublishResult(o));
    }

    /**
     * Read synchronously from BaseModel's login user rather than from the network.
     */
    @Override
    public String getTotalMoney() {
        return getLoginUser().getUser().getTotalMoney();
    }

    @Override
    public Observable<Object> addMissionCount(long missionId, int addTaskNum, long taskAsLimitId, int addTimeUnit, int addTimeValue) {
        return retrofit.addMissionCount(missionId, addTaskNum, taskAsLimitId, addTimeUnit, addTimeValue)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(o -> toCountResult(o));
    }

    /**
     * Discards the response and returns a new Object, so the observable only signals success.
     */
    public static Object toCountResult(ResponseData data) throws Exception {
        return new Object();
    }

    public static Object toPublishResult(ResponseData data) throws Exception {
        return new Object();
    }

    /**
     * A payload of any other type throws ClassCastException inside map, which ends the observable
     * with that error instead of emitting.
     */
    public static MissionDetail toMissionDetail(ResponseData data) throws Exception {
        return (MissionDetail) data.getData();
    }

    public static MissionConfig toMissionConfig(ResponseData data) throws Exception {
        return (MissionConfig) data.getData();
    }

    public static MouldDetail toMouldDetail(ResponseData data) throws Exception {
        return (MouldDetail) data.getData();
    }
}

package com.lanvolix.gf.ui.function.mission.publish;

import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MouldDetail;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import d3.MissionPublishModel;

import h5.h_2;

import java.util.List;

import n2.BaseModel;
import app.network.service.ImageUploadService;
import app.network.service.MissionTypeService;

/**
 * Model for the publish screen. Mission types and images come from shared services, and the rest
 * comes from retrofit requests.
 */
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

    @Override
    public h_2<List<MissionTypeVo.MissionType>> getMissionType() {
        return missionTypeService.getMissionTypes();
    }

    @Override
    public h_2<String> uploadImage(String name) {
        return imageUploadService.uploadImage(name);
    }

    @Override
    public h_2<MouldDetail> getMouldDetail(long mouldId) {
        // The payload is cast to MouldDetail. A payload of another type throws ClassCastException
        // inside the chain.
        return retrofit.getMouldDetail(mouldId)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(data -> toMouldDetail(data));
    }

    @Override
    public h_2<MissionConfig> getMissionTypeConfig(long taskType) {
        return retrofit.getMissionTypeConfig(taskType)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(data -> toMissionConfig(data));
    }

    @Override
    public h_2<MissionDetail> getEditMissionDetail(long missionId) {
        return retrofit.getEditMissionDetail(missionId)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(data -> toMissionDetail(data));
    }

    @Override
    public h_2<Object> publishMission(MissionUpload detail) {
        return retrofit.publishMission(detail)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(o -> toPublishResult(o));
    }

    /**
     * Read from the session user. No request is made.
     */
    @Override
    public String getTotalMoney() {
        return getSession().getUser().getTotalMoney();
    }

    /**
     * The presenter calls these type, baseValue, limitType and count. Only position matters.
     */
    @Override
    public h_2<Object> addMissionCount(long missionId, int repeatType, long year, int totalTime, int dailyTime) {
        return retrofit.addMissionCount(missionId, repeatType, year, totalTime, dailyTime)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(o -> toCountResult(o));
    }

    /**
     * The response body is not kept. A new placeholder object is returned, and callers only react
     * to completion.
     */
    public static Object toCountResult(ResponseData data) throws Exception {
        return new Object();
    }

    public static Object toPublishResult(ResponseData data) throws Exception {
        return new Object();
    }

    /**
     * A plain cast of the payload. Any other payload type throws ClassCastException.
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

package com.lanvolix.gf.ui.function.mission.commit;

import commitcontract.MissionCommitModel;

import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import app.network.service.ImageUploadService;

import h5.h_2;

import java.util.List;

import z5.a_2;

/**
 * Model behind the commit screen. Image upload goes through dataSource; the mission calls go
 * through retrofitUtil, and each response passes through NetPreFunction before being mapped.
 */
public class MissionCommitRepository implements MissionCommitModel {
    public RetrofitUtil retrofitUtil;
    public ImageUploadService dataSource;

    public MissionCommitRepository(RetrofitUtil retrofitUtil, ImageUploadService dataSource) {
        this.retrofitUtil = retrofitUtil;
        this.dataSource = dataSource;
    }

    @Override
    public h_2<String> uploadImage(String path) {
        return dataSource.uploadImage(path);
    }

    @Override
    public h_2<MissionDetail> getMissionDetail(long sendOrderId, long takeOrderId) {
        // The middle argument is always 1 here, whichever screen asks for the detail.
        return retrofitUtil.getMissionDetail(sendOrderId,1,takeOrderId)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(MissionCommitRepository::toMissionDetail);
    }

    public static MissionDetail toMissionDetail(ResponseData<MissionDetail> data) throws Exception {
        return data.getData();
    }

    @Override
    public h_2<Object> commitMission(long takeOrderId, List<MissionStep> stepList, String lastOperation) {
        return retrofitUtil.commitMission(takeOrderId, stepList, lastOperation)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(MissionCommitRepository::toCommitResult);
    }

    /**
     * The response body is discarded. Subscribers get a fresh placeholder, so they can react only
     * to the call succeeding.
     */
    public static Object toCommitResult(ResponseData<Object> data) throws Exception {
        return new Object();
    }

    @Override
    public h_2<Object> abandonMission(long takeOrderId) {
        return retrofitUtil.abandonMission(takeOrderId)
                .D(a_2.b())
                .s(new NetPreFunction<>())
                .s(MissionCommitRepository::toAbandonResult);
    }

    /**
     * Same as toCommitResult: only success matters, not the body.
     */
    public static Object toAbandonResult(ResponseData<Object> data) throws Exception {
        return new Object();
    }
}

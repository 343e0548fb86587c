/*
 * Feeds the mission detail screen: it requests a mission's detail and sends an application for a
 * mission through RetrofitUtil, and reports the logged-in user's id. Both requests subscribe on
 * the io scheduler, pass the response through NetPreFunction and then convert it, so callers
 * choose their own observing thread.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import com.lanvolix.gf.entity.LoginUser;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import detailcontract.MissionDetailModel;

import io.reactivex.Observable;

import model.BaseModel;
import io.reactivex.schedulers.Schedulers;

/**
 * 任务详情数据：详情与报名
 */
public class MissionDetailRepository extends BaseModel implements MissionDetailModel {

    public RetrofitUtil retrofitUtil;

    public MissionDetailRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * No take-order id is sent (-1).
     */
    @Override
    public Observable<MissionDetail> getMissionDetail(long sendOrderId, int from) {
        return retrofitUtil.getMissionDetail(sendOrderId, from, -1)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionDetailRepository::toMissionDetail);
    }

    /**
     * Casts the response payload to MissionDetail; a payload of another type throws
     * ClassCastException inside map, which reaches the subscriber as an error.
     */
    public static MissionDetail toMissionDetail(ResponseData data) throws Exception {
        return (MissionDetail) data.getData();
    }

    @Override
    public Observable<Object> applyMission(long sendOrderId) {
        return retrofitUtil.applyMission(sendOrderId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionDetailRepository::toApplyResult);
    }

    /**
     * The response is discarded and a new Object is emitted, so subscribers learn only that the
     * call got through NetPreFunction.
     */
    public static Object toApplyResult(ResponseData data) throws Exception {
        return new Object();
    }

    /**
     * -1 while logged out.
     */
    @Override
    public long getUserId() {
        LoginUser loginUser = getLoginUser();
        return loginUser == null ? -1 : loginUser.getUser().getId();
    }
}

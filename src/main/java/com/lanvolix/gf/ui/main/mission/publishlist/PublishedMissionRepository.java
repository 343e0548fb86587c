/*
 * Implements PublishedMissionApi over RetrofitUtil. Both calls run on the io scheduler, pass the
 * reply through NetPreFunction, and then map it: the list call to its PublishedMissionVo payload
 * and the settle call to a new empty Object.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;
import publish.PublishedMissionApi;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches one page of published missions, and settles (removes) one of them.
 */
public class PublishedMissionRepository extends BaseModel implements PublishedMissionApi {

    public RetrofitUtil retrofitUtil;

    public PublishedMissionRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<PublishedMissionVo> getPublishedMission(String keyword, long status, int pageNum, int pageSize) {
        return retrofitUtil.getPublishedMission(keyword, status, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toMissionVo(data));
    }

    public static PublishedMissionVo toMissionVo(ResponseData data) throws Exception {
        // A payload of another type fails the stream with ClassCastException.
        return (PublishedMissionVo) data.getData();
    }

    /**
     * Settles the mission; the reply body is ignored, the list is fetched again afterwards.
     */
    @Override
    public Observable<Object> settleMission(long missionId) {
        return retrofitUtil.settleMission(missionId)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toSettleResult(data));
    }

    public static Object toSettleResult(ResponseData data) throws Exception {
        // Emitting an item instead of completing empty lets a subscriber's onNext run after a
        // successful settle.
        return new Object();
    }
}

/*
 * Supplies pages of taking missions to the taking-list presenter. The request runs on the io
 * scheduler, and NetPreFunction turns the raw reply into a ResponseData. Its payload is then cast
 * to PublishedMissionVo, which the presenter observes on its own scheduler.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;

import takingcontract.TakingListModel;
import io.reactivex.schedulers.Schedulers;

public class TakingListRepository extends BaseModel implements TakingListModel {

    public RetrofitUtil retrofitUtil;

    public TakingListRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<PublishedMissionVo> getTakingMissionList(String keyword, long status, int pageNum, int pageSize) {
        return retrofitUtil.getTakingMissionList(keyword, status, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> toMissionVo(data));
    }

    /**
     * A payload of any other type throws ClassCastException inside map, which reaches subscribers
     * as an error.
     */
    public static PublishedMissionVo toMissionVo(ResponseData data) throws Exception {
        return (PublishedMissionVo) data.getData();
    }
}

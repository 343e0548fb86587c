package com.lanvolix.gf.ui.main.mission.takinglist;

import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import n2.BaseModel;

import w3.TakingListModel;

/**
 * Fetches one page of taken missions and unwraps the response into a PublishedMissionVo.
 */
public class TakingListRepository extends BaseModel implements TakingListModel {

    public RetrofitUtil retrofitUtil;

    public TakingListRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public h_2<PublishedMissionVo> getTakingMissionList(String status, long missionType, int pageNum, int pageSize) {
        return retrofitUtil.getTakingMissionList(status, missionType, pageNum, pageSize)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(data -> toMissionVo(data));
    }

    /**
     * The cast throws ClassCastException inside the stream if the payload is any other type.
     */
    public static PublishedMissionVo toMissionVo(ResponseData data) throws Exception {
        return (PublishedMissionVo) data.getData();
    }
}

/*
 * Feeds the template search. Mission types come straight from the type service. Template pages
 * come from Retrofit on the io scheduler, pass through NetPreFunction, and are cast to
 * MissionMouldVo.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import searchmouldcontract.SearchMouldModel;

import io.reactivex.Observable;

import java.util.List;

import app.network.service.MissionTypeService;
import io.reactivex.schedulers.Schedulers;

public class SearchMouldRepository implements SearchMouldModel {

    public MissionTypeService missionTypeStore;
    public RetrofitUtil retrofit;

    public SearchMouldRepository(MissionTypeService missionTypeStore, RetrofitUtil retrofit) {
        this.missionTypeStore = missionTypeStore;
        this.retrofit = retrofit;
    }

    @Override
    public Observable<List<MissionTypeVo.MissionType>> getMissionType() {
        return missionTypeStore.getMissionTypes();
    }

    @Override
    public Observable<MissionMouldVo> getMissionMouldList(String name, long type, int pageNo, int pageSize) {
        // pageNo and pageSize go to the request unchanged; the presenter's pageNo starts at 1.
        return retrofit.getMissionMouldList(name, type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> parseMouldList(data));
    }

    /**
     * A payload that is not a MissionMouldVo throws ClassCastException inside map and ends the
     * observable with that error.
     */
    public static MissionMouldVo parseMouldList(ResponseData data) throws Exception {
        return (MissionMouldVo) data.getData();
    }
}

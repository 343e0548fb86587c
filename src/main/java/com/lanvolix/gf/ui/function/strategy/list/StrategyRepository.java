/*
 * Data source for the strategy list screen. Mission types are passed straight through from
 * MissionTypeService. Strategy pages are requested through RetrofitUtil, run on the IO scheduler,
 * unwrapped by NetPreFunction and cast to StrategyVo. Paging state is kept by the caller.
 */
package com.lanvolix.gf.ui.function.strategy.list;

import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import java.util.List;

import app.network.service.MissionTypeService;
import io.reactivex.schedulers.Schedulers;
import model.BaseModel;

/**
 * Model for the strategy list. Types come from the shared service and strategies from paged requests.
 */
public class StrategyRepository extends BaseModel implements app.strategy.StrategyRepository {

    public MissionTypeService missionTypeService;
    public RetrofitUtil retrofitUtil;

    public StrategyRepository(MissionTypeService missionTypeService, RetrofitUtil retrofitUtil) {
        this.missionTypeService = missionTypeService;
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * pageNum and pageSize are forwarded unchanged, because the presenter does the paging.
     */
    @Override
    public Observable<StrategyVo> fetchStrategies(String keyword, long type, int pageNum, int pageSize) {
        // A type of -1 sends no typeId, so all types are searched.
        return retrofitUtil.getStrategyList(keyword, type, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(StrategyRepository::parseStrategies);
    }

    @Override
    public Observable<List<MissionTypeVo.MissionType>> getMissionType() {
        // Returned as the service gives it, with no scheduler or unwrapping added here, unlike
        // fetchStrategies.
        return missionTypeService.getMissionTypes();
    }

    /**
     * Unchecked cast: a payload that is not a StrategyVo throws ClassCastException inside map,
     * which reaches the subscriber as an error.
     */
    public static StrategyVo parseStrategies(ResponseData data) throws Exception {
        return (StrategyVo) data.getData();
    }
}

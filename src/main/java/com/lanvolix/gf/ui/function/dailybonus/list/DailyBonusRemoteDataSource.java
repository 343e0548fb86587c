/*
 * Implements DailyTaskService with two RetrofitUtil calls. Each is subscribed on the io scheduler
 * and passed through NetPreFunction before the payload is reduced to what the presenter needs.
 */
package com.lanvolix.gf.ui.function.dailybonus.list;

import com.lanvolix.gf.entity.DailyTaskVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import dailybonus.DailyTaskService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import model.BaseModel;

/**
 * Today's tasks and claiming a task's reward.
 */
public class DailyBonusRemoteDataSource extends BaseModel implements DailyTaskService {

    public RetrofitUtil retrofitUtil;

    public DailyBonusRemoteDataSource(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<DailyTaskVo> loadDailyTasks() {
        return retrofitUtil.getDailyTask()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(DailyBonusRemoteDataSource::parseTasks);
    }

    @Override
    public Observable<Object> applyDailyTask(long id) {
        return retrofitUtil.applyDailyTask(id)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(DailyBonusRemoteDataSource::mapApplyResponse);
    }

    public static DailyTaskVo parseTasks(ResponseData data) throws Exception {
        // A payload of any other type makes this cast throw ClassCastException, and map delivers
        // that to the subscriber as an error.
        return (DailyTaskVo) data.getData();
    }

    /**
     * The payload is ignored; only success or error matters.
     */
    public static Object mapApplyResponse(ResponseData data) throws Exception {
        // A new Object is returned because map may not emit null in RxJava; the presenter only
        // reacts to its arrival.
        return new Object();
    }
}

/*
 * Shared model of the two ranking screens. A subclass supplies the raw request for one month, and
 * getRank runs it on the IO scheduler, passes the response through NetPreFunction and casts its
 * data to RankVo.
 */
package com.lanvolix.gf.ui.function.rank;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Model of both ranking screens; a subclass names the request.
 */
public abstract class RankModel {

    public RetrofitUtil retrofitUtil;

    public RankModel(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * Each subclass returns only its endpoint call, and scheduling and unwrapping are left to
     * getRank.
     */
    public abstract Observable<ResponseData<RankVo>> request(String month);

    /**
     * @param month rankingMonth, "yyyy-MM"
     */
    public Observable<RankVo> getRank(String month) {
        return request(month)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(RankModel::parseRank);
    }

    /**
     * Raw cast: a payload of another type throws ClassCastException inside map, which reaches the
     * subscriber as an error.
     */
    public static RankVo parseRank(ResponseData data) throws Exception {
        return (RankVo) data.getData();
    }
}

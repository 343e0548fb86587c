package com.lanvolix.gf.ui.function.rank.take;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class TakeRankModel {

    public RetrofitUtil retrofitUtil;

    public TakeRankModel(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * @param month rankingMonth, "yyyy-MM"
     */
    public Observable<RankVo> getRank(String month) {
        return retrofitUtil.getTakeRank(month)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(TakeRankModel::parseRank);
    }

    public static RankVo parseRank(ResponseData data) throws Exception {
        return (RankVo) data.getData();
    }
}

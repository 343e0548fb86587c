package com.lanvolix.gf.ui.function.rank.dispatch;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DispatchRankModel {

    public RetrofitUtil retrofitUtil;

    public DispatchRankModel(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    /**
     * @param month rankingMonth, "yyyy-MM"
     */
    public Observable<RankVo> getRank(String month) {
        return retrofitUtil.getDispatchRank(month)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(DispatchRankModel::parseRank);
    }

    public static RankVo parseRank(ResponseData data) throws Exception {
        return (RankVo) data.getData();
    }
}

/*
 * Ranking model for the dispatch board. It supplies the getDispatchRank request, which
 * RankModel.getRank then schedules and unwraps.
 */
package com.lanvolix.gf.ui.function.rank.dispatch;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.rank.RankModel;

import io.reactivex.Observable;

public class DispatchRankModel extends RankModel {

    public DispatchRankModel(RetrofitUtil retrofitUtil) {
        super(retrofitUtil);
    }

    @Override
    public Observable<ResponseData<RankVo>> request(String month) {
        // The month string is passed on exactly as given.
        return retrofitUtil.getDispatchRank(month);
    }
}

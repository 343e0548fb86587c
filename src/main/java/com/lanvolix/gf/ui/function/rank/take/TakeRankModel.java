/*
 * Ranking model for the take board. It supplies the getTakeRank request, which RankModel.getRank
 * then schedules and unwraps.
 */
package com.lanvolix.gf.ui.function.rank.take;

import com.lanvolix.gf.entity.RankVo;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.rank.RankModel;

import io.reactivex.Observable;

public class TakeRankModel extends RankModel {

    public TakeRankModel(RetrofitUtil retrofitUtil) {
        super(retrofitUtil);
    }

    @Override
    public Observable<ResponseData<RankVo>> request(String month) {
        // The month string is passed on exactly as given.
        return retrofitUtil.getTakeRank(month);
    }
}

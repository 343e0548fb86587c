/*
 * Fetches the pretend list for a type on the io scheduler. The reply is unwrapped through
 * NetPreFunction into a ResponseData, and the goods list is returned from its PretendVo payload.
 */
package com.lanvolix.gf.ui.main.pretend;

import com.lanvolix.gf.entity.PretendVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import java.util.List;

import pretendcontract.PretendModel;
import io.reactivex.schedulers.Schedulers;

public class PretendRepository implements PretendModel {

    public RetrofitUtil retrofitUtil;

    public PretendRepository(RetrofitUtil retrofitUtil) {
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<List<PretendVo.Pretend>> getPretendList(int type) {
        return retrofitUtil.getPretendList(type)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(data -> extractGoodsList(data));
    }

    /**
     * Throws ClassCastException inside map if the payload is not a PretendVo, which subscribers
     * receive as an error.
     */
    public static List<PretendVo.Pretend> extractGoodsList(ResponseData data) throws Exception {
        return ((PretendVo) data.getData()).getGoodsList();
    }
}

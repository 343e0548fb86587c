/*
 * Fetches one page of rights records over the network and turns the response into a RightVo. The
 * request is subscribed on the IO scheduler. NetPreFunction handles the raw response first, and
 * extractRightVo then casts its data. Choosing the observing thread is left to the caller.
 */
package com.lanvolix.gf.ui.main.mission.rightlist;

import com.lanvolix.gf.entity.RightVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;
import rightcontract.RightListRepository;
import io.reactivex.schedulers.Schedulers;

public class RightListModel extends BaseModel implements RightListRepository {
    
    public RetrofitUtil retrofit;
    
    public RightListModel(RetrofitUtil retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * If the data is not a RightVo, the cast throws ClassCastException. Inside map, that reaches
     * the subscriber as an error.
     */
    public static RightVo extractRightVo(ResponseData resp) throws Exception {
        return (RightVo) resp.getData();
    }
    
    @Override
    public Observable<RightVo> fetchRightList(String search,
                                       String status,
                                       int pageNum,
                                       int pageSize) {
        return retrofit.getRightList(search, status, pageNum, pageSize)
                       .subscribeOn(Schedulers.io())
                       .map(new NetPreFunction<>())
                       .map(RightListModel::extractRightVo);
    }
}

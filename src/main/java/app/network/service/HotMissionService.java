/*
 * Fetches one page of hot missions filtered by keyword, type id and a type flag, running the
 * request on the io scheduler and passing the response through NetPreFunction before unwrapping
 * it.
 */
package app.network.service;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * 任务热卖服务
 *
 */
public class HotMissionService {

    public RetrofitUtil api;

    public HotMissionService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<HotMissionVo> getHotMissionList(String keyword, long typeId, int pageNum, int pageSize, int type) {
        return api.getHotMissionList(keyword, typeId, pageNum, pageSize, type)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(HotMissionService::toHotMissionVo);
    }

    public static HotMissionVo toHotMissionVo(ResponseData d) throws Exception {
        // A payload of another class throws ClassCastException; a null payload makes RxJava's map
        // fail. Either way subscribers get onError.
        return (HotMissionVo) d.getData();
    }
}

/*
 * Loads the mission type list on the io scheduler, passes the response through NetPreFunction, and
 * emits the type list nested inside the MissionTypeVo payload.
 */
package app.network.service;

import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 任务类型服务
 *
 */
public class MissionTypeService {

    public RetrofitUtil api;

    public MissionTypeService(RetrofitUtil api) {
        this.api = api;
    }

    public Observable<List<MissionTypeVo.MissionType>> getMissionTypes() {
        return api.getMissionType()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(MissionTypeService::toMissionTypeList);
    }

    /**
     * The raw List return type lets this reference fit the typed Observable by unchecked
     * conversion, so element types are not checked here.
     */
    public static List toMissionTypeList(ResponseData d) throws Exception {
        MissionTypeVo temp = (MissionTypeVo) d.getData();
        return temp.getVoList();
    }
}

/*
 * Supplies the home screen's three data streams. Hot missions and wallet detail are delegated to
 * their shared services. The top strategies come from a RetrofitUtil request, which this class
 * schedules on IO, unwraps with NetPreFunction and casts to StrategyVo. Only getTopStrategy adds
 * scheduling here, and the service calls are returned as they come.
 */
package com.lanvolix.gf.ui.main.home;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import app.network.service.HotMissionService;
import app.network.service.MoneyDetailService;
import model.BaseModel;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页数据：热门任务、置顶攻略、钱包明细
 */
public class HomeDataSource extends BaseModel implements app.presenter.HomeDataSource {

    public HotMissionService hotMissionService;
    public MoneyDetailService moneyDetailService;
    public RetrofitUtil retrofitUtil;

    public HomeDataSource(HotMissionService hotMissionService, MoneyDetailService moneyDetailService,
                          RetrofitUtil retrofitUtil) {
        this.hotMissionService = hotMissionService;
        this.moneyDetailService = moneyDetailService;
        this.retrofitUtil = retrofitUtil;
    }

    @Override
    public Observable<HotMissionVo> fetchHotMissions(String keyword, long typeId, int page, int pageSize) {
        // Keyword, type and paging are forwarded as given, with -1 fixed as the last argument.
        return hotMissionService.getHotMissionList(keyword, typeId, page, pageSize, -1);
    }

    @Override
    public Observable<StrategyVo> getTopStrategy() {
        // subscribeOn puts the request on the IO scheduler, and callers still choose where results
        // are observed.
        return retrofitUtil.getTopStrategy()
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(HomeDataSource::toStrategyVo);
    }

    /**
     * The cast throws ClassCastException when data is not a StrategyVo, and map turns that into an
     * error for the subscriber.
     */
    public static StrategyVo toStrategyVo(ResponseData data) throws Exception {
        return (StrategyVo) data.getData();
    }

    /**
     * 不按类型过滤：type 为 null 时不发送
     */
    @Override
    public Observable<MoneyDetail> fetchMoneyDetail(int page, int pageSize) {
        // Page and page size are forwarded unchanged.
        return moneyDetailService.getMoneyDetail(page, pageSize, null);
    }
}

/*
 * Holds the home screen's data and paging state and loads it through the data source: hot missions
 * by keyword and page, the wallet records, and the top strategies. Each load shows a waiting
 * dialog, observes on getSchedulers(), runs getCompleteAction() when it ends, and is bound until
 * destroy. Results are written into lists created once in the constructor and handed out by the
 * getters, then a HomeView callback tells the fragment to redraw. page and loadingMore together
 * decide whether a hot-mission result replaces or extends the list.
 */
package com.lanvolix.gf.ui.main.home;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.presenter.HomeView;

public class HomePresenter extends BasePresenter<HomeView> implements HomeContract {

    public app.presenter.HomeDataSource model;
    public List<HotMissionVo.HotMission> hotMissions;
    public List<MoneyDetail.MoneyRecord> moneyRecords;
    public List<StrategyVo.Strategy> topStrategies;

    /**
     * page is the last page requested, counted from 1. total is the item count reported by the
     * last hot-mission result and bounds loadMore. loadingMore is true only while a next-page
     * request is in flight.
     */
    public int page = 1;
    public int pageSize = 10;
    public int total = 1;
    public boolean loadingMore = false;

    public HomePresenter(HomeDataSource dataSource) {
        model = dataSource;
        hotMissions = new ArrayList<>();
        moneyRecords = new ArrayList<>();
        topStrategies = new ArrayList<>();
    }

    public List<MoneyDetail.MoneyRecord> getMoneyRecords() {
        return moneyRecords;
    }

    public void loadMoney() {
        view.showWaitingDialog();
        // Always fetches page 1 with 10 records; the wallet list is not paged.
        model.fetchMoneyDetail(1, 10)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onMoneyLoaded, getErrorConsumer());
    }


    private void onMoneyLoaded(MoneyDetail moneyDetail) throws Exception {
        // Every fetched record is tagged as row type 0, and one empty record tagged 1 is appended
        // last. The adapter therefore shows the tip row after the records, and also when the
        // result is empty.
        moneyRecords.clear();
        for (MoneyDetail.MoneyRecord item: moneyDetail.getVos()) {
            item.setItemType(0);
            moneyRecords.add(item);
        }
        MoneyDetail.MoneyRecord tip = new MoneyDetail.MoneyRecord();
        tip.setItemType(1);
        moneyRecords.add(tip);
        view.onMoneyRecordsChanged();
    }


    public List<HotMissionVo.HotMission> getHotMissions() {
        return hotMissions;
    }

    public void loadHotMissions(String keyWord) {
        view.showWaitingDialog();
        // A plain search or refresh restarts at page 1; during load-more, the page already
        // advanced by loadMore is kept.
        if (!loadingMore){
            page = 1;
        }
        model.fetchHotMissions(keyWord, -1L, page,pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onHotMissionLoaded, this::onHotMissionFailed);
    }


    public void loadTopStrategies() {
        view.showWaitingDialog();
        model.getTopStrategy()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onStrategyLoaded, getErrorConsumer());
    }

    public List<StrategyVo.Strategy> getTopStrategies() {
        return topStrategies;
    }

    private void onHotMissionLoaded(HotMissionVo hotMissionVo) throws Exception {
        total = hotMissionVo.getTotal();

        // A first-page result replaces the list and ends the refresh spinner; a next-page result
        // is appended and ends load-more.
        if (!loadingMore){
            hotMissions.clear();
            view.onRefreshComplete();
        }else {
            loadingMore = false;
            view.finishLoadingMore();
        }
        hotMissions.addAll(hotMissionVo.getVoList());
        view.onHotMissionsChanged();
    }

    /**
     * A failed load-more gives its page back and ends, so the next one asks for that page again.
     */
    private void onHotMissionFailed(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            page--;
            view.finishLoadingMore();
        }
        getErrorConsumer().accept(throwable);
    }

    private void onStrategyLoaded(StrategyVo strategyVo) throws Exception {
        topStrategies.clear();
        topStrategies.addAll(strategyVo.getVos());
        view.onTopStrategiesChanged();
    }

    public void refresh(String keyWord) {
        page = 1;
        loadingMore = false;
        loadHotMissions(keyWord);
    }

    public void loadMore(String keyWord) {
        if (isDestroyed()){
            return;
        }
        //总数:total
        if (hotMissions.size() >= total){
            view.logMessage("没有更多了！");
            view.finishLoadingMore();
            return;
        }
        loadingMore = true;
        // The flag and page are set before loadHotMissions, so that it keeps this page and
        // onHotMissionLoaded appends rather than replaces.
        page++;
        loadHotMissions(keyWord);
    }

    public boolean isPhoneBound() {
        return model.hasPhoneBound();
    }

    public boolean isLogin() {
        return model.isLoggedIn();
    }
}

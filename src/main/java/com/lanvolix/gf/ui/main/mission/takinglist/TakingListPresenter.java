package com.lanvolix.gf.ui.main.mission.takinglist;

import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import takingcontract.TakingListModel;
import takingcontract.TakingListView;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through taken missions. Mission pages are appended or replaced depending on isLoadingMore,
 * and one timer updates the countdowns of status-1 missions.
 */
public class TakingListPresenter extends BasePresenter<TakingListView> implements TakingListContract {

    public TakingListModel repository;
    public List<PublishedMissionVo.PublishMission> missions;
    public Disposable disposable;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Starts at 1 so the first loadMore on an empty list is not refused before any page has
     * reported a real total.
     */
    public int total = 1;
    public boolean isLoadingMore = false;

    public TakingListPresenter(TakingListRepository repository) {
        this.repository = repository;
        this.missions = new ArrayList<>();
    }

    /**
     * A fresh load replaces the list and a load-more appends to it. Either way the timer restarts
     * over the new contents; rows already shown keep the countdown they have reached.
     */
    private void onMissionsLoaded(PublishedMissionVo result) throws Exception {
        total = result.getTotal();
        if (!isLoadingMore) {
            missions.clear();
        } else {
            isLoadingMore = false;
            view.finishLoadingMore();
        }
        for (PublishedMissionVo.PublishMission mission : result.getVoList()) {
            // Every arriving row starts its countdown from the server's seconds.
            mission.setCountdown(mission.getSeconds());
        }
        missions.addAll(result.getVoList());
        view.notifyDataChanged();

        startCountdown();
    }

    // Ticks once per second to refresh the countdown of running missions
    public final void startCountdown() {
        // Only one timer may run; without disposing, every page load would add another ticker
        // updating the same items.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(getSchedulers())
                .subscribe(aLong -> updateCountdown(aLong), getErrorConsumer());
    }

    /**
     * Each tick takes one second off: countdown 90 gives 60 after 30 ticks. Once it reaches 0 the
     * status becomes 4, so the item stops matching status 1 and is no longer updated.
     */
    private void updateCountdown(Long aLong) throws Exception {
        // 更新任务剩余时间
        for (int i = 0; i < missions.size(); i++) {
            PublishedMissionVo.PublishMission mission = missions.get(i);
            if (1 == mission.getStatus()) {
                mission.setCountdown(mission.getCountdown() - 1);
                if (mission.getCountdown() <= 0) {
                    mission.setStatus(4);
                }
                view.refreshItem(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is not chained through bindUntilDestroy, so it has to be disposed here or it
        // keeps calling the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public List<PublishedMissionVo.PublishMission> getMissions() {
        return missions;
    }

    public void loadMissions(String keyword, long status) {
        view.showWaitingDialog();
        // Only a load-more keeps the advanced page number; any other load restarts from page 1.
        if (!isLoadingMore) {
            pageNum = 1;
        }
        repository.getTakingMissionList(keyword, status, pageNum, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(result -> onMissionsLoaded(result), this::onMissionsFailed);
    }

    /**
     * A failed load-more gives its page back and ends, so the next load replaces the list again.
     */
    private void onMissionsFailed(Throwable throwable) throws Exception {
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
            view.finishLoadingMore();
        }
        getErrorConsumer().accept(throwable);
    }

    public void loadMore(String keyword, long status) {
        if (isDestroyed()) return;
        // Example: total 25 with pageSize 10 stops after the third page, when 25 items are held.
        if (missions.size() >= total) {
            view.logMessage("没有更多了");
            view.finishLoadingMore();

            return;
        }
        pageNum++;
        isLoadingMore = true;
        loadMissions(keyword, status);
    }
}

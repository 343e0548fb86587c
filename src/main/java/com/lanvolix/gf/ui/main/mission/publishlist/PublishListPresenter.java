/*
 * Loads published missions page by page from the repository into a list the view displays,
 * replacing the list on a refresh and appending to it on a load-more. page, loadingMore and
 * totalCount are shared by fetchList, loadNextPage and the two result handlers: loadNextPage sets
 * page and the flag before fetching, and the handlers clear the flag. After each successful load,
 * a one-second timer counts down the ongoing rows. settleMission sends one mission to the
 * repository and asks the view to reload on success.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import publish.PublishListView;
import publish.PublishedMissionApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class PublishListPresenter
        extends BasePresenter<PublishListView>
        implements PublishListContract {

    public PublishedMissionApi repository;

    /**
     * The list handed out by getMissions. It is cleared and refilled in place, never replaced.
     */
    public List<PublishedMissionVo.PublishMission> missions;

    /**
     * The 1-based page to request; a fetch that is not a load-more resets it to 1.
     */
    public int page = 1;
    public int pageSize = 10;

    /**
     * Starts at 1 so that loadNextPage before any response is not stopped by its size check, since
     * 0 >= 1 is false.
     */
    public int totalCount = 1;
    public boolean loadingMore = false;

    public Disposable countdownDisposable;

    public PublishListPresenter(PublishedMissionApi repository) {
        this.repository = repository;
        missions = new ArrayList<>();
    }

    public List<PublishedMissionVo.PublishMission> getMissions() {
        return missions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick reaches the view after destroy.
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }

    public void fetchList(String keyword, long status) {
        view.showLoading();

        if (!loadingMore)
            page = 1;

        // Results are observed on getSchedulers(). doFinally runs the completion action on both
        // success and failure, and the subscription is tied to the lifecycle.
        repository.getPublishedMission(keyword, status, page, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(this::onListLoaded, this::onListFailed);
    }


    private void onListLoaded(PublishedMissionVo vo) throws Exception {
        totalCount = vo.getTotal();

        if (!loadingMore)
            missions.clear();
        else {
            loadingMore = false;
            view.finishLoadMore();
        }

        for (PublishedMissionVo.PublishMission mission : vo.getVoList()) {
            // Each new row's countdown starts from its seconds value. Rows already in the list are
            // left untouched.
            mission.setCountdown(mission.getSeconds());
            missions.add(mission);
        }

        view.onListChanged();

        // Restarted after each load so that one timer counts every row down; rows already shown
        // keep the countdown they have reached.
        startCountdown();
    }

    /**
     * A failed load-more gives its page back and ends, so the next refresh replaces the list again.
     */
    private void onListFailed(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            page--;
            view.finishLoadMore();
        }
        // Every failure, refresh or load-more, ends at the shared error consumer.
        getErrorConsumer().accept(throwable);
    }

    public void loadNextPage(String keyword, long status) {
        // A second request while one is pending is ignored, so page is not advanced twice.
        if (loadingMore) {
            return;
        }
        // Stops once every row is loaded. With pageSize 10 and a total of 25, the first load holds
        // 10 rows and load-mores bring it to 20, then 25. The next call finds 25 >= 25, shows a
        // toast and stops.
        if (missions.size() >= totalCount) {
            view.showToast("没有更多了");
            view.finishLoadMore();
            return;
        }

        // Both are set before fetchList, so it keeps the new page instead of resetting to 1, and
        // the result handler appends.
        page++;
        loadingMore = true;
        fetchList(keyword, status);
    }


    public void settleMission(long missionId, int position) {
        view.showLoading();
        // Success calls onDeleteResult, which asks the view to reload; a failure goes to the
        // shared error consumer.
        repository.settleMission(missionId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(o -> onDeleteResult(o), getErrorConsumer());
    }

    private void onDeleteResult(Object s) throws Exception {
        view.onMissionSettled();
    }

    public final void startCountdown() {
        // Disposing the previous timer first keeps one timer running, so rows lose one second per
        // tick rather than one per load.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        // Ticks once per second to refresh the countdown of ongoing missions
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(getSchedulers())
                .as(bindToLifecycle())
                .subscribe(this::updateCountdowns, getErrorConsumer());
    }

    private void updateCountdowns(Long aLong) throws Exception {
        // Only status-1 rows change and are notified. Each tick takes one second off, with no
        // floor: 120 after 5 ticks gives 115, and 3 gives −2.
        for (int i = 0; i < missions.size(); i++) {
            PublishedMissionVo.PublishMission mission = missions.get(i);
            if (1 == mission.getStatus()) {
                mission.setCountdown(mission.getCountdown() - 1);
                view.onItemChanged(i);
            }
        }
    }

}

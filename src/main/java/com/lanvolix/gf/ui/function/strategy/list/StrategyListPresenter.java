/*
 * Holds the paging state (pageNum, total and loadingMore) shared by search, loadMore and the two
 * result handlers. search asks the repository for pageNum. The success handler then replaces the
 * list, or, when loadingMore is set, appends to it and stops the footer. loadMore raises pageNum
 * and reuses search, and a failed load-more lowers it again. Each type load puts a synthetic 全部任务
 * entry with id -1 first.
 */
package com.lanvolix.gf.ui.function.strategy.list;

import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.StrategyVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.strategy.StrategyListView;

/**
 * Paged strategy search. It holds the type and strategy lists that the activity's adapters show.
 */
public class StrategyListPresenter extends BasePresenter<StrategyListView> {

    public app.strategy.StrategyRepository repository;

    /**
     * Cleared and refilled in place and never reassigned, since the activity's adapters hold these
     * exact lists.
     */
    public List<MissionTypeVo.MissionType> types;
    public List<StrategyVo.Strategy> strategies;

    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Starts at 1, so a load-more before any data compares size 0 with 1 and still requests.
     */
    public int total = 1;
    /**
     * True from loadMore until its response or failure arrives. search and both handlers branch on
     * it.
     */
    public boolean loadingMore = false;

    public StrategyListPresenter(StrategyRepository repository) {
        this.repository = repository;
        types = new ArrayList<>();
        strategies = new ArrayList<>();
    }

    public List<MissionTypeVo.MissionType> getTypes() {
        return types;
    }

    public List<StrategyVo.Strategy> getStrategies() {
        return strategies;
    }

    public void loadTypes() {
        view.showWaitingDialog();
        repository.getMissionType()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onTypesLoaded, getErrorConsumer());
    }

    /**
     * type is the selected type id, with -1 for the all-types entry.
     */
    public void search(String keyword, long type) {
        view.showWaitingDialog();
        // A plain search restarts at page 1; a load-more keeps the page it has raised.
        if (!loadingMore) {
            pageNum = 1;
        }
        // With pageSize 10 and pageNum 3, for example, this asks for the third block of ten.
        repository.fetchStrategies(keyword, type, pageNum, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onStrategiesLoaded, this::onStrategiesFailed);
    }

    public void loadMore(String keyword, long type) {
        if (isDestroyed()) {
            return;
        }
        // Example: with total 25 and pageSize 10, pages 1 to 3 fill the list to 25. The next call
        // stops here with a message instead of asking for page 4.
        if (strategies.size() >= total) {
            view.logMessage("没有更多了！");
            view.onLoadMoreDone();
            return;
        }
        // The flag must be set before search, so search skips the reset to page 1 and the handler
        // appends instead of replacing.
        loadingMore = true;
        pageNum++;
        search(keyword, type);
    }

    private void onStrategiesLoaded(StrategyVo vo) throws Exception {
        // total is refreshed from every response, so a new search with fewer matches lowers the
        // load-more limit.
        total = vo.getTotal();
        if (!loadingMore) {
            // A plain search replaces the list. A load-more keeps the list and only clears its
            // flag and ends the footer.
            strategies.clear();
        } else {
            loadingMore = false;
            view.onLoadMoreDone();
        }
        strategies.addAll(vo.getVos());
        view.onStrategiesChanged();
    }

    /**
     * A failed load-more gives its page back and stops the footer, so the next try asks again.
     */
    private void onStrategiesFailed(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            view.onLoadMoreDone();
        }
        // The shared error consumer still runs for every failure, whether from a load-more or a
        // plain search.
        getErrorConsumer().accept(throwable);
    }

    private void onTypesLoaded(List<MissionTypeVo.MissionType> list) throws Exception {
        types.clear();
        // The synthetic first entry has id -1, matching the activity's initial selection.
        types.add(new MissionTypeVo.MissionType(-1, "全部任务"));
        types.addAll(list);
        view.onTypesChanged();
    }
}

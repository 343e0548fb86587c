/*
 * Holds the type list and the growing template list for the search screen, and pages through
 * templates with pageNo, pageSize, totalCount and the loadingMore flag. searchMoulds resets to
 * page 1 unless a load-more is under way. loadMoreMoulds sets the flag, advances the page and
 * reuses searchMoulds, and the result handler then either replaces the list or appends to it.
 */
package com.lanvolix.gf.ui.function.mission.searchmould;

import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import searchmouldcontract.SearchMouldModel;
import searchmouldcontract.SearchMouldView;

import java.util.ArrayList;
import java.util.List;

public class SearchMouldPresenter
        extends BasePresenter<SearchMouldView>
        implements SearchMouldContract {

    public SearchMouldModel repository;

    public List<MissionTypeVo.MissionType> types;
    public List<MissionMouldVo.MissionMould> moulds;

    public int pageNo = 1;
    public int pageSize = 10;
    /**
     * Starts at 1 so the first loadMoreMoulds is allowed before any page has reported a total.
     */
    public int totalCount = 1;
    public boolean loadingMore = false;

    public SearchMouldPresenter(SearchMouldRepository repository) {
        this.repository = repository;
        types = new ArrayList<>();
        moulds = new ArrayList<>();
    }

    public void loadMissionTypes() {
        view.showWaitingDialog();
        repository.getMissionType()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(list -> onTypesLoaded(list), getErrorConsumer());
    }

    /**
     * The flag decides whether pageNo is reset; a call from loadMoreMoulds keeps the advanced
     * page. Errors go to onMouldPageFailed instead of straight to the shared consumer, so a failed
     * page can be rolled back.
     */
    public void searchMoulds(String name, long type) {
        view.showWaitingDialog();
        if (!loadingMore) {
            pageNo = 1;
        }
        repository.getMissionMouldList(name, type, pageNo, pageSize)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(list -> onMouldPageLoaded(list), this::onMouldPageFailed);
    }

    /**
     * Example: with pageSize 10 and a total of 23, the first search loads 10, two load-mores bring
     * the list to 20 and then 23, and the next call stops at the size check with the no-more
     * message.
     */
    public void loadMoreMoulds(String name, long type) {
        // Returns silently once the presenter is destroyed, before any page number is advanced.
        if (isDestroyed()) {
            return;
        }
        if (moulds.size() >= totalCount) {
            view.logMessage("没有更多了！");
            view.onLoadMoreDone();
            return;
        }
        loadingMore = true;
        pageNo++;
        searchMoulds(name, type);
    }

    public List<MissionMouldVo.MissionMould> getMoulds() {
        return moulds;
    }

    public List<MissionTypeVo.MissionType> getTypes() {
        return types;
    }

    /**
     * totalCount is refreshed from every page. A fresh search clears the list before adding, while
     * a load-more appends and clears the flag.
     */
    private void onMouldPageLoaded(MissionMouldVo list) throws Exception {
        totalCount = list.getTotal();
        if (!loadingMore) {
            moulds.clear();
        } else {
            loadingMore = false;
            view.onLoadMoreDone();
        }
        moulds.addAll(list.getVoList());
        view.onMouldsChanged();
    }

    /**
     * A failed load-more gives its page back and ends, so the next search replaces the list again.
     */
    private void onMouldPageFailed(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
            view.onLoadMoreDone();
        }
        getErrorConsumer().accept(throwable);
    }

    private void onTypesLoaded(List<MissionTypeVo.MissionType> list) throws Exception {
        types.clear();
        // Puts a 全部任务 (all tasks) entry with id -1 ahead of the loaded types; the activity's
        // default selected id is also -1.
        MissionTypeVo.MissionType allType = new MissionTypeVo.MissionType(-1, "全部任务");
        types.add(allType);
        types.addAll(list);
        view.onTypesChanged();
    }
}

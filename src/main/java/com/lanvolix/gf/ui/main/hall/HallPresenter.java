/*
 * Keeps the hall's mission types and mission list and pages through search results from the
 * repository. Both lists are created once and only changed in place, so the fragment's adapters,
 * which hold the same list objects, only need a notify after each callback. The loadingMore flag
 * ties loadMore to the shared loadMissions path: it stops the page from resetting, makes the
 * success handler append instead of replace, and is cleared by whichever handler runs.
 */
package com.lanvolix.gf.ui.main.hall;

import com.lanvolix.gf.entity.HotMissionVo;
import com.lanvolix.gf.entity.HotMissionVo.HotMission;
import com.lanvolix.gf.entity.MissionTypeVo.MissionType;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import hall.HallRepository;
import app.main.hall.HallModel;
import hall.HallView;

public class HallPresenter extends BasePresenter<HallView> implements HallContract {

    public HallRepository repository;

    public List<MissionType> missionTypes;

    public List<HotMission> missions;

    /**
     * One-based page number of the last request.
     */
    public int page = 1;

    public int pageSize = 10;

    /**
     * Total result count reported by the last response; starting at 1 lets the first loadMore
     * check pass on an empty list.
     */
    public int total = 1;

    public boolean loadingMore = false;

    public HallPresenter(HallModel repository) {
        this.repository = repository;
        missionTypes = new ArrayList<>();
        missions = new ArrayList<>();
    }

    public List<HotMission> getMissions() {
        return missions;
    }

    public void loadMissions(String keyword, int selectedTypeId) {
        view.showWaitingDialog();
        if (!loadingMore) {
            page = 1;
        }
        repository.searchMissions(keyword, selectedTypeId, page, pageSize)
                .observeOn(getSchedulers())
                .doOnTerminate(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onMissionsLoaded, this::onMissionsFailed);
    }

    private void onMissionsLoaded(HotMissionVo hotMissionVo) throws Exception {
        total = hotMissionVo.getTotal();
        if (!loadingMore) {
            // A fresh search replaces the list; a load-more appends to it.
            missions.clear();
        } else {
            loadingMore = false;
        }
        view.finishLoading();
        missions.addAll(hotMissionVo.getVoList());
        view.showMissions();
    }

    /**
     * A failed load-more gives its page back and ends, so the next search replaces the list again.
     */
    private void onMissionsFailed(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            page -= 1;
        }
        view.finishLoading();
        getErrorConsumer().accept(throwable);
    }

    public void loadMissionTypes() {
        view.showWaitingDialog();
        repository.getMissionType()
                .observeOn(getSchedulers())
                .doOnTerminate(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onMissionTypesLoaded, getErrorConsumer());
    }

    private void onMissionTypesLoaded(List<MissionType> missionTypes) throws Exception {
        this.missionTypes.clear();
        this.missionTypes.addAll(missionTypes);
        // The catch-all entry goes last, and its id of -1 matches the fragment's default type id.
        this.missionTypes.add(new MissionType(-1, "全部任务"));
        view.showMissionTypes();
    }

    public List<MissionType> getMissionTypes() {
        return missionTypes;
    }

    public boolean isLoggedIn() {
        return repository.isLoggedIn();
    }

    public void loadMore(String keyword, int selectedTypeId) {
        if (isDestroyed()) {
            return;
        }
        // With total 25 and 10 per page, pages 1, 2 and 3 bring 10, 20 and 25 missions, and the
        // next call stops here because 25 >= 25.
        if (missions.size() >= total) {
            view.finishLoading();
            view.logMessage("没有更多了");
            return;
        }
        loadingMore = true;
        // The page is advanced before the request; a failure takes it back.
        page += 1;
        loadMissions(keyword, selectedTypeId);
    }

}

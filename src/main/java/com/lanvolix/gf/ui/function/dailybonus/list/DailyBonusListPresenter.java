/*
 * Loads today's tasks and claims rewards for the list screen. Both calls show the waiting dialog,
 * run the service request and send failures to the shared error consumer. A successful load
 * refills tasks in place and pushes the count and a refresh to the view. A successful claim logs a
 * message, tracks an event and loads the list again.
 */
package com.lanvolix.gf.ui.function.dailybonus.list;

import com.lanvolix.gf.entity.DailyTaskVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import dailybonus.DailyBonusView;
import dailybonus.DailyTaskService;
import util.EventTracker;

public class DailyBonusListPresenter extends BasePresenter<DailyBonusView> {

    public DailyTaskService model;
    /**
     * Cleared and refilled, never reassigned: the adapter holds this list.
     */
    public List<DailyTaskVo.DailyTask> tasks;

    public DailyBonusListPresenter(DailyBonusRemoteDataSource model) {
        this.model = model;
        tasks = new ArrayList<>();
    }

    public List<DailyTaskVo.DailyTask> getTasks() {
        return tasks;
    }

    public void loadTasks() {
        view.showWaitingDialog();
        model.loadDailyTasks()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onTasksLoaded, getErrorConsumer());
    }

    public void apply(long id) {
        view.showWaitingDialog();
        model.applyDailyTask(id)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onApplied, getErrorConsumer());
    }

    private void onTasksLoaded(DailyTaskVo vo) throws Exception {
        // The list is cleared even when the response carries no task list, so a null list empties
        // the screen instead of keeping the old rows.
        tasks.clear();
        if (vo.getVos() != null) {
            tasks.addAll(vo.getVos());
        }
        view.showCount(vo.getCount());
        view.refresh();
    }

    /**
     * The reward went into the balance, so the wallet screens reload too.
     */
    private void onApplied(Object o) throws Exception {
        view.logMessage("领取成功");
        EventTracker.onEvent("event_change_money");
        loadTasks();
    }
}

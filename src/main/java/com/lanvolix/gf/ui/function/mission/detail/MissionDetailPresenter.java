/*
 * Loads a mission's detail for MissionDetailActivity and handles applying for it. Each request
 * first shows the waiting dialog, then observes on the presenter's scheduler, runs the complete
 * action when it ends, is bound to destroy, and sends errors to the shared error consumer. A
 * loaded detail refills the step list that the activity's adapter shares, is cached for the report
 * action, and is pushed to the view.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import detailcontract.MissionDetailModel;
import detailcontract.MissionDetailView;

import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MissionDetailPresenter extends BasePresenter<MissionDetailView> implements MissionDetailContract {
    public MissionDetailModel repository;
    /**
     * This is the same list instance handed to the activity's adapter; the shown code only clears
     * and refills it.
     */
    public List<MissionStep> stepList;
    /**
     * Null until the first successful load.
     */
    public MissionDetail currentDetail;

    public MissionDetailPresenter(MissionDetailRepository repository) {
        this.repository = repository;
        stepList = new ArrayList<>();
    }

    public List<MissionStep> getStepList() {
        return stepList;
    }

    public MissionDetail getCurrentDetail() {
        return currentDetail;
    }

    public void loadDetail(long sendOrderId, int from) {
        view.showWaitingDialog();
        repository.getMissionDetail(sendOrderId,from)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onDetailLoaded, getErrorConsumer());
    }

    /**
     * Steps are refreshed before the detail is shown, and the publisher check runs last so
     * hideActionButtons overrides the visibility set by showMissionDetail.
     */
    private void onDetailLoaded(MissionDetail entity) throws Exception {
        stepList.clear();
        stepList.addAll(entity.getStepList());
        view.notifyStepsChanged();
        currentDetail = entity;
        view.showMissionDetail(entity);

        // the publisher of the mission cannot apply for or report it
        if (repository.getUserId() == entity.getPatientUserId()) {
            view.hideActionButtons();
        }
    }

    public void applyMission(long sendOrderId) {
        view.showWaitingDialog();
        repository.applyMission(sendOrderId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onApplySuccess, getErrorConsumer());
    }

    /**
     * The result is discarded; only success matters.
     */
    private void onApplySuccess(Object ignore) throws Exception {
        view.onApplySuccess();
    }

    public boolean isLoggedIn() {
        return repository.isLoggedIn();
    }
}

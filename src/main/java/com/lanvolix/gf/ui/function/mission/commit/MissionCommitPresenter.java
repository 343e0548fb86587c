/*
 * Drives the mission commit screen: loadDetail fetches a mission and refills the shared step list,
 * uploadProof stores an uploaded image URL on one step, commit sends all steps with the entered
 * verification text, and abandon drops the taken order. Each request shows the waiting dialog,
 * delivers its result on getSchedulers(), runs getCompleteAction() when it ends and is bound to
 * the view's destruction. abandon does nothing until a detail has loaded, because it reads the
 * take-order id from currentDetail.
 */
package com.lanvolix.gf.ui.function.mission.commit;

import android.text.TextUtils;

import commitcontract.MissionCommitModel;
import commitcontract.MissionCommitView;

import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the step list shared with the activity's adapter; proof pictures are written into it.
 */
public class MissionCommitPresenter extends BasePresenter<MissionCommitView> implements MissionCommitContract {
    public MissionCommitModel repository;
    /**
     * This list object is created once in the constructor and then only cleared and refilled here,
     * so an adapter built on getSteps() sees every change.
     */
    public List<MissionStep> steps;
    public MissionDetail currentDetail;

    public MissionCommitPresenter(MissionCommitRepository repository) {
        this.repository = repository;
        steps = new ArrayList<>();
    }

    public List<MissionStep> getSteps() {
        return steps;
    }

    public MissionDetail getCurrentDetail() {
        return currentDetail;
    }

    public void loadDetail(long sendOrderId, long takeOrderId) {
        view.showWaitingDialog();
        repository.getMissionDetail(sendOrderId, takeOrderId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onDetailLoaded, getErrorConsumer());
    }

    private void onDetailLoaded(MissionDetail entity) throws Exception {
        // Steps are refilled before currentDetail is set, so showMissionDetail runs with both
        // updated; an empty step list leaves the adapter empty and lets commit pass its proof
        // check.
        steps.clear();
        steps.addAll(entity.getStepList());
        view.notifyStepsChanged();
        currentDetail = entity;
        view.showMissionDetail(entity);
    }

    public void uploadProof(int position, String path) {
        view.showWaitingDialog();
        repository.uploadImage(path)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(url -> onProofUploaded(position, url), getErrorConsumer());
    }

    /**
     * position is the index captured when uploadProof was called and is applied as-is to the list
     * as it stands when the URL arrives.
     */
    private void onProofUploaded(int position, String url) throws Exception {
        steps.get(position).setTakeOrderImageUrl(url);
        view.onStepChanged(position);
    }

    /**
     * Every step that asks for a screenshot ("1") needs its proof before anything is sent.
     */
    public void commit(long sendOrderId, String taskAuth) {
        // Example: with steps whose defaultAuth is "1", "0", "1" and only the first holding a URL,
        // the loop stops at the third, logs the message and returns before the dialog is shown.
        for (MissionStep step : steps) {
            if ("1".equals(step.getDefaultAuth()) && TextUtils.isEmpty(step.getTakeOrderImageUrl())) {
                view.logMessage("请上传验证截图");
                return;
            }
        }
        view.showWaitingDialog();
        repository.commitMission(sendOrderId, steps, taskAuth)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> view.onCommitSuccess(), getErrorConsumer());
    }

    public void abandon() {
        if (currentDetail == null) {
            return;
        }
        view.showWaitingDialog();
        repository.abandonMission(currentDetail.getTakeOrderId())
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> view.onAbandonSuccess(), getErrorConsumer());
    }
}

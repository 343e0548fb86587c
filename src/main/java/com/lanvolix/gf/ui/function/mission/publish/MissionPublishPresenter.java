/*
 * Drives the mission-publishing screen. It keeps the editable step list, the mission types and
 * three limit lists in memory, loads them through the repository, and tells the view through
 * callbacks when each one changes. Every network call has the same shape: show the waiting dialog,
 * observe on getSchedulers(), hide the dialog through getCompleteAction() in doFinally, and send
 * errors to getErrorConsumer(). This class only clears and refills the lists in place, so a caller
 * holding a reference from a getter sees the new contents once the matching view callback fires.
 * Picker items are rebuilt from these lists on each getter call, so they stay empty until the
 * matching load succeeds.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import android.text.TextUtils;

import com.lanvolix.gf.entity.AddTimeItem;
import com.lanvolix.gf.entity.Item;
import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MouldDetail;
import com.lanvolix.gf.ui.base.BasePresenter;

import publishcontract.MissionPublishModel;
import publishcontract.MissionPublishView;
import util.TimeUnitUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableSource;

public class MissionPublishPresenter
        extends BasePresenter<MissionPublishView>
        implements MissionPublishContract {

    public MissionPublishModel repository;
    /**
     * Steps being edited. addStep, the template loads, loadEditMission and step image uploads
     * change this list, and submitMission sends it.
     */
    public List<MissionStep> steps;
    public List<MissionTypeVo.MissionType> missionTypes;
    public List<MissionConfig.LimitItem> timeLimits;
    /**
     * Filled by both loadMissionConfig and loadEditMission; whichever result arrives last decides
     * the contents.
     */
    public List<MissionConfig.LimitItem> asLimits;
    public List<MissionConfig.LimitItem> auditLimits;

    public MissionPublishPresenter(MissionPublishRepository repository) {
        this.repository = repository;
        steps = new ArrayList<>();
        missionTypes = new ArrayList<>();
        timeLimits = new ArrayList<>();
        auditLimits = new ArrayList<>();
        asLimits = new ArrayList<>();
    }

    /**
     * Appends a blank MissionStep. The view callback gets no index, so the view has to redraw from
     * getSteps().
     */
    public void addStep() {
        steps.add(new MissionStep());
        view.onStepAdded();
    }

    /**
     * Arguments go to the repository unchanged. The reply is reduced to a bare Object, so success
     * only fires onMissionCountAdded.
     */
    public void addMissionCount(long missionId, int addTaskNum, long taskAsLimitId, int addTimeUnit, int addTimeValue) {
        view.showWaitingDialog();
        repository.addMissionCount(missionId, addTaskNum, taskAsLimitId, addTimeUnit, addTimeValue)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onCountAdded(o), getErrorConsumer());
    }

    /**
     * Uploads an image that is not tied to a step and passes the URL straight to the view. Because
     * the chain starts from just(path) with subscribeOn(io), ImageUtil.prepareForUpload runs
     * inside flatMap on an io thread, not on the caller's thread.
     */
    public void uploadStepImageUrl(String path) {
        view.showWaitingDialog();
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .flatMap(filePath -> toImageUploadObservable(filePath))
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(url -> showStepImage(url), getErrorConsumer());
    }

    /**
     * Same pipeline as uploadStepImageUrl, but the URL is written into steps at position when it
     * arrives. The index is only resolved at that moment, so the list must still hold that many
     * entries then.
     */
    public void uploadStepImage(String path, int position) {
        view.showWaitingDialog();
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .flatMap(filePath -> toImageUploadObservable(filePath))
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(url -> applyStepImage(position, url), getErrorConsumer());
    }

    /**
     * Validation runs before any dialog or request. The first step with an empty description, or
     * with getDefaultAuth() equal to "1" and no image URL, logs a message and aborts the whole
     * submit. For example, two steps where step 2 has auth "1" and no image stop at step 2 with
     * the missing-image message. With no steps the loop passes and the mission is sent with an
     * empty list.
     */
    public void submitMission(MissionUpload detail) {
        for (int i = 0; i < steps.size(); i++) {
            MissionStep step = steps.get(i);
            if (TextUtils.isEmpty(step.getDescription())) {
                view.logMessage("步骤内容不能为空");
                return;
            }
            if ("1".equals(step.getDefaultAuth()) && TextUtils.isEmpty(step.getImageUrl())) {
                view.logMessage("步骤图片不能为空");
                return;
            }
        }

        // The presenter's own step list is handed to the upload object; no copy is made here.
        detail.setSteps(steps);
        view.showWaitingDialog();
        repository.publishMission(detail)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(o -> onMissionPublished(o), getErrorConsumer());
    }

    public List<MissionStep> getSteps() {
        return steps;
    }

    /**
     * Replaces the step list with the template's steps and leaves missionTypes untouched.
     */
    public void loadMould(long mouldId) {
        view.showWaitingDialog();
        repository.getMouldDetail(mouldId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(detail -> applyMouldDetailSteps(detail), getErrorConsumer());
    }

    /**
     * Builds picker items keyed by the type id as a string, labelled with the name, in
     * missionTypes order.
     */
    public List<Item> getMissionTypeItems() {
        List<Item> items = new ArrayList<>();
        for (MissionTypeVo.MissionType type : missionTypes) {
            items.add(new Item(String.valueOf(type.getTypeId()), type.getName()));
        }
        return items;
    }

    /**
     * Chains two requests under one waiting dialog: types are fetched and stored first, then the
     * template. If the type request fails, the template is never requested and neither list
     * changes. If only the template fails, the new types stay in place.
     */
    public void loadMissionTypesAndMould(long mouldId) {
        view.showWaitingDialog();
        repository.getMissionType()
                .flatMap(types -> fetchMouldAfterTypes(mouldId, types))
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(detail -> applyMouldDetailSteps(detail), getErrorConsumer());
    }

    /**
     * Refills all three limit lists from the config for taskType, then passes the whole config to
     * the view.
     */
    public void loadMissionConfig(long taskType) {
        view.showWaitingDialog();
        repository.getMissionTypeConfig(taskType)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(config -> applyMissionConfig(config), getErrorConsumer());
    }

    public List<MissionTypeVo.MissionType> getMissionTypes() {
        return missionTypes;
    }

    /**
     * Stores the types without a view callback, so the screen must read getMissionTypes() or
     * getMissionTypeItems() later.
     */
    public void loadMissionTypes() {
        view.showWaitingDialog();
        repository.getMissionType()
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(types -> applyMissionTypes(types), getErrorConsumer());
    }

    public List<MissionConfig.LimitItem> getTimeLimits() {
        return timeLimits;
    }

    /**
     * Each label says the mission must be finished within the limit after signing up. For example,
     * an item with id 4 and value 2 becomes an Item keyed "4" whose text is "报名后需在2", then the
     * unit text from TimeUnitUtils, then "内完成".
     */
    public List<Item> getTimeLimitItems() {
        List<Item> itemList = new ArrayList<>();
        for (MissionConfig.LimitItem item : timeLimits) {
            String content = "报名后需在" + item.getValue() + TimeUnitUtils.formatUnit(item.getUnit()) + "内完成";
            itemList.add(new Item(String.valueOf(item.getId()), content));
        }
        return itemList;
    }

    public void loadEditMission(long missionId) {
        view.showWaitingDialog();
        repository.getEditMissionDetail(missionId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(detail -> applyEditDetail(detail), getErrorConsumer());
    }

    /**
     * Returns eight fixed AddTimeItem pairs, built anew on each call in the order shown; nothing
     * here depends on loaded data.
     */
    public List<AddTimeItem> getAddTimeItems() {
        List<AddTimeItem> items = new ArrayList<>();
        items.add(new AddTimeItem(-1, 0));
        items.add(new AddTimeItem(1, 1));
        items.add(new AddTimeItem(3, 1));
        items.add(new AddTimeItem(12, 1));
        items.add(new AddTimeItem(1, 2));
        items.add(new AddTimeItem(3, 2));
        items.add(new AddTimeItem(5, 2));
        items.add(new AddTimeItem(7, 2));
        return items;
    }

    public List<MissionConfig.LimitItem> getAuditLimits() {
        return auditLimits;
    }

    /**
     * Same pattern as getTimeLimitItems, with text saying the mission must be reviewed within the
     * limit.
     */
    public List<Item> getAuditLimitItems() {
        List<Item> itemList = new ArrayList<>();
        for (MissionConfig.LimitItem item : auditLimits) {
            String content = "任务需在" + item.getValue() + TimeUnitUtils.formatUnit(item.getUnit()) + "内审核";
            itemList.add(new Item(String.valueOf(item.getId()), content));
        }
        return itemList;
    }

    /**
     * Same pattern, with text saying the mission ends that long after going online.
     */
    public List<Item> getAsLimitItems() {
        List<Item> itemList = new ArrayList<>();
        for (MissionConfig.LimitItem item : asLimits) {
            String content = "上线后" + item.getValue() + TimeUnitUtils.formatUnit(item.getUnit()) + "结束";
            itemList.add(new Item(String.valueOf(item.getId()), content));
        }
        return itemList;
    }

    public List<MissionConfig.LimitItem> getAsLimits() {
        return asLimits;
    }

    /**
     * Synchronous read through the repository; no request is made.
     */
    public String getUserTotalMoney() {
        return repository.getTotalMoney();
    }

    private void onCountAdded(Object o) throws Exception {
        view.onMissionCountAdded();
    }

    /**
     * Replaces steps and asLimits from the mission being edited but leaves timeLimits and
     * auditLimits alone, so those keep any values from an earlier loadMissionConfig.
     * onStepsChanged fires before onEditDetailLoaded.
     */
    private void applyEditDetail(MissionDetail detail) throws Exception {
        steps.clear();
        steps.addAll(detail.getStepList());
        view.onStepsChanged();
        asLimits.clear();
        asLimits.addAll(detail.getAsLimitList());
        view.onEditDetailLoaded(detail);
    }

    private void applyMissionTypes(List<MissionTypeVo.MissionType> types) throws Exception {
        missionTypes.clear();
        missionTypes.addAll(types);
    }

    /**
     * Runs as the flatMap step of loadMissionTypesAndMould. It stores the types as a side effect
     * and returns the template request, so missionTypes is already filled when the template
     * arrives.
     */
    private ObservableSource<MouldDetail> fetchMouldAfterTypes(long mouldId, List<MissionTypeVo.MissionType> types)
            throws Exception {
        missionTypes.clear();
        missionTypes.addAll(types);
        return repository.getMouldDetail(mouldId);
    }

    private void applyMissionConfig(MissionConfig config) throws Exception {
        timeLimits.clear();
        timeLimits.addAll(config.getTimeLimitList());

        auditLimits.clear();
        auditLimits.addAll(config.getAuditLimitList());

        asLimits.clear();
        asLimits.addAll(config.getAsLimitList());
        view.onMissionConfigLoaded(config);
    }

    /**
     * Shared by loadMould and loadMissionTypesAndMould; onStepsChanged fires before
     * onMouldDetailLoaded.
     */
    private void applyMouldDetailSteps(MouldDetail detail) throws Exception {
        steps.clear();
        steps.addAll(detail.getSteps());
        view.onStepsChanged();
        view.onMouldDetailLoaded(detail);
    }

    private void onMissionPublished(Object o) throws Exception {
        view.onMissionPublished();
    }

    /**
     * The upload receives the path returned by ImageUtil, not the original path.
     */
    private ObservableSource<String> toImageUploadObservable(String path) throws Exception {
        return repository.uploadImage(ImageUtil.prepareForUpload(path));
    }

    /**
     * steps.get throws IndexOutOfBoundsException if position is out of range when the URL arrives,
     * for example after a template load has replaced the list with fewer steps.
     */
    private void applyStepImage(int position, String url) throws Exception {
        MissionStep step = steps.get(position);
        step.setImageUrl(url);
        view.onStepImageChanged(position);
    }

    private void showStepImage(String url) throws Exception {
        view.onImageUploaded(url);
    }
}

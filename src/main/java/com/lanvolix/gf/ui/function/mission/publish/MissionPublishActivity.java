/*
 * Android screen for publishing a new mission, either from scratch or from a template, or for
 * adding count and time to an existing mission. The work is shared with MissionPublishPresenter:
 * the activity collects input and the presenter loads data and sends requests, then calls back
 * through the MissionPublishView methods (config, template, detail, steps, upload, result).
 * initView reads the launch type and id from the intent, and initData then picks the presenter
 * load for that type, so initView must run first. Type, time limits, deadline and add time are
 * chosen in bottom popups that store their ids in fields, and submit reads those fields. Image
 * picking (request codes 100 and 102) and template search (101) come back through
 * onActivityResult.
 */
package com.lanvolix.gf.ui.function.mission.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.AddTimeItem;
import com.lanvolix.gf.entity.Item;
import com.lanvolix.gf.entity.MissionConfig;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionMouldVo;
import com.lanvolix.gf.entity.MissionTypeVo;
import com.lanvolix.gf.entity.MissionUpload;
import com.lanvolix.gf.entity.MouldDetail;
import com.lanvolix.gf.ui.adapter.StepAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.doc.DocBrowserActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldActivity;
import com.lanvolix.gf.widget.ExpandedLinearLayoutManager;
import com.lanvolix.gf.widget.pickcommon.PickCommonItemPpw;

import publishcontract.MissionPublishView;

import util.EventTracker;
import util.ImageLoaderEngine;

import app.util.AppUtils;

import util.TimeUnitUtils;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.permissionx.guolindev.PermissionX;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * Holds the form state as plain fields. Each field sentinel (-1 ids, empty strings, null template)
 * means "not chosen or not loaded yet", and the submit methods check these sentinels.
 */
public class MissionPublishActivity extends BaseActivity<MissionPublishPresenter> implements MissionPublishView {


    //启动类型
    public int launchType;
    // 0新建任务
    // 1追加任务
    // 2任务模板新建任务

    public static void startPublish(Activity activity, int type, long id){
        // "type" becomes launchType (0 new, 1 add to existing, 2 from template). initView reads
        // "id" only for types 1 and 2, so for type 0 any id is ignored.
        Intent intent = new Intent(activity, MissionPublishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
    // 任务模板启动
    public static void startPublishWithMould(Activity activity, int type, long mouldId, String mouldName){
        // initView reads "mould_name" only in case 2, so the name is shown only when type is 2.
        // The template id travels under the same "id" key that type 1 uses for the mission id.
        Intent intent = new Intent(activity, MissionPublishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", mouldId);
        intent.putExtra("mould_name", mouldName);
        activity.startActivity(intent);
    }

    /**
     * Stays 0 until onMissionConfigLoaded sets it from the type config. Until then submitPublish
     * accepts any count of zero or more.
     */
    public int minTaskNum = 0; //最小任务数量

    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;

    @BindView(R.id.ll_mission_type) public LinearLayout mLlMissionType;
    @BindView(R.id.tv_mission_type) public TextView mTvMissionType;
    @BindView(R.id.et_mission_name) public EditText mEtMissionName;
    @BindView(R.id.et_require) public EditText mEtRequire;
    @BindView(R.id.et_mission_count) public EditText mEtMissionCount;
    @BindView(R.id.et_unit_price) public EditText mEtUnitPrice;
    @BindView(R.id.rv_step) public RecyclerView mRvStep;
    @BindView(R.id.iv_qr_code) public ImageView mIvQrCode;
    @BindView(R.id.et_link) public EditText mEtLink;
    @BindView(R.id.et_verify_way) public TextView mEtVerifyWay;
    @BindView(R.id.et_note) public EditText mEtNote;
    @BindView(R.id.cb_rule) public CheckBox mCbRule;

    @BindView(R.id.ll_choose_mould) public LinearLayout mLlChooseMould;
    @BindView(R.id.ll_mould) public LinearLayout mLlMould;
    @BindView(R.id.ll_add_count) public LinearLayout mLlAddCount;

    @BindView(R.id.tv_my_money) public TextView mTvMyMoney;
    @BindView(R.id.tv_show_money) public TextView mTvShowMoney;
    @BindView(R.id.tv_mission_money) public TextView mTvMissionMoney;


    @BindView(R.id.tv_switch_mould) public TextView mTvChooseMould;
    @BindView(R.id.tv_mould_name) public TextView mTvMouldName;

    @BindView(R.id.rb_scan) public RadioButton mRbScan;
    @BindView(R.id.rb_link) public RadioButton mRbLink;
    @BindView(R.id.rb_command) public RadioButton mRbCommand;

    @BindView(R.id.ll_link) public LinearLayout mLlLink;
    @BindView(R.id.ll_scan) public LinearLayout mLlScan;

    @BindView(R.id.tv_link_label) public TextView mTvLinkLabel;
    @BindView(R.id.tv_add_step) public TextView mTvAddStep;

    @BindView(R.id.ll_mission_time_limit) public LinearLayout mLlMissionTimeLimit;
    @BindView(R.id.tv_mission_time_limit) public TextView mTvMissionTimeLimit;
    @BindView(R.id.ll_check_limit) public LinearLayout mLlCheckLimit;
    @BindView(R.id.tv_check_limit) public TextView mTvCheckLimit;
    @BindView(R.id.ll_deadline) public LinearLayout mLlDeadline;
    @BindView(R.id.tv_deadline) public TextView mTvDeadLine;

    @BindView(R.id.et_add_count) public EditText mEtAddCount;

    @BindView(R.id.ll_add_time) public LinearLayout mLlAddTime;
    @BindView(R.id.tv_add_time) public TextView mTvAddTime;

    public StepAdapter stepAdapter;
    /**
     * The image picker result carries no step index, so the index is kept here between pickImages
     * and the request 100 result.
     */
    public int imagePosition = 0;
    /**
     * Default of 20 until the config sets it. onStepAdded hides the add button when the step count
     * equals this value exactly.
     */
    public int maxStepCount = 20; //最大步骤数

    public String linkHint = "";
    public String commandHint = "";
    /**
     * Percent kept as text and parsed with Integer.parseInt in updateMoneyPreview. While it is
     * still empty, that parse fails and the per-unit preview is not updated.
     */
    public String commissionRatio = ""; //佣金比例

    /**
     * Set from the "id" extra only for launch type 1, and -1 if the extra is absent. It is passed
     * to addMissionCount on submit.
     */
    public long missionId; //追加任务id
    public long mouldId; //任务模板id

    // 任务储存信息
    public long missionTypeId = -1; // 任务类型
    /**
     * The default 0 matches the link button checked in initListener. The radio clicks in onClick
     * change it. submitPublish uses it to pick between qrCode and the link text.
     */
    public int openType = 0; // 打开方式 0-链接 1-口令 2-二维码
    /**
     * Uploaded image URL set by onImageUploaded. It is null until a QR image has been uploaded.
     */
    public String qrCode; // 二维码
    /**
     * Here and in the next two fields, -1 means no choice has been made. submitPublish refuses to
     * send while any of them is -1.
     */
    public long taskTimeLimitId = -1; // 任务时限
    public long authLimitId = -1; // 审核时限
    public long deadlineLimitId = -1; // 截止时限

    /**
     * Non-null while a template is applied. onMissionConfigLoaded reads it to preselect the
     * template's limits, and onMissionTypeSelected clears it.
     */
    public MouldDetail mouldDetail; // 当前模板信息

    public AddTimePicker addTimePicker; // 追加时间选择
    /**
     * initView starts it as unit 0. submitAddTask treats unit 0 as "no add time chosen".
     */
    public AddTimeItem addTimeItem; // 追加时间

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_publish;
    }

    @Override
    public void initData() {
        // Depends on launchType, missionId and mouldId already being set by initView. Any launch
        // type other than 0, 1 and 2 loads nothing.
        if(launchType ==0){
            // 新建任务
            presenter.loadMissionTypes();
        }else if(launchType ==1){
            // 追加任务
            presenter.loadEditMission(missionId);
        }else if(launchType == 2){
            // 模板新建任务
            presenter.loadMissionTypesAndMould(mouldId);
            // In template mode the switch link is hidden and the row with the template name, set
            // in initView, is shown.
            mTvChooseMould.setVisibility(View.GONE);
            mLlMould.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if(intent==null)
            throw new IllegalArgumentException("intent == null");
        // A missing "type" extra falls back to 0, which means a new mission.
        launchType = intent.getIntExtra("type", 0);
        switch (launchType){
            case 1:
                // 追加任务
                missionId = intent.getLongExtra("id", -1);
                break;
            case 2:
                // 任务模板启动
                mouldId = intent.getLongExtra("id", -1);
                String mouldName = intent.getStringExtra("mould_name");
                // Shows the template name before the template itself has loaded.
                mTvMouldName.setText(mouldName);
                break;
        }
        // Unit 0 marks no add time selected, which the check in submitAddTask relies on.
        addTimeItem = new AddTimeItem(-1, 0);
    }

    @Override
    public void initListener() {
        // The adapter is built on the presenter's step list itself. Every change the presenter
        // makes to that list has to be followed by a notify call: onStepsChanged, onStepAdded or
        // onStepImageChanged.
        stepAdapter = new StepAdapter(presenter.getSteps());
        stepAdapter.setListener(this::onStepAction);

        ExpandedLinearLayoutManager manager = new ExpandedLinearLayoutManager(this);
        manager.setAutoMeasureEnabled(false);
        stepAdapter.setHasStableIds(false);
        // Nested scrolling is turned off below so that the step list scrolls with the page rather
        // than by itself.
        mRvStep.setLayoutManager(manager);

        mRvStep.setAdapter(stepAdapter);
        mRvStep.setNestedScrollingEnabled(false);
        // With no item animator, the notify calls redraw rows without change animations.
        mRvStep.setItemAnimator(null);

        // Fills the balance text with the value the presenter holds when listeners are set up.
        mTvMyMoney.setText(presenter.getUserTotalMoney());

        // Default
        mCbRule.setChecked(true);
        // Checking the button in code does not run onClick. openType keeps its default of 0, which
        // already means link.
        mRbLink.setChecked(true);
        // Count, unit price and add count each trigger a full preview recompute after every edit.
        // An empty or partial number simply leaves the preview as it was.
        mEtMissionCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMoneyPreview();
            }
        });

        mEtUnitPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMoneyPreview();
            }
        });

        mEtAddCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMoneyPreview();
            }
        });
    }

    /**
     * Action codes from StepAdapter: 1 picks an image for the step at position, 0 deletes that
     * step, and 2 opens a viewer. For action 2, data is cast to the image's String path.
     */
    private void onStepAction(int position, int action, Object data){
        switch (action){
            case 1:
                // 选择图片
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request((isAllGranted, permissionsGranted, permissionsDenied) ->
                                pickImages(position, isAllGranted, permissionsGranted, permissionsDenied));
                break;
            // A delete always leaves fewer steps than the maximum, so the add button is shown
            // again.
            case 0:
                // 删除步骤
                mTvAddStep.setVisibility(View.VISIBLE);
                // The adapter shares the presenter's list, so the item is removed there first; every
                // row is rebound, since rows keep the position captured at bind.
                presenter.getSteps().remove(position);
                stepAdapter.notifyDataSetChanged();
                break;
            case 2:
                // 放大图片
                ImageBrowserActivity.start(this, (String) data);
                break;
        }
    }

    /**
     * Does nothing unless both storage and camera permission were granted. Captured photos go
     * through the content authority made of the package name plus ".share", and the result comes
     * back as request 100.
     */
    private void pickImages(int position, boolean isAllGranted, List<String> permissionsGranted, List<String> permissionsDenied) {
        if(!isAllGranted)
            return;
        this.imagePosition = position;
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .imageEngine(new ImageLoaderEngine())
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                .forResult(100);
    }

    @Override
    public void onStepsChanged() {
        stepAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStepAdded() {
        // The size is read after the presenter has appended, so the new row is at size minus one.
        // For example, going from 3 steps to 4 inserts at index 3, and reaching 20 (the default
        // maximum) hides the add button.
        int pos = presenter.getSteps().size();
        stepAdapter.notifyItemInserted(pos - 1);
        if(pos == maxStepCount){
            // 达到最大数量
            mTvAddStep.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStepImageChanged(int position) {
        stepAdapter.notifyItemChanged(position);
    }


    /**
     * Called for launch type 1. It fills the form from the existing mission, then locks everything
     * except the deadline, the add count and the add time. Those are the only inputs submitAddTask
     * sends.
     */
    @Override
    public void onEditDetailLoaded(MissionDetail data) {
        mTvMissionType.setText(data.getTypeName());
        mEtMissionName.setText(data.getName());
        mEtRequire.setText(data.getTaskDemand());
        mEtMissionCount.setText(String.valueOf(data.getTaskNum()));
        mEtUnitPrice.setText(String.valueOf(data.getUnitPrice()));
        mTvShowMoney.setText(String.valueOf(data.getActualUnitPrice()));
        mEtVerifyWay.setText(data.getTaskAuth());
        mEtNote.setText(data.getRemark());

        // For link (0) and command (1) the old value is shown only as a hint, not as text. Any
        // other open type is treated as QR: the scan panel is shown and the image is loaded at 64
        // by 64.
        if(data.getOpenType()==0){
            mEtLink.setHint(data.getOpenValue());
            mRbLink.setChecked(true);
        }else if(data.getOpenType()==1){
            mEtLink.setHint(data.getOpenValue());
            mRbCommand.setChecked(true);
        }else {
            mRbScan.setChecked(true);
            mLlLink.setVisibility(View.GONE);
            mLlScan.setVisibility(View.VISIBLE);
            Glide.with(this).load(AppUtils.appendResizeSize(data.getOpenValue(), 64, 64)).into(mIvQrCode);
        }
        // The labels are built from a value plus a unit name from TimeUnitUtils, without limit
        // ids. That is why only the deadline id is recovered from the presenter's list below.
        mTvCheckLimit.setText("任务需在"+data.getTaskAuthLimitValue()+ TimeUnitUtils.formatUnit(data.getTaskAuthLimitUnit())+"内审核");
        mTvMissionTimeLimit.setText("报名后需在"+data.getTaskTimeLimitValue()+ TimeUnitUtils.formatUnit(data.getTaskTimeLimitUnit())+"内完成");
        // The deadline is matched by id in the presenter's deadline list. If no item matches,
        // deadlineLimitId stays -1 and the label keeps its previous text, and that -1 is what
        // submitAddTask sends.
        List<MissionConfig.LimitItem> asLimits = presenter.getAsLimits();
        for (MissionConfig.LimitItem item:asLimits){
           if(item.getId() == data.getTaskAsLimitId()){
               deadlineLimitId = item.getId();
               String deadLine = item.getValue()+ TimeUnitUtils.formatUnit(item.getUnit());
               mTvDeadLine.setText(deadLine);
           }
        }
        stepAdapter.setEditable(false);

        mLlChooseMould.setVisibility(View.GONE);
        mEtNote.setText(data.getRemark());

        mEtMissionName.setEnabled(false);
        mEtRequire.setEnabled(false);


        mLlMissionType.setEnabled(false);
        mEtMissionCount.setEnabled(false);
        mEtUnitPrice.setEnabled(false);
        mLlAddCount.setVisibility(View.VISIBLE);
        mLlAddTime.setVisibility(View.VISIBLE);

        mTvAddStep.setVisibility(View.GONE);
        stepAdapter.setEditable(false);
        mEtVerifyWay.setEnabled(false);
        mLlMissionTimeLimit.setEnabled(false);
        mLlCheckLimit.setEnabled(false);

        // The deadline is the one limit left selectable, so a new choice can go out with the added
        // count.
        mLlDeadline.setEnabled(true);

        mEtNote.setEnabled(false);

    }

    /**
    * 更新金额预览
    * */
    public final void updateMoneyPreview(){
        // The total is (count + add count) × price, and the shown value is price × (100 −
        // commission) / 100. For example, count 10, add 5, price 2.0 and commission 20 give a
        // total of 30.0 and a shown value of 1.6. An empty add count counts as 0. Any parse
        // failure stops at that point, so if only the commission is missing the total still
        // updates but the shown value does not.
        try {
            int count = Integer.parseInt(mEtMissionCount.getText().toString());
            double amount = Double.parseDouble(mEtUnitPrice.getText().toString());
            String addCountStr = mEtAddCount.getText().toString();
            int addCount = 0;
            if(!TextUtils.isEmpty(addCountStr)){
                addCount = Integer.parseInt(addCountStr);
            }
            mTvMissionMoney.setText(String.valueOf((count+addCount) * amount));
            int commission = Integer.parseInt(commissionRatio);
            mTvShowMoney.setText(String.valueOf(amount * (100-commission) / 100.0));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Checks fields in a fixed order and shows the message for the first one that fails. Nothing
     * is sent until presenter.submitMission at the end, so returning early leaves no partial
     * request.
     */
    public final void submitPublish(){
        MissionUpload missionUpload = new MissionUpload();
        if(missionTypeId == -1){
            logMessage("请选择任务类型");
            return;
        }
        missionUpload.setTypeId(missionTypeId);
        String name = mEtMissionName.getText().toString();
        if(TextUtils.isEmpty(name)){
            logMessage("请输入任务名字");
            return;
        }
        missionUpload.setTaskName(name);
        String require = mEtRequire.getText().toString();
        if(TextUtils.isEmpty(require)){
            logMessage("请输入任务要求");
            return;
        }
        missionUpload.setTaskDemand(require);
        try {
            String countStr = mEtMissionCount.getText().toString();
            if(TextUtils.isEmpty(countStr)){
                logMessage("任务数量不能为空");
                return;
            }
            // Any non-integer, including decimals and numbers past int range, throws here and the
            // user sees the integer message. For example, with minTaskNum 10, "5" parses but is
            // rejected below.
            int count = Integer.parseInt(countStr);
            if(count<minTaskNum){
                logMessage("任务数至少为"+minTaskNum);
                return;
            }
            missionUpload.setTaskNum(count);
        }catch (Exception e){
            e.printStackTrace();
            logMessage("请输入整数");
            return;
        }
        if(!mCbRule.isChecked()){
            logMessage("请阅读理解并同意任务发起规则！");
            return;
        }
        // Price is sent as the raw text, with no parse or empty check.
        missionUpload.setTaskPrice(mEtUnitPrice.getText().toString());
        missionUpload.setOpenType(openType);

        // For a QR code the uploaded image URL is sent. It stays null until onImageUploaded has run.
        if(openType==2){
            // QR mode sends the uploaded URL in qrCode, which is still null if no image was
            // uploaded. The other modes send the link field's text, which may be empty.
            missionUpload.setOpenValue(qrCode);
        }else {
            missionUpload.setOpenValue(mEtLink.getText().toString());
        }

        String verifyWay = mEtVerifyWay.getText().toString();
        if(TextUtils.isEmpty(verifyWay)){
            logMessage("请输入任务验证方式");
            return;
        }

        if(taskTimeLimitId == -1){
            logMessage("请选择任务时限");
            return;
        }
        if(authLimitId == -1){
            logMessage("请选择审核时限");
            return;
        }
        if(deadlineLimitId == -1){
            logMessage("请选择任务截止");
            return;
        }
        missionUpload.setTaskAuth(verifyWay);
        missionUpload.setTaskTimeLimitId(taskTimeLimitId);
        missionUpload.setTaskAuthLimitId(authLimitId);
        missionUpload.setTaskAsLimitId(deadlineLimitId);
        missionUpload.setRemark(mEtNote.getText().toString());
        presenter.submitMission(missionUpload);
    }

    public final void submitAddTask(){
        String addCountStr = mEtAddCount.getText().toString();
        // -1 stands for "no count entered". An empty field keeps it, and only a typed value
        // replaces it.
        int addCount = -1;
        try {
            if(!TextUtils.isEmpty(addCountStr)){
                addCount = Integer.parseInt(addCountStr);
            }
        }catch (Exception e){
            e.printStackTrace();
            logMessage("请输入整数");
            return;
        }
        // At least one of a count or an add time is required. An empty count with a chosen time
        // goes through with count -1, and a count with no time goes through with unit 0.
        if(addCount == -1 && addTimeItem.getUnit() == 0){
            logMessage("请填写追加任务数量或者选择追加任务时间");
            return;
        }
        // deadlineLimitId is sent as it is. It is -1 unless onEditDetailLoaded matched the
        // mission's deadline or the user picked one.
        presenter.addMissionCount(missionId, addCount , deadlineLimitId, addTimeItem.getUnit(), addTimeItem.getValue());
    }

    @Override
    public void onMissionPublished() {
        logMessage("发布成功");
        // The tracking event is recorded after finish, because finish only schedules the close and
        // this method keeps running.
        finish();
        EventTracker.onEvent("event_mission_publish");
    }

    @Override
    public void onMissionCountAdded() {
        EventTracker.onEvent("event_mission_add");
        logMessage("添加成功");
        finish();
    }

    @Override
    public void onMouldDetailLoaded(MouldDetail detail) {
        // The template is stored before the config load starts so that onMissionConfigLoaded can
        // preselect its time, audit and deadline limits. If no loaded type matches its type id,
        // missionTypeId keeps its old value.
        mouldDetail = detail;
        // Looks for the template's type among the types the presenter has already loaded, and
        // shows that type's name.
        List<MissionTypeVo.MissionType> items = presenter.getMissionTypes();
        for (MissionTypeVo.MissionType item:items){
            if(item.getTypeId() == detail.getTypeId()){
                missionTypeId = item.getTypeId();
                mTvMissionType.setText(item.getName());
                break;
            }
        }
        // Requests the type config. The limit preselection in onMissionConfigLoaded reads
        // mouldDetail, which is why it was assigned above.
        presenter.loadMissionConfig(detail.getTypeId());
        mEtMissionName.setText(detail.getTaskName());
        mEtRequire.setText(detail.getTaskDemand());
        mEtMissionCount.setText(String.valueOf(detail.getTaskNum()));
        mEtUnitPrice.setText(String.valueOf(detail.getTaskPrice()));
        mEtVerifyWay.setText(detail.getTaskAuth());
        mEtNote.setText(detail.getRemark());

        // Template fields are locked, but count and unit price stay editable, so the money preview
        // still follows user edits.
        mEtMissionName.setEnabled(false);
        mEtRequire.setEnabled(false);
        mLlMissionType.setEnabled(false);
        mTvAddStep.setVisibility(View.GONE);
        stepAdapter.setEditable(false);
        mEtVerifyWay.setEnabled(false);
        mEtNote.setEnabled(false);


    }

    @Override
    public void onImageUploaded(String url) {
        // Kept for submitPublish. The preview asks for a 64 by 64 size through
        // AppUtils.appendResizeSize.
        this.qrCode = url;
        Glide.with(this).load(AppUtils.appendResizeSize(url, 64, 64)).into(mIvQrCode);
    }

    @Override
    public void onMissionConfigLoaded(MissionConfig config) {
        // Replaces all input hints with the ones for the selected type.
        mEtMissionName.setHint(config.getNameCue());
        mEtRequire.setHint(config.getQuestCue());
        mEtMissionCount.setHint(config.getNumCue());
        minTaskNum = config.getMinNum();
        maxStepCount = config.getMaxStep();
        // Both hints are kept so that switching between link and command in onClick can restore
        // the right one later.
        linkHint = config.getUlrOpenCue();
        commandHint = config.getPwdOpenCue();
        mEtLink.setHint(config.getUlrOpenCue());
        mEtVerifyWay.setHint(config.getAuthCue());
        mEtUnitPrice.setHint(config.getPriceCue());
        mEtNote.setHint(config.getRemarkCue());
        // The commission arrives only with the config, so the preview is recomputed right after it
        // is set.
        commissionRatio = config.getCommissionRatio();
        updateMoneyPreview(); //更新
        // 处理一下模板问题
        if(mouldDetail!=null){
            // With a template applied, each of the three limits is matched by id in the
            // presenter's lists. A match sets the id field and label, and no match leaves the
            // earlier choice in place. The deadline label here wraps the value in "上线后…结束", unlike
            // the text set in edit mode.
            List<MissionConfig.LimitItem> timeLimits = presenter.getTimeLimits();
            for (MissionConfig.LimitItem item:timeLimits){
                if(item.getId() == mouldDetail.getTaskTimeLimitId()){
                    taskTimeLimitId = item.getId();
                    mTvMissionTimeLimit.setText("报名后需在"+item.getValue()+TimeUnitUtils.formatUnit(item.getUnit())+"内完成");
                }
            }
            List<MissionConfig.LimitItem> auditLimits = presenter.getAuditLimits();
            for (MissionConfig.LimitItem item:auditLimits){
                if(item.getId() == mouldDetail.getTaskAuthLimitId()){
                    authLimitId = item.getId();
                    mTvCheckLimit.setText("任务需在"+item.getValue()+TimeUnitUtils.formatUnit(item.getUnit())+"内审核");
                }
            }
            List<MissionConfig.LimitItem> asLimits = presenter.getAsLimits();
            for (MissionConfig.LimitItem item:asLimits){
                if(item.getId() == mouldDetail.getTaskAsLimitId()){
                    deadlineLimitId = item.getId();
                    String deadLine = "上线后" + item.getValue()+TimeUnitUtils.formatUnit(item.getUnit())+"结束";
                    mTvDeadLine.setText(deadLine);
                }
            }
        }

    }

    /**
     * One handler covers all listed views. The switch below separates them by view id.
     */
    @OnClick({
            // 操作
            R.id.ll_mission_type,
           // 打开方式
           R.id.rb_command,
           R.id.rb_link,
           R.id.rb_scan,

            R.id.ll_mission_time_limit,
            R.id.ll_check_limit,
            R.id.ll_deadline,
            R.id.ll_add_time,

            R.id.iv_back,
            R.id.ll_choose_mould,
            R.id.tv_add_step,
            R.id.tv_switch_mould,
            R.id.iv_qr_code,
            R.id.tv_rule,
            R.id.tv_finish
    })
    public void onClick(View view) {
        switch (view.getId()){
            // Each open-type button sets openType and swaps between the text panel and the QR
            // panel. The label and hint change only for the text types, and a hint is applied only
            // when the config gave a non-empty one.
            case R.id.rb_command:
                openType = 1;
                mLlLink.setVisibility(View.VISIBLE);
                mLlScan.setVisibility(View.GONE);
                mTvLinkLabel.setText("口令");
                if(!TextUtils.isEmpty(commandHint)){
                    mEtLink.setHint(commandHint);
                }
                break;
            case R.id.rb_link:
                openType = 0;
                mLlLink.setVisibility(View.VISIBLE);
                mLlScan.setVisibility(View.GONE);
                mTvLinkLabel.setText("链接");
                if(!TextUtils.isEmpty(linkHint)){
                    mEtLink.setHint(linkHint);
                }
                break;
            case R.id.rb_scan:
                openType = 2;
                mLlLink.setVisibility(View.GONE);
                mLlScan.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_step:
                presenter.addStep();
                break;
            case R.id.ll_mission_time_limit:
                // The three limit lists stay empty until a type's config is loaded, so each picker
                // first checks for items and otherwise asks for a type.
                if(presenter.getTimeLimitItems().size()<=0){
                    logMessage("请先选择任务类型");
                    return;
                }
                PickCommonItemPpw ppw = new PickCommonItemPpw(this, presenter.getTimeLimitItems(), this::onTimeLimitSelected);
                ppw.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                ppw.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_check_limit:
                if(presenter.getAuditLimitItems().size()<=0){
                    logMessage("请先选择任务类型");
                    return;
                }
                PickCommonItemPpw auth = new PickCommonItemPpw(this, presenter.getAuditLimitItems(), this::onAuthLimitSelected);
                auth.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                auth.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_deadline:
                if(presenter.getAsLimitItems().size()<=0){
                    logMessage("请先选择任务类型");
                    return;
                }
                PickCommonItemPpw end = new PickCommonItemPpw(this, presenter.getAsLimitItems(), this::onDeadlineSelected);
                end.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                end.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_choose_mould:
            case R.id.tv_switch_mould:
                // 选择模板
                startActivityForResult(new Intent(this, SearchMouldActivity.class), 101);
                break;
            case R.id.ll_mission_type:
                // Opens the type picker whatever types have loaded. There is no emptiness check,
                // unlike the limit pickers.
                PickCommonItemPpw item = new PickCommonItemPpw(this, presenter.getMissionTypeItems(), this::onMissionTypeSelected);
                item.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                item.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_qr_code:
                // 上传二维码
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request((isAllGranted, permissionsGranted, permissionsDenied) ->
                                pickQrImage(isAllGranted, permissionsGranted, permissionsDenied));
                break;
            case R.id.ll_add_time:
                // 选择追加时间
                addTimePicker = new AddTimePicker(this, presenter.getAddTimeItems(), this::onAddTimeSelected);
                addTimePicker.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                addTimePicker.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                addTimePicker.showAtLocation(mLlContent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_finish:
                // Types 0 and 2 publish a new mission. Every other value, including 1, takes the
                // add-to-existing path.
                if(launchType == 0|| launchType ==2){
                    // 新建任务
                    submitPublish();
                }else {
                    // 追加任务
                    submitAddTask();
                }
                break;
            case R.id.tv_rule:
                // 使用规则
                openActivity(DocBrowserActivity.class);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * Picking a type by hand drops the template so its limits are not preselected again. The
     * template row is hidden and the switch link shown. The item code is parsed as a long, so a
     * non-numeric code throws NumberFormatException.
     */
    private void onMissionTypeSelected(Item data){
        // 模板存在时重新选择
        if(mouldDetail!=null){
            mouldDetail = null;
            mLlMould.setVisibility(View.GONE);
            mTvChooseMould.setVisibility(View.VISIBLE);
        }
        missionTypeId = Long.parseLong(data.getCode());
        mTvMissionType.setText(data.getValue());
        // 重新加载任务配置
        presenter.loadMissionConfig(missionTypeId);
    }

    private void onTimeLimitSelected(Item data){
        // Here and in the next two handlers, the picked item's code is the limit id as text and
        // its value is the label shown.
        taskTimeLimitId = Long.parseLong(data.getCode());
        mTvMissionTimeLimit.setText(data.getValue());
    }

    private void onAuthLimitSelected(Item data){
        authLimitId = Long.parseLong(data.getCode());
        mTvCheckLimit.setText(data.getValue());
    }

    private void onDeadlineSelected(Item data){
        deadlineLimitId = Long.parseLong(data.getCode());
        mTvDeadLine.setText(data.getValue());
    }

    /**
     * Same permission gate and picker setup as step images, but the result uses request 102 and
     * becomes the QR image.
     */
    private void pickQrImage(boolean isAllGranted, List<String> permissionsGranted, List<String> permissionsDenied) {
        if(!isAllGranted)
            return;
        // 上传
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .imageEngine(new ImageLoaderEngine())
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                .forResult(102);
    }

    /**
    * Add time picker
    * */
    private void onAddTimeSelected(AddTimeItem data){
        // The whole item replaces the old one, and its unit is what submitAddTask checks against
        // 0.
        addTimeItem = data;
        mTvAddTime.setText(data.getUnitName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if(resultCode != RESULT_OK)
            return;
        if(requestCode == 100){
            List<String> paths = null;
            if (data != null) {
                paths = Matisse.obtainPathResult(data);
            }
            if (paths != null) {
                // Only the first picked path is uploaded, for the step index saved in
                // imagePosition.
                presenter.uploadStepImage(paths.get(0), imagePosition);
            }
        }else if(requestCode == 101){
            // 选择模板
            MissionMouldVo.MissionMould mould = (MissionMouldVo.MissionMould) data.getSerializableExtra("intent_mould");
            mTvMouldName.setText(mould.getName());
            // Loading the template leads to onMouldDetailLoaded, which then reloads the type config.
            presenter.loadMould(mould.getTemplateId());
            mTvChooseMould.setVisibility(View.GONE);
            mLlMould.setVisibility(View.VISIBLE);
        }else if(requestCode ==102){
            // 二维码
            List<String> paths = null;
            if (data != null) {
                paths = Matisse.obtainPathResult(data);
            }
            if (paths != null) {
                // Only the first path is uploaded as the QR image. qrCode is set later, when
                // onImageUploaded receives the URL.
                presenter.uploadStepImageUrl(paths.get(0));
            }
        }
    }
}

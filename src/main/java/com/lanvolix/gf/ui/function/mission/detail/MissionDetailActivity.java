/*
 * Shows one mission's details and lets the user apply for it or report it. The static start method
 * packs the id and source into the intent, initView reads them back, and initData asks the
 * presenter to load. The presenter then calls back notifyStepsChanged and showMissionDetail,
 * possibly hideActionButtons, and onApplySuccess after a successful apply. The layout depends on
 * the mission's type and status, with a one-second countdown while it runs, and on its open type,
 * which chooses between a QR code and copyable text. Clicks reach onClick through the generated
 * view binding.
 */
package com.lanvolix.gf.ui.function.mission.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import detailcontract.MissionDetailView;

import app.util.AppUtils;
import app.util.ClipboardHelper;

import com.bumptech.glide.Glide;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.adapter.StepAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.base.CommonH5Activity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.function.report.add.AddReportActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import util.TimeUnitUtils;

import util.DensityUtil;
import util.EventTracker;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * Views are injected by MissionDetailActivity_ViewBinding and set back to null when it unbinds.
 */
public class MissionDetailActivity extends BaseActivity<MissionDetailPresenter> implements MissionDetailView {
    public StepAdapter stepAdapter;
    /**
     * Mission id from the "id" extra, or -1 when absent; it is used for loading, applying and
     * opening the commit screen.
     */
    public long missionId;
    /**
     * Source from the "from" extra, or 0 when absent; it is passed to the presenter's load, and
     * only the value 1 makes updateTitle change the title.
     */
    public int fromSource;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_report)
    public TextView mTvReport;
    @BindView(R.id.tv_mission_name)
    public TextView mTvMissionName;
    @BindView(R.id.tv_check_time)
    public TextView mTvCheckTime;
    @BindView(R.id.ll_deadline)
    public LinearLayout mLlDeadline;
    @BindView(R.id.tv_deadline_label_pre)
    public TextView mTvDeadlineLabelPre;
    @BindView(R.id.tv_deadline_label)
    public TextView mTvDeadlineLabel;
    @BindView(R.id.tv_deadline)
    public TextView mTvDeadLine;
    @BindView(R.id.tv_total_count)
    public TextView mTvTotalCount;
    @BindView(R.id.tv_take_count)
    public TextView mTvTakeCount;
    @BindView(R.id.tv_left_count)
    public TextView mTvLeftCount;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.tv_link_label)
    public TextView mTvLinkLabel;
    @BindView(R.id.tv_link)
    public TextView mTvLink;
    @BindView(R.id.tv_copy_link)
    public TextView mTvCopyLink;
    @BindView(R.id.iv_qr_code)
    public ImageView mIvQrCode;
    @BindView(R.id.tv_mission_desc)
    public TextView mTvMissionDesc;
    @BindView(R.id.ll_refuse)
    public LinearLayout mLlRefuse;
    @BindView(R.id.tv_reason)
    public TextView mTvRefuseReason;
    @BindView(R.id.rv_refuse_pic)
    public RecyclerView mRvRefusePic;
    @BindView(R.id.rv_step)
    public RecyclerView mRvStep;
    @BindView(R.id.et_verify)
    public EditText mEtVerify;
    @BindView(R.id.tv_apply)
    public TextView mTvApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_detail;
    }

    /**
     * The extra keys "id" and "from" must match the ones read in initView.
     */
    public static void start(Activity from, long missionId, int fromSource) {
        Intent starter = new Intent(from, MissionDetailActivity.class);
        starter.putExtra("id", missionId);
        starter.putExtra("from", fromSource);
        from.startActivity(starter);
    }

    @Override
    public void initData() {
        // Relies on initView having already filled missionId and fromSource; otherwise the load
        // would use the field defaults of 0.
        presenter.loadDetail(missionId, fromSource);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Without an intent there is no mission id, so the screen fails at once instead of loading
        // nothing.
        if(intent == null){
            throw new IllegalArgumentException("intent == null!");
        }
        missionId = intent.getLongExtra("id",-1L);
        fromSource = intent.getIntExtra("from",0);
    }

    @Override
    public void initListener() {
        // The adapter wraps the presenter's own list object, so refilling that list and calling
        // notifyStepsChanged is enough to refresh the steps.
        stepAdapter = new StepAdapter(presenter.getStepList());
        // Steps are shown read-only, and the verify field below is disabled; only its hint is
        // filled later.
        stepAdapter.setEditable(false);
        mRvStep.setLayoutManager(new LinearLayoutManager(this));
        mRvStep.setAdapter(stepAdapter);
        stepAdapter.setListener((pos, type, data) -> onStepImageClick(pos, type, data));
        mEtVerify.setEnabled(false);
    }

    private void onStepImageClick(int pos, int type, Object data) {
        // Only click type 2 carries an image path in data; other click types are ignored.
        if (type == 2) {
            String path = (String) data;
            ImageBrowserActivity.start(MissionDetailActivity.this, path);
        }
    }

    @Override
    public void hideActionButtons() {
        mTvApply.setVisibility(View.GONE);
        mTvReport.setVisibility(View.GONE);
    }

    @Override
    public void showMissionDetail(MissionDetail entity) {
        mTvMissionName.setText(entity.getName());
        updateTitle(entity.getStatus(),entity.getType());
        // Example: a limit value of 2 shows as "2" followed by TimeUnitUtils's text for the
        // unit.
        mTvCheckTime.setText(String.format(Locale.CHINA, "%d%s", entity.getAuthLimitValue(), TimeUnitUtils.formatUnit(entity.getAuthLimitUnit())));
        // For type 1, each status sets the apply button's visibility itself; for every other type,
        // the apply button is hidden after the switch.
        if (entity.getType() == 1) {
            switch (entity.getStatus()) {
                case 1:// 进行中
                    // Emits 0, 1, 2 and so on once a second, limited to getSeconds() values, and
                    // delivers them on the UI scheduler until destroy. Example: with 3 seconds it
                    // emits 0, 1 and 2, so updateDeadlineLabel shows 3, 2 and then 1 seconds left.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(entity.getSeconds())
                            .subscribeOn(Schedulers.io())
                            .observeOn(getSchedulers())
                            .as(bindUntilDestroy())
                            .subscribe(number -> updateDeadlineLabel(entity, number));
                    mLlDeadline.setVisibility(View.VISIBLE);
                    mTvApply.setVisibility(View.GONE);
                    break;
                case -1:// 未报名
                    // Not yet applied: the row shows the task's time limit instead of a countdown,
                    // and the apply button becomes visible.
                    mTvDeadlineLabelPre.setText("任务限时时间");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText(String.format("%d%s", entity.getTaskTimeLimitValue(), TimeUnitUtils.formatUnit(entity.getTaskTimeLimitUnit())));
                    mTvApply.setVisibility(View.VISIBLE);
                    break;
                case 0:// 审核中
                    mTvApply.setVisibility(View.GONE);
                    mLlDeadline.setVisibility(View.GONE);
                    break;
                case 2:// 已完成
                    mTvApply.setVisibility(View.GONE);
                    mLlDeadline.setVisibility(View.GONE);
                    break;
                case 3:// 已拒绝
                    mTvApply.setVisibility(View.GONE);
                    mLlDeadline.setVisibility(View.GONE);
                    // A rejected mission reveals the refusal block: the reason text plus the proof
                    // images in a horizontal list with no delete buttons, where tapping an image
                    // opens it.
                    mLlRefuse.setVisibility(View.VISIBLE);
                    mTvRefuseReason.setText(String.format(Locale.CHINA, "拒绝原因：%s", entity.getReasons()));
                    ProofPicAdapter adapter = new ProofPicAdapter(entity.getImageList());
                    adapter.setShowDelete(false);
                    adapter.setListener((pos, type, data) -> onRefusePicClick(pos, type, data));
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MissionDetailActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mRvRefusePic.setLayoutManager(layoutManager);
                    mRvRefusePic.setAdapter(adapter);
                    break;
                case 4:// 超时
                    // The texts are set even though the row is hidden right after.
                    mTvDeadlineLabelPre.setText("任务截止时间");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText("任务超时");
                    mLlDeadline.setVisibility(View.GONE);
                    mTvApply.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // Other types show a status word in the deadline row; only timeout hides the row.
            switch (entity.getStatus()) {
                case 1:// 进行中
                    // Same countdown as for type 1.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(entity.getSeconds())
                            .subscribeOn(Schedulers.io())
                            .observeOn(getSchedulers())
                            .as(bindUntilDestroy())
                            .subscribe(number -> updateDeadlineLabel(entity, number));
                    mLlDeadline.setVisibility(View.VISIBLE);
                    break;
                case 0:// 审核中
                    mTvDeadlineLabelPre.setText("任务状态");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText("审核中");
                    break;
                case 2:// 已完成
                    mTvDeadlineLabelPre.setText("任务状态");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText("已完成");
                    break;
                case 3:// 拒绝
                    mTvDeadlineLabelPre.setText("任务状态");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText("管理员拒绝");
                    break;
                case 4:// 超时
                    mTvDeadlineLabelPre.setText("任务截止时间");
                    mTvDeadlineLabel.setText("");
                    mTvDeadLine.setText("任务超时");
                    mLlDeadline.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            // Outside type 1, the apply button is hidden for every status.
            mTvApply.setVisibility(View.GONE);
        }

        mTvTotalCount.setText(String.valueOf(entity.getQty()));
        mTvLeftCount.setText(String.valueOf(entity.getRemainingQty()));
        mTvTakeCount.setText(String.valueOf(entity.getTakeQty()));
        mTvMoney.setText(String.valueOf(entity.getUnitPrice()));

        // Open type 2 draws openValue as a 56dp QR code and hides the copy button. Other open
        // types show openValue as text with a copy button, labelled for type 0 or 1; any other
        // value keeps the label from the layout.
        if (entity.getOpenType() == 2) {
            mIvQrCode.setVisibility(View.VISIBLE);
            mTvCopyLink.setVisibility(View.GONE);
            int size = DensityUtil.dp2px(MissionDetailActivity.this, 56);
            Glide.with(MissionDetailActivity.this).load(AppUtils.createQrCode(entity.getOpenValue(), size, size)).into(mIvQrCode);
            mTvLinkLabel.setText("任务二维码");
            mIvQrCode.setOnClickListener((v) -> onQrCodeClick(entity,v));
        } else {
            mTvCopyLink.setVisibility(View.VISIBLE);
            mIvQrCode.setVisibility(View.GONE);
            mTvLink.setText(entity.getOpenValue());
            if (entity.getOpenType() == 0) {
                mTvLinkLabel.setText("任务链接");
            } else if (entity.getOpenType() == 1) {
                mTvLinkLabel.setText("任务口令");
            }
        }

        mTvMissionDesc.setText(entity.getTaskDemand());

        // The auth text goes in only as a hint, since the field was disabled in initListener.
        mEtVerify.setHint(entity.getTaskAuth());
    }

    /**
     * The remaining time is getSeconds minus the tick number, for example 120 - 5 = 115 seconds.
     * An empty result from formatDuration is treated as timed out: the texts switch and the row is
     * hidden.
     */
    private void updateDeadlineLabel(MissionDetail entity, Long number) throws Exception {
        String delta = ClipboardHelper.formatDuration(entity.getSeconds() - number);
        mTvDeadlineLabelPre.setText("任务截止时间");
        if (TextUtils.isEmpty(delta)) {
            mTvDeadlineLabel.setText("");
            mTvDeadLine.setText("任务超时");
            mLlDeadline.setVisibility(View.GONE);
        } else {
            mTvDeadlineLabel.setText("还剩");
            mTvDeadLine.setText(delta);
        }
    }

    /**
     * Changes the title only when fromSource is 1; other sources keep the title from the layout.
     * Statuses 3 and 4 read differently for type 1 than for other types, and unknown statuses get
     * the plain title.
     */
    public final void updateTitle(int status, int type) {
        if(1 == fromSource){
            String title = "任务详情";
            switch (status) {
                case 0:// 审核中
                    title = "任务详情(审核中)";
                    break;
                case 1:// 进行中
                    title = "任务详情(进行中)";
                    break;
                case 2:// 已完成
                    title = "任务详情(已完成)";
                    break;
                case 3:// 已拒绝
                    if(type == 1) {
                        title = "任务详情(派单方拒绝)";
                    }else{
                        title = "任务详情(管理员否决)";
                    }
                    break;
                case 4:
                    if(type == 1){
                        title = "任务详情(超时)";
                    }else{
                        title = "任务详情(待结算)";
                    }
                    break;
                default:
                    break;
            }
            mTvTitle.setText(title);
        }
    }

    private void onRefusePicClick(int pos, int type, Object data) {
        // Position and type are ignored; data must be the image path.
        String path = (String) data;
        ImageBrowserActivity.start(MissionDetailActivity.this, path);
    }

    private void onQrCodeClick(MissionDetail entity, View v) {
        // Opens the image browser with the mission's openValue, the same text the QR code encodes.
        ImageBrowserActivity.start(MissionDetailActivity.this, entity.getOpenValue());
    }

    @Override
    public void notifyStepsChanged() {
        // Works because stepAdapter holds the presenter's list, and it must not run before
        // initListener has created the adapter.
        stepAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void onClick(View view){
        int viewId = view.getId();
        if(viewId == R.id.iv_back){
            finish();
        } else if (viewId == R.id.tv_copy_link) {
            String link = mTvLink.getText().toString();
            // Nothing is copied when the link text is empty.
            if (TextUtils.isEmpty(link)) {
                return;
            }
            ClipboardHelper.copyToClipboard(link);
        } else if (viewId == R.id.tv_apply) {
            // Applying and reporting need a logged-in user; otherwise the phone registration
            // screen opens with 1 as its argument.
            if (presenter.isLoggedIn()) {
                presenter.applyMission(missionId);
            } else {
                RegisterPhoneActivity.start(this,1);
            }
        } else if (viewId == R.id.tv_report) {
            if (presenter.isLoggedIn()) {
                MissionDetail detail = presenter.getCurrentDetail();
                // The detail stays null until the presenter's first load succeeds, so the report
                // screen cannot open before then.
                if (detail == null) {
                    logMessage("未获取到任务详情，请退出重试！");
                    return;
                }
                AddReportActivity.start(MissionDetailActivity.this, detail.getSendOrderId(), -1L, detail.getName(), "", "2");
            } else {
                RegisterPhoneActivity.start(this,1);
            }
        } else if (viewId == R.id.tv_video_guard) {
            // Opens the shared web screen, passing a fixed title and URL as extras.
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "视频教程");
            intent.putExtra("intent_url_h5", "http://app.mission.example?type=0&id=1");
            startActivity(intent);
        }
    }

    @Override
    public void onApplySuccess(){
        // After a successful apply, logs the event, opens the commit screen for this mission and
        // finishes, so pressing back does not return to this detail screen.
        logMessage("报名成功");
        EventTracker.onEvent("event_mission_apply");
        MissionCommitActivity.startSimple(this, missionId);
        finish();
    }
}

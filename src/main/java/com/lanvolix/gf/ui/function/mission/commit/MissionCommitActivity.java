/*
 * Shows one taken mission. initView reads the order ids from the intent, and initData asks the
 * presenter for the detail. showMissionDetail then lays out the title, reward, open link or QR
 * code, demand and, for status 3, the refusal, and sets editable, which switches on the verify
 * box, the commit and abandon buttons, the step picker and a per-second countdown. A proof picture
 * flows from a step tap through the permission request and the Matisse picker to onActivityResult,
 * which hands the path to the presenter. The presenter reports back through notifyStepsChanged and
 * onStepChanged, and commit or abandon ends the screen once the presenter confirms.
 */
package com.lanvolix.gf.ui.function.mission.commit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import commitcontract.MissionCommitView;

import app.util.AppUtils;
import app.util.ClipboardHelper;

import com.bumptech.glide.Glide;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.MissionDetail;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.ui.adapter.CommitStepAdapter;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;

import util.DensityUtil;
import util.EventTracker;
import util.ImageLoaderEngine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

/**
 * A taken mission: its detail, and while it is in progress (status 1) the proof pictures, the
 * verify answer, commit and abandon.
 */
public class MissionCommitActivity extends BaseActivity<MissionCommitPresenter> implements MissionCommitView {
    public CommitStepAdapter stepAdapter;
    /**
     * Mission id from the intent, or -1 when absent; it is also sent with commit.
     */
    public long sendOrderId;
    public long mode;
    /**
     * Set to -1 when the caller has no take order, as startSimple passes.
     */
    public long takeOrderId;
    /**
     * Stays false until showMissionDetail sees status 1, so step taps made before the detail
     * arrives never open the picker.
     */
    public boolean editable;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_mission_name)
    public TextView mTvMissionName;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.ll_deadline)
    public LinearLayout mLlDeadline;
    @BindView(R.id.tv_deadline)
    public TextView mTvDeadLine;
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
    @BindView(R.id.tv_commit)
    public TextView mTvCommit;
    @BindView(R.id.tv_abandon)
    public TextView mTvAbandon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_commit;
    }

    /**
     * The extra keys used here must match the ones initView reads.
     */
    public static void start(Activity from, long sendOrderId, long mode, long takeOrderId) {
        Intent starter = new Intent(from, MissionCommitActivity.class);
        starter.putExtra("id", sendOrderId);
        starter.putExtra("mode", mode);
        starter.putExtra("take_id", takeOrderId);
        from.startActivity(starter);
    }

    /**
     * The user's own order of this mission, found by the server (no take-order id).
     */
    public static void startSimple(Activity from, long sendOrderId) {
        // Mode 0 and take id -1 are the same values initView falls back to when the extras are
        // absent.
        start(from, sendOrderId, 0, -1L);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null!");
        }
        sendOrderId = intent.getLongExtra("id", -1L);
        mode = intent.getLongExtra("mode", 0L);
        takeOrderId = intent.getLongExtra("take_id", -1L);
    }

    @Override
    public void initListener() {
        // Built over the presenter's own step list, so presenter changes only need a notify here.
        stepAdapter = new CommitStepAdapter(presenter.getSteps());
        mRvStep.setLayoutManager(new LinearLayoutManager(this));
        mRvStep.setAdapter(stepAdapter);
        stepAdapter.setListener((pos, action, data) -> onStepAction(pos, action, data));
        // The verify box and both buttons start disabled and hidden; showMissionDetail turns them
        // on only for an editable order.
        mEtVerify.setEnabled(false);
        mTvCommit.setVisibility(View.GONE);
        mTvAbandon.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter.loadDetail(sendOrderId, takeOrderId);
    }

    /**
     * 0 is a proof slot: pick a picture while editable, otherwise view the proof. 1 is a sample.
     */
    private void onStepAction(int pos, int action, Object data) {
        if (action == 0) {
            MissionStep step = (MissionStep) data;
            if (editable) {
                // Permissions are requested on each tap, and pickProof opens nothing unless they
                // were granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request((granted, grantedList, deniedList) -> pickProof(pos, granted));
            } else if (!TextUtils.isEmpty(step.getTakeOrderImageUrl())) {
                ImageBrowserActivity.start(this, step.getTakeOrderImageUrl());
            }
        } else {
            // Any other action carries a picture URL as a String, which opens in the image
            // browser.
            ImageBrowserActivity.start(this, (String) data);
        }
    }

    /**
     * The step position is the request code, read back in onActivityResult.
     */
    private void pickProof(int position, boolean granted) {
        if (granted) {
            // Allows one picture, from the gallery or the camera; capture uses the package name
            // plus .share as the file provider authority.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .maxSelectable(1)
                    .imageEngine(new ImageLoaderEngine())
                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                    .forResult(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The step count rejects results that cannot be a step index: with 3 steps, a request code
        // of 2 is accepted and 5 is ignored.
        if (resultCode == RESULT_OK && data != null && requestCode < presenter.getSteps().size()) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                // Only the first path is used, matching maxSelectable(1).
                presenter.uploadProof(requestCode, paths.get(0));
            } else {
                logMessage("添加图片失败，请重试");
            }
        }
    }

    @Override
    public void showMissionDetail(MissionDetail entity) {
        mTvMissionName.setText(entity.getName());
        mTvMoney.setText(String.valueOf(entity.getUnitPrice()));
        // Only status 1, in progress, makes the order editable; every other status is shown
        // read-only.
        editable = entity.getStatus() == 1;
        switch (entity.getStatus()) {
            case 0:
                mTvTitle.setText("任务详情(审核中)");
                break;
            case 1:
                mTvTitle.setText("提交任务");
                // The interval emits 0, 1, 2 and so on once a second and stops after getSeconds()
                // values, so updateDeadline counts down from the full time to 1: with 90 seconds
                // it shows 90, 89 and so on down to 1.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(entity.getSeconds())
                        .subscribeOn(Schedulers.io())
                        .observeOn(getSchedulers())
                        .as(bindUntilDestroy())
                        .subscribe(number -> updateDeadline(entity, number));
                mLlDeadline.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvTitle.setText("任务详情(已完成)");
                break;
            case 3:
                mTvTitle.setText("任务详情(派单方拒绝)");
                mLlRefuse.setVisibility(View.VISIBLE);
                mTvRefuseReason.setText(String.format(Locale.CHINA, "拒绝原因：%s", entity.getReasons()));
                ProofPicAdapter adapter = new ProofPicAdapter(entity.getImageList());
                // The refusal pictures are view-only: delete is hidden, and a tap opens the
                // picture tapped.
                adapter.setShowDelete(false);
                adapter.setListener((pos, type, data) -> ImageBrowserActivity.start(this, (String) data));
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRvRefusePic.setLayoutManager(layoutManager);
                mRvRefusePic.setAdapter(adapter);
                break;
            case 4:
                mTvTitle.setText("任务详情(超时)");
                break;
            default:
                break;
        }
        if (!editable) {
            // This covers every status except 1, so the deadline row that case 1 made visible
            // stays hidden everywhere else.
            mLlDeadline.setVisibility(View.GONE);
        }

        // openType 2 shows the uploaded QR picture, 0 a link and 1 a passphrase.
        if (entity.getOpenType() == 2) {
            mIvQrCode.setVisibility(View.VISIBLE);
            mTvCopyLink.setVisibility(View.GONE);
            int size = DensityUtil.dp2px(this, 56);
            Glide.with(this).load(AppUtils.appendResizeSize(entity.getOpenValue(), size, size)).into(mIvQrCode);
            mTvLinkLabel.setText("任务二维码");
            // The tap opens the unresized picture; only the thumbnail uses the resized URL.
            mIvQrCode.setOnClickListener(v -> ImageBrowserActivity.start(this, entity.getOpenValue()));
        } else {
            mTvCopyLink.setVisibility(View.VISIBLE);
            mIvQrCode.setVisibility(View.GONE);
            mTvLink.setText(entity.getOpenValue());
            // Open types other than 0 and 1 keep whatever label the view already had.
            if (entity.getOpenType() == 0) {
                mTvLinkLabel.setText("任务链接");
            } else if (entity.getOpenType() == 1) {
                mTvLinkLabel.setText("任务口令");
            }
        }
        mTvMissionDesc.setText(entity.getTaskDemand());
        mEtVerify.setHint(entity.getTaskAuth());

        mEtVerify.setEnabled(editable);
        mTvCommit.setVisibility(editable ? View.VISIBLE : View.GONE);
        mTvAbandon.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The step adapter also learns the editability and is redrawn, since the steps may already
        // have been shown as read-only.
        stepAdapter.setEditable(editable);
        stepAdapter.notifyDataSetChanged();
    }

    private void updateDeadline(MissionDetail entity, Long number) throws Exception {
        // Remaining time is the total seconds minus the ticks emitted, so after 30 ticks of 90
        // seconds it is 90 - 30 = 60.
        String delta = ClipboardHelper.formatDuration(entity.getSeconds() - number);
        if (TextUtils.isEmpty(delta)) {
            // An empty formatted duration is shown as 任务超时.
            mTvDeadLine.setText("任务超时");
        } else {
            mTvDeadLine.setText(delta);
        }
    }

    /**
     * Presenter callback for when the step list changes as a whole.
     */
    @Override
    public void notifyStepsChanged() {
        stepAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback for when one step's proof changes; position is the step index that served
     * as the picker's request code.
     */
    @Override
    public void onStepChanged(int position) {
        stepAdapter.notifyItemChanged(position);
    }

    @OnClick
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_copy_link) {
            String link = mTvLink.getText().toString();
            if (TextUtils.isEmpty(link)) {
                return;
            }
            ClipboardHelper.copyToClipboard(link);
        } else if (viewId == R.id.tv_commit) {
            // Sends the mission id and the typed verify answer; commit and abandon are only
            // visible while the order is editable.
            presenter.commit(sendOrderId, mEtVerify.getText().toString());
        } else if (viewId == R.id.tv_abandon) {
            presenter.abandon();
        }
    }

    @Override
    public void onCommitSuccess() {
        logMessage("提交成功");
        // Both success callbacks close the screen right after their message, so the detail is
        // never reloaded here.
        EventTracker.onEvent("event_mission_commit_cancel");
        finish();
    }

    @Override
    public void onAbandonSuccess() {
        logMessage("已放弃任务");
        EventTracker.onEvent("event_mission_commit_cancel");
        finish();
    }
}

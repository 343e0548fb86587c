/*
 * Shows one report. initData passes the id from the launching intent to ReportDetailPresenter, and
 * showDetail then fills the status, step indicator, reporter, reason, proof pictures and order
 * summary. The picture row reads the presenter's path list, which is refilled before showDetail
 * runs, and it only previews pictures. The urge and abandon buttons call the presenter with the
 * same report id. showDetail also records the order ids that the detail button needs.
 */
package com.lanvolix.gf.ui.function.report.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.widget.StepView;

import app.util.AppUtils;
import app.util.ClipboardHelper;

import reportdetail.IReportDetailView;

import java.text.DecimalFormat;

public class ReportDetailActivity extends BaseActivity<ReportDetailPresenter> implements IReportDetailView {
    @BindView(R.id.tv_status)
    public TextView mTvStatus;
    @BindView(R.id.tv_send_time)
    public TextView mTvSendTime;
    @BindView(R.id.hsv_step)
    public StepView mHsvStep;
    @BindView(R.id.iv_avatar)
    public ImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    public TextView mTvName;
    @BindView(R.id.tv_person_time)
    public TextView mTvPersonTime;
    @BindView(R.id.tv_reason)
    public TextView mTvReason;
    @BindView(R.id.rv_pic)
    public RecyclerView mRvPic;
    @BindView(R.id.tv_mission_title)
    public TextView mTvMissionTitle;
    @BindView(R.id.tv_mission_time)
    public TextView mTvMissionTime;
    @BindView(R.id.tv_money)
    public TextView mTvMoney;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    @BindView(R.id.tv_urge)
    public TextView mTvUrge;
    @BindView(R.id.tv_abandon)
    public TextView mTvAbandon;

    /**
     * Stays -1 until the intent or a loaded detail sets it; -1 means the value is not known yet.
     */
    public long reportId = -1;
    public long sendOrderId = -1;
    public long takeOrderId = -1;
    public ProofPicAdapter picAdapter;

    public static void start(Activity activity, long reportId) {
        Intent intent = new Intent(activity, ReportDetailActivity.class);
        intent.putExtra("id", reportId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }

        // A missing id extra leaves -1, and that value is still passed to loadDetail.
        reportId = intent.getLongExtra("id", -1);
    }

    @Override
    public void initData() {
        presenter.loadDetail(reportId);
    }

    @Override
    public void initListener() {
        picAdapter = new ProofPicAdapter(presenter.getPicPaths());
        // Delete is hidden, so only type 0, the preview action, is handled; other action types are
        // ignored.
        picAdapter.setShowDelete(false);
        picAdapter.setListener((index, type, data) -> {
            if (type == 0) {
                ImageBrowserActivity.start(this, (String) data);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(linearLayoutManager);
        mRvPic.setAdapter(picAdapter);
    }

    /**
     * Called by the presenter after picPaths has been refilled, so the notifyDataSetChanged below
     * shows the new pictures.
     */
    @Override
    public void showDetail(ReportDetailVo.ReportDetail detail) {
        sendOrderId = detail.getSendOrderId();
        takeOrderId = detail.getTakeOrderId();
        // "0": pending review, "1": report accepted, "2": report rejected
        switch (detail.getStatus()) {
            // Pending review keeps the urge and abandon buttons visible and stops the step
            // indicator at step 2.
            case "0":
                mTvStatus.setText("请等待管理员审核");
                mHsvStep.setTextThree("举报成功");
                mHsvStep.setStep(2);
                break;
            // Accepted and rejected both finish the steps at 3 and hide urge and abandon; only the
            // texts differ. A status outside the three cases leaves these views as laid out.
            case "1":
                mTvStatus.setText("举报成功");
                mHsvStep.setStep(3);
                mHsvStep.setTextThree("举报成功");
                mTvUrge.setVisibility(View.GONE);
                mTvAbandon.setVisibility(View.GONE);
                break;
            case "2":
                mTvStatus.setText("举报失败");
                mHsvStep.setStep(3);
                mHsvStep.setTextThree("举报失败");
                mTvUrge.setVisibility(View.GONE);
                mTvAbandon.setVisibility(View.GONE);
                break;
        }

        // The creation time fills three views: the send time here, plus the reporter's time and
        // the order time below.
        mTvSendTime.setText(detail.getCreateTime());

        // A 40 by 40 size is appended to the avatar URL before loading, and the image is drawn
        // cropped to a circle.
        Glide.with(this)
                .load(AppUtils.appendResizeSize(detail.getPatientUserVo().getImageUrl(), 40, 40))
                .apply(new RequestOptions().circleCrop())
                .into(mIvAvatar);

        mTvName.setText(detail.getPatientUserVo().getPetName());
        mTvPersonTime.setText(detail.getCreateTime());
        mTvReason.setText(detail.getReportWhy());
        picAdapter.notifyDataSetChanged();

        mTvMissionTitle.setText(detail.getSendOrderVo().getName());
        // Formats with two fixed decimals and at least one integer digit: 5 shows as 5.00, 0.5 as
        // 0.50 and 1234.5 as 1234.50.
        mTvMoney.setText(new DecimalFormat("#0.00").format(detail.getSendOrderVo().getUnitPrice()));
        mTvTime.setText(detail.getCreateTime());
        // The copy button puts this displayed id on the clipboard.
        mTvNum.setText(String.valueOf(detail.getId()));
    }

    /**
     * Closes the screen once the report is withdrawn.
     */
    @Override
    public void showAbandonSuccess() {
        logMessage("取消举报成功");
        finish();
    }

    @Override
    public void showUrgeSuccess() {
        logMessage("催促成功");
    }

    @OnClick({R.id.iv_back, R.id.tv_urge, R.id.tv_abandon, R.id.tv_detail, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_urge:
                presenter.urgeReport(reportId);
                break;
            case R.id.tv_abandon:
                presenter.abandonReport(reportId);
                break;
            case R.id.tv_detail:
                // Ignored until showDetail has supplied the send order id.
                if (sendOrderId != -1) {
                    MissionCommitActivity.start(this, sendOrderId, 0, takeOrderId);
                }
                break;
            case R.id.tv_copy:
                // Copies the text as displayed, so before the detail loads it copies whatever the
                // layout shows.
                ClipboardHelper.copyToClipboard(mTvNum.getText().toString());
                break;
        }
    }
}

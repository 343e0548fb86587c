/*
 * Shows one rights-protection case, loaded by id, and lets the user urge, abandon, open the linked
 * order or copy the case number. The launch intent supplies the id and a "from" flag. initView
 * reads them, initListener builds the horizontal proof-picture list and picks the title and action
 * bar from "from", and initData asks the presenter to load the detail. The presenter refills the
 * picture list it handed out through getImages, then calls showDetail, which fills the views and
 * stores the order ids the detail button needs. Urge and abandon results come back through
 * showUrgeSuccess and onAbandonSuccess.
 */
package com.lanvolix.gf.ui.function.guardrights.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.widget.StepView;

import app.util.AppUtils;
import app.util.ClipboardHelper;

import contract.GuardRightsDetailView;

public class GuardRightsDetailActivity extends BaseActivity<GuardRightsDetailPresenter> implements GuardRightsDetailView {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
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
    @BindView(R.id.ll_action)
    public LinearLayout mLlAction;
    @BindView(R.id.tv_urge)
    public TextView mTvUrge;
    @BindView(R.id.tv_abandon)
    public TextView mTvAbandon;

    public ProofPicAdapter proofPicAdapter;

    /**
     * Case id taken from the intent; it is -1 when the "id" extra is absent, and it is passed
     * unchanged to every presenter call.
     */
    public long rightId;
    /**
     * Stays -1 until showDetail stores the loaded case's order id; the detail button does nothing
     * while it is still -1.
     */
    public long sendOrderId = -1;
    /**
     * Passed along with sendOrderId to the order screen, so it only has a real value after
     * showDetail.
     */
    public long takeOrderId = -1;
    /**
     * A value of 0 gives the owner's view with actions; any other value hides the action bar.
     */
    public int from = 0;

    /**
     * Launches with from fixed to 0, so the screen shows the action bar and the "my case" title.
     */
    public static void start(Activity activity, long rightId) {
        Intent intent = new Intent(activity, GuardRightsDetailActivity.class);
        intent.putExtra("id", rightId);
        intent.putExtra("from", 0);
        activity.startActivity(intent);
    }

    /**
     * Lets the caller choose from; passing 0 behaves the same as start.
     */
    public static void startFrom(Activity activity, long rightId, int from) {
        Intent intent = new Intent(activity, GuardRightsDetailActivity.class);
        intent.putExtra("id", rightId);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_rights_detail;
    }

    @Override
    public void initData() {
        // Reads rightId, so initView must already have read the intent.
        presenter.loadDetail(rightId);
    }

    @Override
    public void initView() {
        // Both extras are read here, before initListener and initData use from and rightId.
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }

        rightId = intent.getLongExtra("id", -1);
        from = intent.getIntExtra("from", 0);
    }

    @Override
    public void initListener() {
        // The adapter gets the presenter's own image list. It is empty until a detail arrives, and
        // showDetail refreshes the adapter after the presenter refills it.
        proofPicAdapter = new ProofPicAdapter(presenter.getImages());
        // Proof pictures are read-only on this screen, so the delete control is hidden.
        proofPicAdapter.setShowDelete(false);
        proofPicAdapter.setListener(this::onImageClick);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRvPic.setLayoutManager(manager);
        mRvPic.setAdapter(proofPicAdapter);

        // Actions are only shown when opened with the default "from" value
        if (from == 0) {
            mLlAction.setVisibility(View.VISIBLE);
            mTvTitle.setText("我的维权");
        } else {
            mLlAction.setVisibility(View.GONE);
            mTvTitle.setText("维权详情");
        }
    }

    @Override
    public void showUrgeSuccess() {
        logMessage("催促成功");
    }

    private void onImageClick(int position, int type, Object data) {
        // Only type 0 is handled, and its data is taken as an image URL string; other types are
        // ignored.
        if (type == 0) {
            ImageBrowserActivity.start(this, (String) data);
        }
    }

    @OnClick(value = {R.id.iv_back, R.id.tv_detail, R.id.tv_copy, R.id.tv_abandon, R.id.tv_urge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                // Ignores clicks made before the detail has loaded, when no order id is known yet.
                if (sendOrderId != -1) {
                    MissionCommitActivity.start(this, sendOrderId, 0, takeOrderId);
                }
                break;
            case R.id.tv_copy:
                // Copies whatever the number view holds, which is the case id once showDetail has
                // run.
                ClipboardHelper.copyToClipboard(mTvNum.getText().toString());
                break;
            case R.id.tv_abandon:
                presenter.abandon(rightId);
                break;
            case R.id.tv_urge:
                presenter.urge(rightId);
                break;
        }
    }

    @Override
    public void onAbandonSuccess() {
        // Closes the screen once the server accepts the abandon; the message is logged after
        // finish is requested.
        finish();
        logMessage("取消维权成功");
    }

    @Override
    public void showDetail(RightDetailVo.RightDetail detail) {
        // status: "0" under review, "1" succeeded, "2" failed
        switch (detail.getStatus()) {
            case "0":
                mTvStatus.setText("请等待管理员审核");
                mHsvStep.setTextThree("维权成功");
                // Step 2 marks review in progress, and the third label already reads success as
                // the expected outcome.
                mHsvStep.setStep(2);
                break;
            case "1":
                mTvStatus.setText("维权成功");
                mHsvStep.setStep(3);
                mHsvStep.setTextThree("维权成功");

                // A finished case can no longer be urged or abandoned, so both buttons are hidden;
                // the action bar itself still follows from.
                mTvUrge.setVisibility(View.GONE);
                mTvAbandon.setVisibility(View.GONE);
                break;
            case "2":
                mTvStatus.setText("维权失败");
                mHsvStep.setStep(3);
                mHsvStep.setTextThree("维权失败");

                mTvUrge.setVisibility(View.GONE);
                mTvAbandon.setVisibility(View.GONE);
                break;
        }
        mTvSendTime.setText(detail.getCreateTime());
        // The avatar URL is passed through AppUtils.appendResizeSize with 40 by 40, and Glide
        // crops the image to a circle.
        Glide.with(this).load(AppUtils.appendResizeSize(detail.getPatientUserVo().getImageUrl(), 40, 40))
                .apply(new RequestOptions().circleCrop()).into(mIvAvatar);
        mTvName.setText(detail.getPatientUserVo().getPetName());
        mTvPersonTime.setText(detail.getCreateTime());
        mTvReason.setText(detail.getActivistWhy());

        // Stored for the detail button, which opens the order screen only once sendOrderId is no
        // longer -1.
        sendOrderId = detail.getSendOrderId();
        takeOrderId = detail.getTakeOrderId();

        // The presenter refilled its image list just before calling showDetail, so this call
        // redraws the proof pictures.
        proofPicAdapter.notifyDataSetChanged();

        mTvMissionTitle.setText(detail.getSendOrderVo().getName());
        mTvMoney.setText(String.valueOf(detail.getActivistPrice()));
        mTvTime.setText(detail.getCreateTime());
        mTvNum.setText(String.valueOf(detail.getId()));
    }
}

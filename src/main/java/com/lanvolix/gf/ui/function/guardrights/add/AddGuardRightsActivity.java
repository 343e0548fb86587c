/*
 * Lets the user file a rights claim for an order: it shows the order's title, time and price from
 * the intent, then collects a reason and proof images and submits them. Images are picked with
 * Matisse once storage and camera permissions are granted. Each picked path goes to the presenter,
 * which uploads it and stores the returned URL in its list, and the adapter redraws from that
 * list. Submitting builds a RightDetail from the order ids, claim type, reason and image URLs, and
 * the screen closes once the presenter reports success. launch packs the extras that initView
 * reads.
 */
package com.lanvolix.gf.ui.function.guardrights.add;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.BonusAdapterListener;
import guardrightscontract.AddGuardRightsView;
import util.ImageLoaderEngine;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.RightDetailVo;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;

import java.text.DecimalFormat;
import java.util.List;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class AddGuardRightsActivity extends BaseActivity<AddGuardRightsPresenter> implements AddGuardRightsView, BonusAdapterListener {
    @BindView(R.id.et_reason)
    public EditText mEtReason;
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

    public ProofPicAdapter picAdapter;

    /**
     * The claim type passed in through launch, copied unchanged into the submitted detail.
     */
    public String rightType;
    /**
     * -1 means no order id was supplied. Taps on ll_mission are ignored while sendOrderId is -1.
     */
    public long sendOrderId = -1;
    public long takeOrderId = -1;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }
        String title = intent.getStringExtra("name");
        String time = intent.getStringExtra("createTime");
        // A missing price falls back to 0 and is shown as 0.00.
        double money = intent.getDoubleExtra("unitPrice", 0);
        mTvMissionTitle.setText(title);
        mTvMissionTime.setText(time);
        // The pattern always shows two decimals and at least one whole digit, so 3.0 shows as 3.00
        // and 0.5 as 0.50.
        DecimalFormat df = new DecimalFormat("#0.00");
        mTvMoney.setText(df.format(money));

        rightType = intent.getStringExtra("intent_right_type");

        sendOrderId = intent.getLongExtra("sendOrderId", -1);
        takeOrderId = intent.getLongExtra("takeOrderId", -1);
    }

    @Override
    public void initListener() {
        // The adapter is built over the presenter's URL list. onPicsChanged and onItemAction only
        // call notifyDataSetChanged, so they depend on the adapter reading from that list.
        picAdapter = new ProofPicAdapter(presenter.getPicPaths());
        picAdapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(manager);
        mRvPic.setAdapter(picAdapter);
    }

    @Override
    public void initData() {

    }

    /**
     * The checks run in order: an empty reason stops the submit before the image check, and at
     * least one uploaded URL is required. Only uploads that have finished are in the list, so
     * images still uploading are not sent.
     */
    public final void submit() {
        String reason = mEtReason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToast("请输入原因");
            return;
        }
        if (presenter.getPicPaths().size() <= 0) {
            showToast("请上传图片");
            return;
        }
        RightDetailVo.RightDetail detail = new RightDetailVo.RightDetail();
        detail.setSendOrderId(sendOrderId);
        detail.setTakeOrderId(takeOrderId);
        detail.setActivistWhy(reason);
        detail.setActivistType(rightType);
        detail.setImage(presenter.getPicPaths());
        presenter.submit(detail);
    }

    /**
     * Called by PermissionX with the overall result. When result is false nothing happens and no
     * message is shown.
     */
    private void onPermissionResult(boolean result,
                                    @Nullable List<String> grantedPermissions,
                                    @Nullable List<String> deniedPermissions) {
        if (result) {
            // Request code 100 must match the check in onActivityResult. Each pick allows up to
            // three images, and later picks are added to those already uploaded.
            Matisse.from(AddGuardRightsActivity.this)
                    .choose(MimeType.ofImage())
                    .capture(true)         // 是否显示拍摄图片
                    .maxSelectable(3)          // 图片的最大选择数量
                    .imageEngine(new ImageLoaderEngine())
                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                    .forResult(100);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_guard_rights;
    }

    @Override
    public void onItemAction(int pos, int action, Object item) {
        if (action == 0) {
            String imgUrl = (String) item;
            ImageBrowserActivity.start(AddGuardRightsActivity.this, imgUrl);
        } else if (action == 1) {
            presenter.getPicPaths().remove(pos);
            picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPicsChanged() {
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess() {
        showToast("申请维权成功！");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a code other than RESULT_OK and changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 100) {
            List<String> picPaths = null;
            if (data != null) {
                picPaths = Matisse.obtainPathResult(data);
            }
            // No intent data, or no path list, counts as a failed pick, and the user is asked to
            // try again.
            if (picPaths == null) {
                showToast("添加图片失败，请重试");
                return;
            }
            // Each path starts its own upload, so images can reach the list in the order their
            // uploads finish rather than the order they were picked.
            for (String path : picPaths) {
                presenter.addPic(path);
            }
        }
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_upload_pic,
            R.id.tv_commit,
            R.id.ll_mission
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload_pic:
                PermissionX.init(this)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .request(this::onPermissionResult);
                break;
            case R.id.tv_commit:
                submit();
                break;
            case R.id.ll_mission:
                // With no send-order id the tap does nothing.
                if(sendOrderId != -1) {
                    MissionCommitActivity.start(AddGuardRightsActivity.this, sendOrderId, 0, takeOrderId);
                }
                break;
        }
    }

    /**
     * Packs the extras that initView reads. The key names must match on both sides, or initView
     * gets null strings and default numbers.
     */
    public static void launch(Activity activity, String name, String createTime,
                              double unitPrice, long sendOrderId, long takeOrderId,
                              long activistId, String rightType) {
        Intent intent = new Intent(activity, AddGuardRightsActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("createTime", createTime);
        intent.putExtra("unitPrice", unitPrice);
        intent.putExtra("sendOrderId", sendOrderId);
        intent.putExtra("takeOrderId", takeOrderId);
        intent.putExtra("activistId", activistId);
        intent.putExtra("intent_right_type", rightType);
        activity.startActivity(intent);
    }
}

/*
 * Screen for filing a report against a mission order. It reads the order ids, mission title, time
 * and report type from the launching intent, lets the user type a reason and attach proof
 * pictures, and submits both through AddReportPresenter. Pictures are picked with Matisse once
 * PermissionX grants storage and camera access, and the presenter uploads each picked file. The
 * presenter's path list backs the horizontal picture row. The presenter calls back through
 * onPicListChanged to redraw that row and through onReportSuccess to close the screen.
 */
package com.lanvolix.gf.ui.function.report.add;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.widget.recyclerview.SpacesItemDecoration;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.adapter.ProofPicAdapter;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;

import util.ImageLoaderEngine;

import addreport.IAddReportView;

import listener.BonusAdapterListener;

import java.util.List;
import com.permissionx.guolindev.PermissionX;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class AddReportActivity extends BaseActivity<AddReportPresenter> implements IAddReportView, BonusAdapterListener {
    @BindView(R.id.et_reason)
    public EditText mEtReason;
    @BindView(R.id.rv_pic)
    public RecyclerView mRvPic;
    @BindView(R.id.tv_mission_title)
    public TextView mTvMissionTitle;
    @BindView(R.id.tv_mission_time)
    public TextView mTvMissionTime;

    public ProofPicAdapter picAdapter;
    public long sendOrderId;
    public long takeOrderId;
    public String reportType;
    /**
     * Launches the screen. The extra keys written here must match the ones read in initView.
     * reportType is passed through to the submit call, and it also decides which screen the detail
     * button opens.
     */
    public static void start(Activity activity, long sendOrderId, long takeOrderId, String missionTitle, String missionTime, String reportType) {
        Intent intent = new Intent(activity, AddReportActivity.class);
        intent.putExtra("sendOrderId", sendOrderId);
        intent.putExtra("takeOrderId", takeOrderId);
        intent.putExtra("missionName", missionTitle);
        intent.putExtra("missionTime", missionTime);
        intent.putExtra("reportType", reportType);
        activity.startActivity(intent);
    }

    @Override
    public void onReportSuccess() {
        logMessage("举报成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_report;
    }

    @Override
    public void initView() {
        // A missing intent fails fast here, since every field set below comes from its extras.
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }

        // A missing id falls back to -1, and that value is still sent with the report unchanged.
        sendOrderId = intent.getLongExtra("sendOrderId", -1);
        takeOrderId = intent.getLongExtra("takeOrderId", -1);

        String missionName = intent.getStringExtra("missionName");
        String missionTime = intent.getStringExtra("missionTime");
        mTvMissionTitle.setText(missionName);
        mTvMissionTime.setText(missionTime);

        reportType = intent.getStringExtra("reportType");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The adapter is given the presenter's path list. Uploads and removals done on that list
        // become visible once notifyDataSetChanged is called.
        picAdapter = new ProofPicAdapter(presenter.getPicPaths());
        picAdapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPic.setLayoutManager(linearLayoutManager);
        mRvPic.addItemDecoration(new SpacesItemDecoration(20, 1));
        mRvPic.setAdapter(picAdapter);
    }

    /**
     * Checks two required inputs before any network call: first a non-empty reason, then at least
     * one picture in the presenter's list. The first missing input shows a prompt and stops the
     * submit. Only uploads that have succeeded are in the list, so a picture that is still
     * uploading does not count yet.
     */
    public final void submitReport() {
        String content = mEtReason.getText().toString();
        if (TextUtils.isEmpty(content)) {
            logMessage("请输入举报原因");
            return;
        }

        if (presenter.getPicPaths().size() <= 0) {
            logMessage("请上传证据截图");
            return;
        }

        presenter.submitReport(content, sendOrderId, takeOrderId, reportType);
    }

    /**
     * Called by the picture adapter. index is the position in the presenter's list and is used
     * directly for removal; data is cast to the picture path for preview. Any other type value
     * does nothing.
     */
    @Override
    public void onItemAction(int index, int type, Object data) {
        // type 0 previews the picture, type 1 removes it
        switch (type) {
            case 0:
                ImageBrowserActivity.start(this, (String) data);
                break;
            case 1:
                presenter.getPicPaths().remove(index);
                picAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onPicListChanged() {
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Handles only the picker result tagged 100, which is the request code passed to forResult
     * below, and only when the picker returned RESULT_OK. Cancelling the picker does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                List<String> photos = null;
                if (data != null) {
                    // Matisse returns the local file paths of the chosen images.
                    photos = Matisse.obtainPathResult(data);
                }
                if (photos != null) {
                    // Each chosen file is uploaded as its own request. Picking 3 images starts 3
                    // uploads, and their results join the list in the order they finish.
                    for (String path : photos) {
                        presenter.uploadPic(path);
                    }
                } else {
                    // Reached when the result carries no intent or no paths.
                    logMessage("添加图片失败，请重试");
                }
            }
        }
    }

    /**
     * Every bound click arrives here and is routed by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.tv_detail, R.id.iv_upload_pic})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_commit) {
            submitReport();
        } else if (viewId == R.id.tv_detail) {
            // Report type "2" opens the mission detail screen for the send order. Every other
            // type, null included, opens the commit screen with both order ids.
            if ("2".equals(reportType)) {
                MissionDetailActivity.start(this, sendOrderId, 1);
            } else {
                MissionCommitActivity.start(this, sendOrderId, 0, takeOrderId);
            }
        } else if (viewId == R.id.iv_upload_pic) {
            // The picker needs storage read and camera access because capture is enabled. If
            // either permission is denied, nothing opens and no message is shown.
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .request((granted, grantedList, deniedList) -> {
                        if (granted) {
                            // Open the image picker for up to 3 pictures
                            Matisse.from(this)
                                    .choose(MimeType.ofImage())
                                    .capture(true)
                                    .maxSelectable(3)
                                    .imageEngine(new ImageLoaderEngine())
                                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                                    .forResult(100);
                        }
                    });
        }
    }
}

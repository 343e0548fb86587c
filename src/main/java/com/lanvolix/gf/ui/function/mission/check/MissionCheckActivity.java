/*
 * Lists missions awaiting review under five status tabs. The reviewer can pass, reject, report,
 * open guard-rights screens and attach proof images. The presenter owns the mission list and the
 * proof-picture map; the adapter is built from the presenter's list, and the presenter calls back
 * notifyDataChanged, notifyItemUpdated, stopLoadingMore or refreshMissions. Tab clicks go through
 * selectTab, which records tabIndex and reloads, and every load passes missionId and tabIndex to
 * the presenter. For proof picking, the row position is used as the Matisse request code, and
 * onActivityResult maps it back to the mission to upload the files.
 */
package com.lanvolix.gf.ui.function.mission.check;

import contract.MissionCheckView;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.CheckingMissionVo.CheckingMission;
import com.lanvolix.gf.entity.MissionStep;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsActivity;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailActivity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.function.report.add.AddReportActivity;
import com.yanzhenjie.recyclerview.widget.BorderItemDecoration;

import util.ImageLoaderEngine;

import java.util.List;

import listener.BonusAdapterListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.permissionx.guolindev.PermissionX;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class MissionCheckActivity extends BaseActivity<MissionCheckPresenter> implements MissionCheckView, BonusAdapterListener, OnLoadMoreListener {
    @BindView(R.id.ctv_checking)
    public CheckedTextView mCtvChecking;
    @BindView(R.id.ctv_ongoing)
    public CheckedTextView mCtvOngoing;
    @BindView(R.id.tv_pass_all)
    public TextView mTvPassAll;
    @BindView(R.id.ctv_refuse)
    public CheckedTextView mCtvRefuse;
    @BindView(R.id.ctv_pass)
    public CheckedTextView mCtvPass;
    @BindView(R.id.ctv_guard_right)
    public CheckedTextView mCtvGuardRight;
    @BindView(R.id.srv_main)
    public SuperRecyclerView mSrvMain;
    /**
     * Created in initListener from presenter.getMissions(). notifyItemUpdated and
     * notifyDataChanged redraw rows through it.
     */
    public MissionCheckAdapter adapter;
    /**
     * Read from the "id" extra in initView, or -1 when absent. It is sent with every load,
     * load-more and batch pass.
     */
    public long missionId;
    /**
     * Index of the selected tab: 0 checking, 1 ongoing, 2 pass, 3 refuse, 4 guard rights, matching
     * the fl_ ids in onClick. It is sent to the presenter as the filter for each load.
     */
    public int tabIndex;

    /**
     * 选择证明图片
     */
    private void pickImages(int maxSelectable, int position, boolean granted, List cacheList, List refuseList) {
        // Refused permission ends here without opening the picker.
        if (granted) {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .maxSelectable(maxSelectable)
                    .imageEngine(new ImageLoaderEngine())
                    .captureStrategy(new CaptureStrategy(true, getPackageName() + ".share"))
                    .forResult(position);
        }
    }

    /**
     * 启动页面
     *
     * @param activity  页面
     * @param missionId 任务ID
     */
    public static void start(Activity activity, long missionId) {
        Intent intent = new Intent(activity, MissionCheckActivity.class);
        // initView reads the key "id" back, with -1 as its default.
        intent.putExtra("id", missionId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mission_check;
    }

    @Override
    public void initData() {
        loadMissions();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }
        missionId = intent.getLongExtra("id", -1);
        // Styles the first tab and, through selectTab, triggers the first load.
        selectTab(0);
    }


    @Override
    public void initListener() {
        // The adapter starts from the presenter's mission list, and the presenter's notify
        // callbacks redraw it after loads and edits.
        adapter = new MissionCheckAdapter(presenter.getMissions());
        adapter.setListener(this);
        mSrvMain.setLoadMoreListener(this);
        mSrvMain.setLayoutManager(new LinearLayoutManager(this));
        mSrvMain.addItemDecoration(new BorderItemDecoration(ResourcesCompat.getColor(getResources(), R.color.bg_common, null), 20, 20));
        mSrvMain.setAdapter(adapter);
    }

    /**
     * 刷新某一项的证明图片
     *
     * @param position 列表位置
     */
    @Override
    public void notifyItemUpdated(int position) {
        // Hands the adapter the current proof-picture map before redrawing only that row, so the
        // row shows newly uploaded images.
        adapter.setProofPics(presenter.getProofPics());
        adapter.notifyItemChanged(position);
    }

    /**
     * 加载任务
     */
    public final void loadMissions() {
        // missionId and tabIndex are read at call time, so selectTab must set tabIndex before
        // calling this.
        presenter.loadPage(missionId, tabIndex);
    }

    /**
     * 显示不同的Tab导航条
     */

    public final void selectTab(int index) {
        // Stored first because loadMissions below reads it.
        tabIndex = index;
        switch (index) {
            // The chosen tab is checked, 16sp and bold; every other tab is unchecked, 14sp and
            // normal. Only tab 0 shows the pass-all button. An index outside 0 to 4 changes no
            // styling but is still stored and loaded.
            case 0:
                mCtvChecking.setTextSize(16);
                mCtvChecking.setChecked(true);
                mCtvChecking.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvOngoing.setTextSize(14);
                mCtvOngoing.setChecked(false);
                mCtvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvPass.setTextSize(14);
                mCtvPass.setChecked(false);
                mCtvPass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRefuse.setTextSize(14);
                mCtvRefuse.setChecked(false);
                mCtvRefuse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvGuardRight.setTextSize(14);
                mCtvGuardRight.setChecked(false);
                mCtvGuardRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvPassAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                mCtvChecking.setTextSize(14);
                mCtvChecking.setChecked(false);
                mCtvChecking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvOngoing.setTextSize(16);
                mCtvOngoing.setChecked(true);
                mCtvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvPass.setTextSize(14);
                mCtvPass.setChecked(false);
                mCtvPass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRefuse.setTextSize(14);
                mCtvRefuse.setChecked(false);
                mCtvRefuse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvGuardRight.setTextSize(14);
                mCtvGuardRight.setChecked(false);
                mCtvGuardRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvPassAll.setVisibility(View.GONE);
                break;
            case 2:
                mCtvChecking.setTextSize(14);
                mCtvChecking.setChecked(false);
                mCtvChecking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvOngoing.setTextSize(14);
                mCtvOngoing.setChecked(false);
                mCtvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvPass.setTextSize(16);
                mCtvPass.setChecked(true);
                mCtvPass.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvRefuse.setTextSize(14);
                mCtvRefuse.setChecked(false);
                mCtvRefuse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvGuardRight.setTextSize(14);
                mCtvGuardRight.setChecked(false);
                mCtvGuardRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvPassAll.setVisibility(View.GONE);
                break;

            case 3:
                mCtvChecking.setTextSize(14);
                mCtvChecking.setChecked(false);
                mCtvChecking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvOngoing.setTextSize(14);
                mCtvOngoing.setChecked(false);
                mCtvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvPass.setTextSize(14);
                mCtvPass.setChecked(false);
                mCtvPass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRefuse.setTextSize(16);
                mCtvRefuse.setChecked(true);
                mCtvRefuse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mCtvGuardRight.setTextSize(14);
                mCtvGuardRight.setChecked(false);
                mCtvGuardRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvPassAll.setVisibility(View.GONE);
                break;

            case 4:
                mCtvChecking.setTextSize(14);
                mCtvChecking.setChecked(false);
                mCtvChecking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvOngoing.setTextSize(14);
                mCtvOngoing.setChecked(false);
                mCtvOngoing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvPass.setTextSize(14);
                mCtvPass.setChecked(false);
                mCtvPass.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvRefuse.setTextSize(14);
                mCtvRefuse.setChecked(false);
                mCtvRefuse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCtvGuardRight.setTextSize(16);
                mCtvGuardRight.setChecked(true);
                mCtvGuardRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvPassAll.setVisibility(View.GONE);
                break;
        }
        // Reloads on every call, including a tap on the tab that is already selected.
        loadMissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            List<String> images = null;
            if (data != null) {
                // Matisse returns the chosen or captured files as file paths.
                images = Matisse.obtainPathResult(data);
            }
            if (images != null) {
                // -1 stays when the list holds null at that position, and the uploads still run
                // with it.
                long takeOrderId = -1;
                // requestCode is the row position that pickImages passed to forResult, so it
                // indexes the presenter's mission list.
                CheckingMission mission = presenter.getMissions().get(requestCode);
                if (mission != null) {
                    takeOrderId = mission.getTakeOrderId();
                }
                // Each path is uploaded by a separate call. With three images picked, the
                // presenter gets three uploads for the same row and take-order id.
                for (String image : images) {
                    presenter.uploadProof(requestCode, takeOrderId, image);
                }
            } else {
                // Reached when the result is OK but carries no path list.
                logMessage("添加图片失败，请重试");
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_pass_all, R.id.fl_checking, R.id.fl_ongoing, R.id.fl_pass, R.id.fl_refuse, R.id.fl_guard_right})
    public void onClick(View view) {
        // fl_checking to fl_guard_right map in order to tab indexes 0 to 4.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_checking:
                selectTab(0);
                break;
            case R.id.fl_ongoing:
                selectTab(1);
                break;
            case R.id.fl_pass:
                selectTab(2);
                break;
            case R.id.fl_refuse:
                selectTab(3);
                break;
            case R.id.fl_guard_right:
                selectTab(4);
                break;
            case R.id.tv_pass_all:
                // Batch pass uses only missionId, not tabIndex; its button is visible only on tab
                // 0.
                presenter.batchPass(missionId);
                break;
            default:
                break;
        }
    }

    /**
     * 停止加载下一页
     */
    @Override
    public void stopLoadingMore() {
        // The presenter calls this to end the list's loading-more state.
        mSrvMain.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        // Uses the same missionId and tabIndex as loadMissions, so the next page belongs to the
        // current tab.
        presenter.loadMore(missionId, tabIndex);
    }

    @Override
    public void refreshMissions() {
        // Reloads the current tab without changing tabIndex.
        loadMissions();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemAction(int position, int action, Object data) {
        // Action codes from the adapter: 0 opens a step image, 1 rejects with a reason, 2 passes,
        // 3 adds a report, 4 opens guard-rights detail, 5 adds guard rights, 6 picks proof images,
        // 7 opens an image URL. The type of data depends on the action.
        switch (action) {
            case 0:
                ImageBrowserActivity.start(this, ((MissionStep) data).getTakeOrderImageUrl());
                break;
            case 1:
                // Reject looks the mission up by position, because here data carries the reason
                // text, not the mission.
                CheckingMission mission = presenter.getMissions().get(position);
                if (mission != null) {
                    String reason = (String) data;
                    // An empty or null reason stops the reject with a prompt, and the presenter is
                    // not called.
                    if (TextUtils.isEmpty(reason)) {
                        logMessage("请输入拒绝原因");
                        break;
                    }
                    presenter.rejectMission(position, mission.getTakeOrderId(), reason);
                }
                break;
            case 2:
                // Actions 2 to 6 take the mission itself from data and use its take-order id.
                mission = (CheckingMission) data;
                presenter.passMission(position, mission.getTakeOrderId());
                break;
            case 3:
                mission = (CheckingMission) data;
                AddReportActivity.start(this,
                        mission.getSendOrderId(),
                        mission.getTakeOrderId(),
                        mission.getName(),
                        mission.getCreateTime(),
                        "1");
                break;
            case 4:
                mission = (CheckingMission) data;
                GuardRightsDetailActivity.startFrom(this, mission.getActivistId(), 1);
                break;
            case 5:
                mission = (CheckingMission) data;
                AddGuardRightsActivity.launch(this,
                        mission.getName(),
                        mission.getCreateTime(),
                        mission.getActualUnitPrice(),
                        mission.getSendOrderId(),
                        mission.getTakeOrderId(),
                        mission.getActivistId(),
                        "1");
                break;
            case 6:
                mission = (CheckingMission) data;
                int max;
                // Proof pictures are grouped by take-order id, and max is how many more may be
                // picked. Example: with two attached, the picker allows MAX_PROOF minus 2; with
                // none, the full MAX_PROOF.
                List<String> pics = presenter.getProofPics().get(mission.getTakeOrderId());
                if (pics != null) {
                    max = MissionCheckAdapter.MAX_PROOF - pics.size();
                } else {
                    max = MissionCheckAdapter.MAX_PROOF;
                }
                // Both storage read and camera are requested because the picker also offers
                // capture. The lambda carries max and position through to pickImages.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .request((granted, cacheList, refuseList) -> {
                            pickImages(max, position, granted, cacheList, refuseList);
                        });
                break;
            case 7:
                // data is the image URL itself here and is passed straight to the viewer.
                ImageBrowserActivity.start(this, (String) data);
            default:
                break;
        }
    }
}

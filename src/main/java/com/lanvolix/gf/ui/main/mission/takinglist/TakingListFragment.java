/*
 * Lists the missions the user has taken, filtered by a status tab and a search keyword, with more
 * pages loaded on scroll. The presenter owns the missions list the adapter is built over and calls
 * back notifyDataChanged, finishLoadingMore or refreshItem. The fragment also acts as the
 * adapter's listener for row actions. Tapping a mission opens a screen chosen by its status. The
 * guard-right button opens the rights form filled from the mission. A commit-cancel event reloads
 * the list.
 */
package com.lanvolix.gf.ui.main.mission.takinglist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.entity.DataEvent;
import com.common.library.widget.recyclerview.RecycleViewDivider;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.PublishedMissionVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;

import listener.BonusAdapterListener;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import takingcontract.TakingListView;

/**
 * 已领任务
 */
public class TakingListFragment extends BaseFragment<TakingListPresenter>
        implements TakingListView, BonusAdapterListener, OnLoadMoreListener {

    @BindView(R.id.ctv_all)
    public CheckedTextView mCtvAll;
    @BindView(R.id.ctv_checking)
    public CheckedTextView mCtvChecking;
    @BindView(R.id.ctv_ongoing)
    public CheckedTextView mCtvOngoing;
    @BindView(R.id.ctv_finish)
    public CheckedTextView mCtvFinish;
    @BindView(R.id.ctv_deny)
    public CheckedTextView mCtvDeny;
    @BindView(R.id.srv_main)
    public SuperRecyclerView mSrvMain;
    
    public TakingAdapter adapter;
    public String             keyword = "";
    /**
     * Status filter code: -1 for the all tab, then 0 checking, 1 ongoing, 2 finished and 3
     * rejected. Status 4 has no tab.
     */
    public int                status  = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taking_list;
    }

    @Override
    public void initListener() {
        // Besides the base setup, this method is the reload entry point: it queries with the
        // current keyword and status.
        super.initListener();
        //获取任务列表
        presenter.loadMissions(keyword, status);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new TakingAdapter(presenter.getMissions());
        // The fragment itself receives every row action, and the list calls onLoadMore when it
        // reaches the end.
        adapter.setListener(this);
        mSrvMain.setLoadMoreListener(this);

        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.setAdapter(adapter);
        // With no item animator, refreshItem's notifyItemChanged redraws a row without the default
        // change animation.
        mSrvMain.setItemAnimator(null);
        mSrvMain.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.line_solid));

        // Resets the filter to all and checks that tab. The keyword is left as it is.
        status = -1;
        mCtvAll.setChecked(true);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // The presenter is called directly here, not through initListener, so the base
        // initListener setup does not run again.
        presenter.loadMissions(keyword, status);
    }

    @OnClick
    public void onClick(View v) {
        // Each tab id maps to one status code passed to updateStatusFilter.
        switch (v.getId()) {
            case R.id.ctv_all:
                updateStatusFilter(-1);
                break;
            case R.id.ctv_checking:
                updateStatusFilter(0);
                break;
            case R.id.ctv_ongoing:
                updateStatusFilter(1);
                break;
            case R.id.ctv_finish:
                updateStatusFilter(2);
                break;
            case R.id.ctv_deny:
                updateStatusFilter(3);
                break;
        }
    }

    /**
     * For codes -1 to 3, exactly one of the five tabs ends up checked; for example, 2 checks only
     * the finished tab. The list then reloads through initListener.
     */
    public final void updateStatusFilter(int status) {
        this.status = status;
        mCtvAll.setChecked(-1 == status);
        mCtvChecking.setChecked(0 == status);
        mCtvOngoing.setChecked(1 == status);
        mCtvFinish.setChecked(2 == status);
        mCtvDeny.setChecked(3 == status);

        initListener();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadingMore() {
        mSrvMain.setLoadingMore(false);
    }

    @Override
    public void refreshItem(int pos) {
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onItemAction(int position, int type, Object item) {
        // Only types 2 and 3 have a case, so a cancel click (type 1) does nothing here.
        switch (type) {
            case 2:
                // 点击任务信息，按任务状态跳转
                PublishedMissionVo.PublishMission publish = (PublishedMissionVo.PublishMission) item;
                switch (publish.getStatus()) {
                    case 0:
                    case 2:
                        // 审核中和任务完成的，进入任务提交页面
                        MissionCommitActivity.start(getActivity(), publish.getSendOrderId(), 0L, publish.getTakeOrderId());
                        break;
                    case 1:
                        // 任务进行中，进入任务提交页面
                        MissionCommitActivity.startSimple(getActivity(), publish.getSendOrderId());
                        break;
                    default:
                        // 其他进入任务详情页
                        MissionDetailActivity.start(getActivity(), publish.getSendOrderId(), 1);
                        break;
                }
                break;
            case 3:
                // The form gets the mission's name, creation time, unit price and both order ids.
                // -1L and "2" are passed as fixed arguments.
                PublishedMissionVo.PublishMission guardRightPublish = (PublishedMissionVo.PublishMission) item;
                AddGuardRightsActivity.launch(getActivity(),
                        guardRightPublish.getName(),
                        guardRightPublish.getCreateTime(),
                        guardRightPublish.getActualUnitPrice(),
                        guardRightPublish.getSendOrderId(),
                        guardRightPublish.getTakeOrderId(),
                        -1L,
                        "2");
                break;

        }
    }

    @Override
    public void onLoadMore() {
        // The current keyword and status are passed so the next page continues the same query.
        presenter.loadMore(keyword, status);
    }

    @Override
    public void onDataEvent(DataEvent event) {
        super.onDataEvent(event);
        // Only the commit-cancel event code is handled. It reloads with the current keyword and
        // status so the changed mission shows.
        switch (event.getEventCode()) {
            case "event_mission_commit_cancel":
                initListener();
                break;
        }
    }
}

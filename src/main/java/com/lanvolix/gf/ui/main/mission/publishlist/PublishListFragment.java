/*
 * Shows a paged list of published missions, narrowed by a keyword and by one of five status
 * headers. The presenter owns the list data and the paging state. This fragment passes it the
 * keyword and status on each fetch and redraws when the presenter calls back onListChanged,
 * onItemChanged, finishLoadMore or onMissionSettled. Status clicks, a search, a settlement and the
 * mission-add event all refetch, while scrolling to the end asks for the next page. Row actions
 * from the adapter open other screens or start a settlement.
 */
package com.lanvolix.gf.ui.main.mission.publishlist;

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
import com.lanvolix.gf.ui.function.mission.check.MissionCheckActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;

import listener.BonusAdapterListener;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import publish.PublishListView;

public class PublishListFragment
        extends BaseFragment<PublishListPresenter>
        implements PublishListView, BonusAdapterListener, OnLoadMoreListener {

    @BindView(R.id.srv_main)
    public SuperRecyclerView mSrvMain;

    @BindView(R.id.ctv_all) public CheckedTextView mCtvAll;
    @BindView(R.id.ctv_checking) public CheckedTextView mCtvChecking;
    @BindView(R.id.ctv_ongoing) public CheckedTextView mCtvOngoing;
    @BindView(R.id.ctv_finish) public CheckedTextView mCtvFinish;
    @BindView(R.id.ctv_deny) public CheckedTextView mCtvDeny;

    public PublishedAdapter adapter;
    /**
     * The last keyword and status sent, kept so load-more and status changes repeat the same
     * query. A status of -1 means all; 0 to 3 follow the checking, ongoing, finish and deny
     * headers.
     */
    public String keyword = "";
    public int status = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Used as the reload entry point by selectStatus, onMissionSettled and the mission-add
        // event. It fetches page 1 unless a load-more is in flight.
        presenter.fetchList(keyword, status);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter is built over the list the presenter fills. The presenter reports later
        // changes to that list through onListChanged and onItemChanged.
        adapter = new PublishedAdapter(presenter.getMissions());
        adapter.setListener(this);
        mSrvMain.setLoadMoreListener(this);
        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.setAdapter(adapter);
        // With no item animator, the notifyItemChanged calls the countdown makes each second
        // redraw rows without the default change fade.
        mSrvMain.setItemAnimator(null);
        mSrvMain.addItemDecoration(
                new RecycleViewDivider(getActivity(), R.drawable.line_solid));

        // Marks the all header, which matches the initial status of -1.
        mCtvAll.setChecked(true);
        // A re-added fragment comes back under a cleared search box (MissionFragment clears it).
        keyword = "";
    }

    /**
     * Stores the key so later load-more and status reloads reuse it, then fetches with the current
     * status.
     */
    public void search(String key) {
        this.keyword = key;
        presenter.fetchList(key, status);
    }

    @OnClick({R.id.ctv_all, R.id.ctv_checking, R.id.ctv_ongoing, R.id.ctv_finish, R.id.ctv_deny})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctv_all:
                selectStatus(-1);
                break;

            case R.id.ctv_checking:
                selectStatus(0);
                break;

            case R.id.ctv_ongoing:
                selectStatus(1);
                break;

            case R.id.ctv_finish:
                selectStatus(2);
                break;

            case R.id.ctv_deny:
                selectStatus(3);
                break;
        }
    }

    /**
     * Checks only the header whose value equals status. An unknown value would leave all five
     * unchecked.
     */
    public final void selectStatus(int status) {
        this.status = status;
        mCtvAll.setChecked(-1 == status);
        mCtvChecking.setChecked(0 == status);
        mCtvOngoing.setChecked(1 == status);
        mCtvFinish.setChecked(2 == status);
        mCtvDeny.setChecked(3 == status);

        initListener();
    }

    @Override
    public void onListChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        mSrvMain.setLoadingMore(false);
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemAction(int index, int type, Object data) {
        // Type 0 opens the check screen, 4 the detail screen with mode 1, 5 settles it, and 6
        // reopens publishing with mode 1. Any other type is ignored. data must be a
        // PublishMission.
        switch (type) {
            case 0:
                PublishedMissionVo.PublishMission mission = (PublishedMissionVo.PublishMission) data;
                MissionCheckActivity.start(getActivity(), mission.getSendOrderId());
                break;
            case 5:
                mission = (PublishedMissionVo.PublishMission) data;
                // The result comes back later through onMissionSettled, which reloads the list.
                presenter.settleMission(mission.getSendOrderId(), index);
                break;
            case 6:
                mission = (PublishedMissionVo.PublishMission) data;
                MissionPublishActivity.startPublish(getActivity(), 1, mission.getSendOrderId());
                break;
            case 4:
                PublishedMissionVo.PublishMission ongoing = (PublishedMissionVo.PublishMission) data;
                MissionDetailActivity.start(getActivity(), ongoing.getSendOrderId(), 1);
                break;
        }
    }

    @Override
    public void onMissionSettled() {
        // After a settlement, the list is refetched rather than having one row removed.
        initListener();
    }

    @Override
    public void onLoadMore() {
        // Uses the stored keyword and status, so the appended page matches the rows already shown.
        presenter.loadNextPage(keyword, status);
    }

    @Override
    public void onDataEvent(DataEvent event) {
        super.onDataEvent(event);
        // Only the mission-add code reloads; any other code is handled by super alone.
        switch (event.getEventCode()) {
            case "event_mission_add":
                initListener();
                break;
        }
    }
}

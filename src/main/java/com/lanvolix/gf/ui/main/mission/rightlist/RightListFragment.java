/*
 * Shows the user's rights-protection records in a paged list, filtered by a status tab and a
 * search keyword. The presenter owns the list the adapter is built over, so initData must run
 * after the presenter exists. The presenter calls back notifyDataChanged or finishLoadingMore
 * after each load. A tab change or a new keyword reloads through initListener. Scrolling to the
 * end asks for the next page with the same keyword and status.
 */
package com.lanvolix.gf.ui.main.mission.rightlist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.widget.recyclerview.RecycleViewDivider;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.RightVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailActivity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import rightcontract.RightListView;

/**
 * 维权列表
 */
public class RightListFragment extends BaseFragment<RightListPresenter> implements RightListView, OnLoadMoreListener {

    @BindView(R.id.ctv_all)
    public CheckedTextView mCtvAll;
    @BindView(R.id.ctv_checking)
    public CheckedTextView mCtvChecking;
    @BindView(R.id.ctv_success)
    public CheckedTextView mCtvSuccess;
    @BindView(R.id.ctv_fail)
    public CheckedTextView mCtvFail;
    @BindView(R.id.srv_main)
    public SuperRecyclerView mSrvMain;

    public RightAdapter adapter;
    /**
     * Status filter sent to the server: "-1" for the all tab, and "0", "1" and "2" for checking,
     * success and fail, matching the ids in onClick.
     */
    public String status = "-1";
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_list;
    }

    @Override
    public void initListener() {
        // Besides the base setup, this method is the reload entry point: it queries with the
        // current keyword and status.
        super.initListener();
        //获取维权列表
        presenter.loadRights(keyword, status);
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        adapter = new RightAdapter(presenter.getRights());
        // Detail clicks go to onItemClick. The type argument is ignored because the adapter only
        // sends type 0.
        adapter.setListener(this::onItemClick);
        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.setLoadMoreListener(this);
        mSrvMain.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.line_solid));
        mSrvMain.setAdapter(adapter);

        // Matches the initial status "-1"; a re-added list also drops the old search.
        status = "-1";
        keyword = "";
        mCtvAll.setChecked(true);
    }

    /**
     * The new keyword is combined with the current status filter for the reload.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        initListener();
    }

    private void onItemClick(int pos, int type, Object data) {
        // The cast holds because this adapter only passes its own RightVo.Right items.
        RightVo.Right item = (RightVo.Right) data;
        GuardRightsDetailActivity.start(getActivity(), item.getId());
    }

    /**
     * Each tab's checked state is an equality test against its code, so "1" checks only the
     * success tab. A code outside "-1" to "2" leaves all four unchecked. The list reloads
     * afterwards.
     */
    public final void updateStatusFilter(String status) {
        this.status = status;
        mCtvAll.setChecked("-1".equals(status));
        mCtvChecking.setChecked("0".equals(status));
        mCtvSuccess.setChecked("1".equals(status));
        mCtvFail.setChecked("2".equals(status));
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
    public void onLoadMore() {
        // The current keyword and status are passed so the next page continues the same query.
        presenter.loadMore(keyword, status);
    }

    @OnClick
    public void onClick(View v) {
        // The ids map one-to-one to the status codes used by updateStatusFilter.
        switch (v.getId()) {
            case R.id.ctv_all:
                updateStatusFilter("-1");
                break;
            case R.id.ctv_checking:
                updateStatusFilter("0");
                break;
            case R.id.ctv_success:
                updateStatusFilter("1");
                break;
            case R.id.ctv_fail:
                updateStatusFilter("2");
                break;
        }
    }

}

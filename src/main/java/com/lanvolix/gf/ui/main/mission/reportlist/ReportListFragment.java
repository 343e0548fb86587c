/*
 * Shows the user's reports filtered by status and keyword, with load-more paging through
 * ReportListPresenter. The adapter is built on the presenter's report list, so the presenter fills
 * that list and calls notifyDataChanged, finishLoadingMore and hideLoading back. The four check
 * boxes pick the status filter, a new keyword or status triggers a reload through initListener,
 * and tapping a row opens its report detail.
 */
package com.lanvolix.gf.ui.main.mission.reportlist;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.widget.recyclerview.RecycleViewDivider;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.ReportVo;
import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailActivity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import report.ReportListView;

/**
 * 举报列表
 */
public class ReportListFragment extends BaseFragment<ReportListPresenter> implements ReportListView, OnLoadMoreListener {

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

    public ReportAdapter adapter;
    /**
     * "-1" means all statuses; "0" 审核中, "1" 举报成功, "2" 举报失败.
     */
    public String status = "-1";
    /**
     * Sent with every load and load-more together with status, so later pages follow the current
     * filter.
     */
    public String keyword = "";

    public ReportListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_list;
    }

    /**
     * Also the reload entry point for setKeyword and updateStatusFilter.
     */
    @Override
    public void initListener() {
        super.initListener();
        //获取举报列表
        presenter.loadReports(keyword, status);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter wraps the presenter's list, so presenter updates appear after
        // notifyDataChanged.
        adapter = new ReportAdapter(presenter.getReports());
        adapter.setListener(this::onItemClick);
        mSrvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSrvMain.setLoadMoreListener(this);
        mSrvMain.addItemDecoration(new RecycleViewDivider(getActivity(), R.drawable.line_solid));
        mSrvMain.setAdapter(adapter);

        // The filter is reset to all statuses and no keyword, with the matching box checked.
        status = "-1";
        keyword = "";
        mCtvAll.setChecked(true);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Reloads with the new keyword and the status already chosen.
        initListener();
    }

    private void onItemClick(int pos, int type, Object data) {
        // The listener hands the item over as an Object; this adapter only ever passes a Report.
        ReportVo.Report item = (ReportVo.Report) data;
        ReportDetailActivity.start(getActivity(), item.getId());
    }

    public final void updateStatusFilter(String status) {
        this.status = status;
        // Exactly one box ends up checked for the codes "-1" to "2"; any other code leaves all
        // four unchecked but still reloads with it.
        mCtvAll.setChecked("-1".equals(status));
        mCtvChecking.setChecked("0".equals(status));
        mCtvSuccess.setChecked("1".equals(status));
        mCtvFail.setChecked("2".equals(status));
        initListener();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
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
        // The current filter is passed so the next page matches what is shown.
        presenter.loadMore(keyword, status);
    }

    @OnClick
    public void onClick(View v) {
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

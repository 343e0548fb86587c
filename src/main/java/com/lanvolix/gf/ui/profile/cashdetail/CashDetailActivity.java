/*
 * Shows two money amounts and a paged list of money records, with buttons that open the top-up and
 * withdraw screens. The presenter owns the record list and the adapter is handed that same list,
 * so the presenter fills it and calls notifyDataChanged to redraw. Scrolling to the end calls
 * loadMore, and money-change events reload from the first page.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.library.entity.DataEvent;
import com.common.library.widget.recyclerview.SuperRecyclerView;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.profile.cashin.CashInActivity;
import com.lanvolix.gf.ui.profile.cashout.CashOutActivity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import cashflow.CashDetailView;

public class CashDetailActivity extends BaseActivity<CashDetailPresenter> implements CashDetailView, OnLoadMoreListener {

  public CashDetailAdapter adapter;

  @BindView(R.id.rv_detail)
  public SuperRecyclerView mSrvDetail;
  @BindView(R.id.tv_money)
  public TextView mTvMoney;
  @BindView(R.id.tv_verify_money)
  public TextView mTvVerifyMoney;

  @Override
  public int getLayoutId() {
    return R.layout.activity_cash_detail;
  }

  @Override
  public void initData() {
    presenter.loadData();
  }

  @Override
  public void initView() {
    setStatusBarColor(R.color.status_orange);
  }

  @Override
  public void initListener() {
    // The adapter gets the presenter's own list, which the presenter later clears and refills.
    // Both amounts first show values read from the repository until a load replaces them.
    adapter = new CashDetailAdapter(presenter.getRecords());
    mSrvDetail.setLayoutManager(new LinearLayoutManager(this));
    mSrvDetail.setAdapter(adapter);
    mSrvDetail.setLoadMoreListener(this);
    mTvMoney.setText(presenter.getTotalMoney());
    mTvVerifyMoney.setText(presenter.getVerifyMoney());
  }

  @OnClick
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_cash_in:
        openActivity(CashInActivity.class);
        break;
      case R.id.tv_cash_out:
        openActivity(CashOutActivity.class);
        break;
    }
  }

  @Override
  public void showTotalMoney(String totalMoney) {
    mTvMoney.setText(totalMoney);
  }

  @Override
  public void onDataEvent(DataEvent dataEvent) {
    super.onDataEvent(dataEvent);
    switch (dataEvent.getEventCode()) {
      case "event_change_money":
      case "event_cash_out_change":
        presenter.loadData();
        break;
    }
  }

  @Override
  public void onLoadMoreComplete() {
    // Stops the load-more indicator; the presenter calls this after a page loads, after a page
    // fails, and when no records remain.
    mSrvDetail.setLoadingMore(false);
  }

  @Override
  public void onLoadMore() {
    presenter.loadMore();
  }

  @Override
  public void notifyDataChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showVerifyMoney(String money) {
    mTvVerifyMoney.setText(money);
  }
}

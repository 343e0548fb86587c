/*
 * Pages through money records, keeping one list that the view's adapter shares. loadData fetches
 * page one and replaces the list, or, when loadMore has set loadingMore, fetches the next page and
 * appends it. Each response also refreshes both amounts and the total count that bounds paging.
 */
package com.lanvolix.gf.ui.profile.cashdetail;

import com.lanvolix.gf.entity.MoneyDetail;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import app.cashdetail.CashDetailModel;
import cashflow.CashDetailRepository;
import cashflow.CashDetailView;

public class CashDetailPresenter extends BasePresenter<CashDetailView> implements CashDetailContract{

  public CashDetailRepository repository;

  public List<MoneyDetail.MoneyRecord> records;
  public int pageNum = 1;
  public int pageSize = 10;
  public int totalCount = 0;
  public boolean loadingMore = false;

  public CashDetailPresenter(CashDetailModel repository) {
    this.repository = repository;
    this.records = new ArrayList<>();
  }

  public void loadData() {
    if (!loadingMore) {
      pageNum = 1;
      view.showWaitingDialog();
    }
    // A failed next-page load rolls pageNum back so the same page is asked for again, and it
    // clears loadingMore before the shared error handling runs.
    repository.fetchDetails(pageNum, pageSize)
        .observeOn(getSchedulers())
        .doFinally(this::hideLoading)
        .as(bindUntilDestroy())
        .subscribe(this::onDataLoaded, e -> { if (loadingMore) { loadingMore = false; pageNum--; view.onLoadMoreComplete(); } getErrorConsumer().accept(e); });
  }

  private void hideLoading() throws Exception {
    if (!loadingMore) {
      view.hideProgressDialog();
    }
  }

  private void onDataLoaded(MoneyDetail money) throws Exception {
    view.showTotalMoney(money.getTotalMoney());
    view.showVerifyMoney(money.getSignMoney());
    totalCount = money.getTotal();
    if (!loadingMore) {
      records.clear();
    } else {
      view.onLoadMoreComplete();
    }
    records.addAll(money.getVos());
    view.notifyDataChanged();
    loadingMore = false;
  }

  public List<MoneyDetail.MoneyRecord> getRecords() {
    return records;
  }

  public String getTotalMoney() {
    return repository.getTotalMoney();
  }

  public String getVerifyMoney() {
    return repository.getVerifyMoney();
  }

  public void loadMore() {
    if (isDestroyed())
      return;
    // Stops once the list holds the reported total. With total 25 and page size 10, pages 2 and 3
    // bring the list to 20 and then 25 records, and the next call only shows the no-more message.
    if (records.size() >= totalCount) {
      view.logMessage("没有更多了");
      view.onLoadMoreComplete();
      return;
    }
    loadingMore = true;
    pageNum = pageNum + 1;
    loadData();
  }
}

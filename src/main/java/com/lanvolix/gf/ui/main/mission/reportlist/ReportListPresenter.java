/*
 * Loads reports a page at a time for the list screen and keeps the accumulated rows in one list
 * that the view reads through getReports. loadReports fetches page pageNum and, unless a load-more
 * is in progress, restarts from page 1. loadMore advances pageNum and reuses loadReports. The
 * loadingMore flag is set before a request and read by its result or error handler, and it decides
 * whether a reply replaces the list or is appended to it.
 */
package com.lanvolix.gf.ui.main.mission.reportlist;

import com.lanvolix.gf.entity.ReportVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import report.ReportListView;
import report.ReportService;

public class ReportListPresenter extends BasePresenter<ReportListView>
    implements ReportListContract {

    public ReportService repository;
    public List<ReportVo.Report> reports;
    public int                   pageNum     = 1;
    public int                   pageSize    = 10;
    /**
     * Total row count from the last reply. It starts at 1 so that the first loadMore, made with an
     * empty list, is allowed.
     */
    public int                   total       = 1;
    public boolean               loadingMore = false;

    public ReportListPresenter(ReportRepository repository) {
        this.repository = repository;
        this.reports = new ArrayList<>();
    }

    public List<ReportVo.Report> getReports() {
        return reports;
    }

    public void loadReports(String keyword, String status) {
        view.showWaitingDialog();
        if (!loadingMore) {
            this.pageNum = 1;
        }
        repository.getReports(keyword, status, pageSize, pageNum)
                  .observeOn(getSchedulers())
                  .doFinally(getCompleteAction())
                  .as(bindUntilDestroy())
                  .subscribe(this::handleResult, this::handleError);
    }

    public void loadMore(String keyword, String status) {
        if (isDestroyed()) {
            return;
        }
        // Stops once every row the server counted is held. With total 23 and pageSize 10, pages 1
        // to 3 give 10, 20 and 23 rows, and the next call ends here.
        if (reports.size() >= total) {
            view.logMessage("没有更多了！");
            view.finishLoadingMore();
            return;
        }

        loadingMore = true;
        pageNum += 1;
        loadReports(keyword, status);
    }

    private void handleResult(ReportVo reportVo) throws Exception {
        total = reportVo.getTotal();
        if (!loadingMore) {
            // A fresh search clears the list only when its reply arrives, so the old rows stay in
            // the list while it loads.
            reports.clear();
        } else {
            loadingMore = false;
            view.finishLoadingMore();
        }
        reports.addAll(reportVo.getVos());
        view.notifyDataChanged();
    }

    /**
     * A failed load-more gives its page back, so the next search replaces the list again.
     */
    private void handleError(Throwable throwable) throws Exception {
        if (loadingMore) {
            loadingMore = false;
            pageNum -= 1;
            if (view != null) {
                view.finishLoadingMore();
            }
        }
        getErrorConsumer().accept(throwable);
    }

}

/*
 * Drives the report-detail screen. loadDetail, urgeReport and abandonReport each show the waiting
 * dialog, call the model and deliver results on the scheduler from getSchedulers. Each ends with
 * getCompleteAction on success, error or disposal, and errors go to getErrorConsumer. Loaded
 * picture paths are kept in picPaths, the list the activity's picture adapter reads.
 */
package com.lanvolix.gf.ui.function.report.detail;

import android.annotation.SuppressLint;

import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import reportdetail.IReportDetailModel;
import reportdetail.IReportDetailView;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailPresenter extends BasePresenter<IReportDetailView> implements ReportDetailContract {
    public IReportDetailModel model;
    /**
     * Owned here and read by the activity's adapter; only onDetailLoaded changes it.
     */
    public List<String> picPaths;

    public ReportDetailPresenter(ReportDetailModel model) {
        this.model = model;
        picPaths = new ArrayList<>();
    }

    public List<String> getPicPaths() {
        return picPaths;
    }

    @SuppressLint("CheckResult")
    public void loadDetail(long reportId) {
        view.showWaitingDialog();
        model.getReportDetail(reportId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onDetailLoaded, getErrorConsumer());
    }

    private void onDetailLoaded(ReportDetailVo.ReportDetail detail) throws Exception {
        // Clearing first keeps a repeated load from duplicating pictures. The list is refilled
        // before showDetail, so the view's redraw sees the new entries.
        picPaths.clear();
        picPaths.addAll(detail.getImage());
        view.showDetail(detail);
    }

    @SuppressLint("CheckResult")
    public void urgeReport(long reportId) {
        view.showWaitingDialog();
        model.urgeReport(reportId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onUrgeSuccess, getErrorConsumer());
    }

    private void onUrgeSuccess(Object object) throws Exception {
        view.showUrgeSuccess();
    }

    @SuppressLint("CheckResult")
    public void abandonReport(long reportId) {
        view.showWaitingDialog();
        model.abandonReport(reportId)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onAbandonSuccess, getErrorConsumer());
    }

    private void onAbandonSuccess(Object object) throws Exception {
        view.showAbandonSuccess();
    }
}

/*
 * Holds the add-report screen's state and requests. picPaths collects the strings returned by
 * picture uploads, and submitReport sends them together with the reason, order ids and report type
 * as one ReportDetail. Each request shows the waiting dialog first and delivers results on the
 * scheduler from getSchedulers. getCompleteAction runs on success, error or disposal, and errors
 * go to getErrorConsumer.
 */
package com.lanvolix.gf.ui.function.report.add;

import android.annotation.SuppressLint;

import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.ui.base.BasePresenter;

import addreport.IAddReportModel;
import addreport.IAddReportView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtil;
import io.reactivex.schedulers.Schedulers;

public class AddReportPresenter extends BasePresenter<IAddReportView> implements AddReportContract {
    public IAddReportModel model;
    /**
     * Shared with the activity through getPicPaths. The activity removes entries from this list
     * directly.
     */
    public List<String> picPaths;

    public AddReportPresenter(AddReportModel model) {
        this.model = model;
        picPaths = new ArrayList<>();
    }

    public List<String> getPicPaths() {
        return picPaths;
    }

    @SuppressLint("CheckResult")
    public void submitReport(String reason, long sendOrderId, long takeOrderId, String reportType) {
        ReportDetailVo.ReportDetail reportDetail = new ReportDetailVo.ReportDetail();
        reportDetail.setSendOrderId(sendOrderId);
        reportDetail.setTakeOrderId(takeOrderId);
        reportDetail.setReportWhy(reason);
        reportDetail.setReportType(reportType);
        // Carries the strings returned by the uploads, not the local file paths.
        reportDetail.setImage(picPaths);

        view.showWaitingDialog();
        model.submitReport(reportDetail)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindUntilDestroy())
                .subscribe(this::onSubmitSuccess, getErrorConsumer());
    }

    private void onSubmitSuccess(Object object) throws Exception {
        view.onReportSuccess();
    }

    @SuppressLint("CheckResult")
    public void uploadPic(String pathResult) {
        view.showWaitingDialog();
        // The local file is uploaded. The string the upload returns is what gets added to the
        // list.
        Observable.just(pathResult)
                .subscribeOn(Schedulers.io())
                .flatMap(this::uploadImage)
                .observeOn(getSchedulers())
                .doFinally(getCompleteAction())
                .as(bindToLifecycle())
                .subscribe(this::onUploadSuccess, getErrorConsumer());
    }

    /**
     * Runs on the io thread because of the subscribeOn above, so the file is prepared off the main
     * thread before its upload starts.
     */
    private ObservableSource<String> uploadImage(String path) throws Exception {
        return model.uploadImageFile(ImageUtil.prepareForUpload(path));
    }

    /**
     * Appends in the order uploads finish, then asks the view to redraw the picture row.
     */
    private void onUploadSuccess(String path) throws Exception {
        picPaths.add(path);
        view.onPicListChanged();
    }
}

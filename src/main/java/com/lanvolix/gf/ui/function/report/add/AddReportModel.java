/*
 * Network side of the add-report screen: picture uploads are delegated to ImageUploadService, and
 * the report itself is posted through RetrofitUtil.
 */
package com.lanvolix.gf.ui.function.report.add;

import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import addreport.IAddReportModel;

import io.reactivex.Observable;

import app.network.service.ImageUploadService;

import model.BaseModel;
import io.reactivex.schedulers.Schedulers;

public class AddReportModel extends BaseModel implements IAddReportModel {

    public RetrofitUtil retrofit;
    public ImageUploadService service;

    public AddReportModel(ImageUploadService service, RetrofitUtil retrofit) {
        this.service = service;
        this.retrofit = retrofit;
    }

    @Override
    public Observable<String> uploadImageFile(String path) {
        // Returns the service's stream as it is; the caller sets the threading.
        return service.uploadImage(path);
    }

    @Override
    public Observable<Object> submitReport(ReportDetailVo.ReportDetail reportDetail) {
        // Runs the request on the io scheduler and passes the response through NetPreFunction. The
        // payload is then replaced by a plain Object, so subscribers learn only that the call
        // succeeded.
        return retrofit.addReport(reportDetail)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(AddReportModel::mapToObject);
    }

    public static Object mapToObject(ResponseData responseData) throws Exception {
        return new Object();
    }
}

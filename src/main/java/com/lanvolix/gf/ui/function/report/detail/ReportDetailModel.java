/*
 * Makes the report-detail screen's network calls through RetrofitUtil: loading a report, urging it
 * and withdrawing it. Each call subscribes on the io scheduler and passes the response through
 * NetPreFunction, and then a static mapper shapes the result.
 */
package com.lanvolix.gf.ui.function.report.detail;

import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import reportdetail.IReportDetailModel;

import model.BaseModel;
import io.reactivex.schedulers.Schedulers;

public class ReportDetailModel extends BaseModel implements IReportDetailModel {

    public RetrofitUtil retrofit;

    public ReportDetailModel(RetrofitUtil retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Observable<ReportDetailVo.ReportDetail> getReportDetail(long id) {
        return retrofit.getReportDetail(id)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(ReportDetailModel::mapReportDetail);
    }

    /**
     * The response data is cast to ReportDetailVo, so a payload of any other type fails the stream
     * with ClassCastException. The detail returned to subscribers is what getTasks returns.
     */
    public static ReportDetailVo.ReportDetail mapReportDetail(ResponseData responseData) throws Exception {
        ReportDetailVo data = (ReportDetailVo) responseData.getData();
        return data.getTasks();
    }

    @Override
    public Observable<Object> urgeReport(long id) {
        return retrofit.urgeDealReport(id)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(ReportDetailModel::mapUrgeResult);
    }

    /**
     * The urge response carries nothing the screen uses, so its payload is replaced by a plain
     * Object and subscribers learn only that the call succeeded.
     */
    public static Object mapUrgeResult(ResponseData responseData) throws Exception {
        return new Object();
    }

    @Override
    public Observable<Object> abandonReport(long id) {
        return retrofit.abandonReport(id)
                .subscribeOn(Schedulers.io())
                .map(new NetPreFunction<>())
                .map(ReportDetailModel::mapAbandonResult);
    }

    /**
     * Same as the urge mapper: the withdrawal reports success only.
     */
    public static Object mapAbandonResult(ResponseData responseData) throws Exception {
        return new Object();
    }
}

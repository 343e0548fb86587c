package com.lanvolix.gf.ui.function.report.detail;

import com.lanvolix.gf.entity.ReportDetailVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import h5.h_2;

import reportdetail.IReportDetailModel;

import model.BaseModel;

/**
 * Network calls for a single report: fetching its detail, urging its handling and abandoning it.
 */
public class ReportDetailModel extends BaseModel implements IReportDetailModel {

    public RetrofitUtil retrofit;

    public ReportDetailModel(RetrofitUtil retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public h_2<ReportDetailVo.ReportDetail> getReportDetail(long id) {
        return retrofit.getReportDetail(id)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(ReportDetailModel::mapReportDetail);
    }

    /**
     * The response data is cast to ReportDetailVo, and the report itself is its tasks value. A
     * payload of any other type makes the cast throw ClassCastException.
     */
    public static ReportDetailVo.ReportDetail mapReportDetail(ResponseData responseData) throws Exception {
        ReportDetailVo data = (ReportDetailVo) responseData.getData();
        return data.getTasks();
    }

    @Override
    public h_2<Object> urgeReport(long id) {
        return retrofit.urgeDealReport(id)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(ReportDetailModel::mapUrgeResult);
    }

    /**
     * Urge and abandon responses carry nothing that is used; only success matters.
     */
    public static Object mapUrgeResult(ResponseData responseData) throws Exception {
        return new Object();
    }

    @Override
    public h_2<Object> abandonReport(long id) {
        return retrofit.abandonReport(id)
                .D(z5.a_2.b())
                .s(new NetPreFunction<>())
                .s(ReportDetailModel::mapAbandonResult);
    }

    public static Object mapAbandonResult(ResponseData responseData) throws Exception {
        return new Object();
    }
}

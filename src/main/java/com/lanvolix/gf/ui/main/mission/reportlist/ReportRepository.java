/*
 * Turns one page request into an Observable of ReportVo. The network call is subscribed on the IO
 * scheduler, its ResponseData goes through NetPreFunction, and the payload is then cast to
 * ReportVo.
 */
package com.lanvolix.gf.ui.main.mission.reportlist;

import com.lanvolix.gf.entity.ReportVo;
import com.lanvolix.gf.network.NetPreFunction;
import com.lanvolix.gf.network.ResponseData;
import com.lanvolix.gf.network.RetrofitUtil;

import io.reactivex.Observable;

import model.BaseModel;
import report.ReportService;
import io.reactivex.schedulers.Schedulers;

/**
 * Repository that fetches one page of reports over the network.
 */
public class ReportRepository extends BaseModel implements ReportService {

    public RetrofitUtil retrofit;

    public ReportRepository(RetrofitUtil retrofit) {
        this.retrofit = retrofit;
    }

    public static ReportVo extractReportVo(ResponseData resp) throws Exception {
        // A payload of another type throws ClassCastException here, which RxJava's map delivers to
        // the subscriber as an error.
        return (ReportVo) resp.getData();
    }

    /**
     * RetrofitUtil takes the page number before the page size.
     */
    @Override
    public Observable<ReportVo> getReports(String keyword, String status, int pageSize, int pageNo) {
        return retrofit.getReportList(keyword, status, pageNo, pageSize)
                       .subscribeOn(Schedulers.io())
                       .map(new NetPreFunction<>())
                       .map(ReportRepository::extractReportVo);
    }
}

/*
 * Report submission data: uploads one image by its path and submits a report detail, each returned
 * as an Observable.
 */
package addreport;

import com.lanvolix.gf.entity.ReportDetailVo;
import io.reactivex.Observable;

/**
 * 发起举报数据
 */
public interface IAddReportModel {

    Observable<String> uploadImageFile(String path);

    Observable<Object> submitReport(ReportDetailVo.ReportDetail reportDetail);
}

/*
 * Report detail data: fetch, urge and abandon one report by id.
 */
package reportdetail;

import com.lanvolix.gf.entity.ReportDetailVo;
import io.reactivex.Observable;

/**
 * 举报详情数据
 */
public interface IReportDetailModel {

    Observable<ReportDetailVo.ReportDetail> getReportDetail(long id);

    Observable<Object> urgeReport(long id);

    Observable<Object> abandonReport(long id);
}

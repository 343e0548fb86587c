/*
 * Report detail callbacks for showing the report and confirming abandon or urge.
 */
package reportdetail;

import com.lanvolix.gf.entity.ReportDetailVo;
import mvp.IBaseView;

/**
 * 举报详情页面
 */
public interface IReportDetailView extends IBaseView {

    void showDetail(ReportDetailVo.ReportDetail detail);

    void showAbandonSuccess();

    void showUrgeSuccess();
}

package report;

import com.lanvolix.gf.entity.ReportVo;

import io.reactivex.Observable;

import app.model.Model;

public interface ReportService extends Model {

    /**
     * Paged query by keyword and status; pageSize and pageNo pass through unchanged.
     */
    Observable<ReportVo> getReports(String keyword, String status, int pageSize, int pageNo);
}

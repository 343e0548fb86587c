package report;

import com.lanvolix.gf.entity.ReportVo;

import io.reactivex.Observable;

import app.model.Model;

public interface ReportService extends Model {

    /**
     * Paged query. kind and missionId are strings, and pageSize and pageNo pass through unchanged.
     */
    Observable<ReportVo> getReports(String kind, String missionId, int pageSize, int pageNo);
}

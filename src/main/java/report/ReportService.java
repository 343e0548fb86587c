package report;

import com.lanvolix.gf.entity.ReportVo;

import h5.h_2;

import m2.a_2;

public interface ReportService extends a_2 {

    /**
     * Paged query. kind and missionId are strings, and pageSize and pageNo pass through unchanged.
     */
    h_2<ReportVo> getReports(String kind, String missionId, int pageSize, int pageNo);
}

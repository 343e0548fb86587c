/*
 * Static factory that hands the supplied RetrofitUtil to the ReportRepository constructor; with no
 * fields, calls share nothing.
 */
package report;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportRepository;

import inject.BaseFactory;

public final class ReportListModule implements BaseFactory {

    /**
     * Creates a new repository on every call.
     */
    public static ReportRepository provideModel(RetrofitUtil retrofitUtil) {
        return new ReportRepository(retrofitUtil);
    }
}

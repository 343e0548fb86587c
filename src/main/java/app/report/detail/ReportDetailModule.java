package app.report.detail;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailModel;

import inject.BaseFactory;

public final class ReportDetailModule implements BaseFactory {

    /**
     * Builds a new ReportDetailModel on every call; nothing is cached.
     */
    public static ReportDetailModel provideModel(RetrofitUtil retrofitUtil) {
        return new ReportDetailModel(retrofitUtil);
    }
}

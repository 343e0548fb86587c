package app.report.add;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.report.add.AddReportModel;

import app.network.service.ImageUploadService;
import inject.BaseFactory;

public final class AddReportModule implements BaseFactory {

    /**
     * Builds a new AddReportModel on every call; nothing is cached.
     */
    public static AddReportModel provideModel(ImageUploadService imageUploadService, RetrofitUtil retrofitUtil) {
        return new AddReportModel(imageUploadService, retrofitUtil);
    }
}

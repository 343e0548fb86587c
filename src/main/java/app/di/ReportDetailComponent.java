/*
 * Declares an injector for a ReportDetailActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.report.detail.ReportDetailActivity;

import dagger.android.AndroidInjector;

public interface ReportDetailComponent extends AndroidInjector<ReportDetailActivity> {

    interface ReportDetailBuilder extends AndroidInjector.Factory<ReportDetailActivity> {
    }
}

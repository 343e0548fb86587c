/*
 * Declares an injector for an AddReportActivity's injected members, plus a factory type that
 * creates it.
 */
package app.di;

import com.lanvolix.gf.ui.function.report.add.AddReportActivity;

import dagger.android.AndroidInjector;

public interface AddReportComponent extends AndroidInjector<AddReportActivity> {

    interface AddReportBuilder extends AndroidInjector.Factory<AddReportActivity> {
    }
}

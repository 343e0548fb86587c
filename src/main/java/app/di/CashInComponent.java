/*
 * Declares an injector for a CashInActivity's injected members, plus a factory type that creates
 * it.
 */
package app.di;

import com.lanvolix.gf.ui.profile.cashin.CashInActivity;

import dagger.android.AndroidInjector;

public interface CashInComponent extends AndroidInjector<CashInActivity> {

    interface CashInBuilder extends AndroidInjector.Factory<CashInActivity> {
    }
}

/*
 * Declares an injector for a CashDetailActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.profile.cashdetail.CashDetailActivity;

import dagger.android.AndroidInjector;

public interface CashDetailComponent extends AndroidInjector<CashDetailActivity> {

    interface CashDetailBuilder extends AndroidInjector.Factory<CashDetailActivity> {
    }
}

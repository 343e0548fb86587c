/*
 * Declares an injector for a CashOutActivity's injected members, plus a factory type that creates
 * it.
 */
package app.di;

import com.lanvolix.gf.ui.profile.cashout.CashOutActivity;

import dagger.android.AndroidInjector;

public interface CashOutComponent extends AndroidInjector<CashOutActivity> {

    interface CashOutBuilder extends AndroidInjector.Factory<CashOutActivity> {
    }
}

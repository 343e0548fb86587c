/*
 * Declares an injector that fills an AddGuardRightsActivity's injected members, plus a factory
 * type that creates it.
 */
package app.di;

import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsActivity;

import dagger.android.AndroidInjector;

public interface AddGuardRightsComponent extends AndroidInjector<AddGuardRightsActivity> {

    interface AddGuardRightsBuilder extends AndroidInjector.Factory<AddGuardRightsActivity> {
    }
}

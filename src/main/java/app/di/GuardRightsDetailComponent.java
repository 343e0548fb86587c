/*
 * Declares an injector that fills a GuardRightsDetailActivity's injected members, plus a factory
 * type that creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailActivity;

import dagger.android.AndroidInjector;

public interface GuardRightsDetailComponent extends AndroidInjector<GuardRightsDetailActivity> {

    interface GuardRightsDetailBuilder extends AndroidInjector.Factory<GuardRightsDetailActivity> {
    }
}

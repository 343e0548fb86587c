/*
 * Declares an injector for a DispatchRankActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.rank.dispatch.DispatchRankActivity;

import dagger.android.AndroidInjector;

public interface DispatchRankComponent extends AndroidInjector<DispatchRankActivity> {

    interface DispatchRankBuilder extends AndroidInjector.Factory<DispatchRankActivity> {
    }
}

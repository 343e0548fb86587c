/*
 * Declares an injector for a TakeRankActivity's injected members, plus a factory type that creates
 * it.
 */
package app.di;

import com.lanvolix.gf.ui.function.rank.take.TakeRankActivity;

import dagger.android.AndroidInjector;

public interface TakeRankComponent extends AndroidInjector<TakeRankActivity> {

    interface TakeRankBuilder extends AndroidInjector.Factory<TakeRankActivity> {
    }
}

/*
 * Declares an injector for a StrategyListActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.strategy.list.StrategyListActivity;

import dagger.android.AndroidInjector;

public interface StrategyListComponent extends AndroidInjector<StrategyListActivity> {

    interface StrategyListBuilder extends AndroidInjector.Factory<StrategyListActivity> {
    }
}

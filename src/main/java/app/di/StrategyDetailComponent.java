/*
 * Declares an injector that fills a StrategyDetailActivity's injected members, plus a factory type
 * that creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;

import dagger.android.AndroidInjector;

public interface StrategyDetailComponent extends AndroidInjector<StrategyDetailActivity> {

    interface StrategyDetailBuilder extends AndroidInjector.Factory<StrategyDetailActivity> {
    }
}

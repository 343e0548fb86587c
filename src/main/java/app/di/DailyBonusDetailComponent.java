/*
 * Declares an injector that fills a DailyBonusDetailActivity's injected members, plus a factory
 * type that creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.dailybonus.detail.DailyBonusDetailActivity;

import dagger.android.AndroidInjector;

public interface DailyBonusDetailComponent extends AndroidInjector<DailyBonusDetailActivity> {

    interface DailyBonusDetailBuilder extends AndroidInjector.Factory<DailyBonusDetailActivity> {
    }
}

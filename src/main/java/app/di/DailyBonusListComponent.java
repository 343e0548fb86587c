/*
 * Declares an injector that fills a DailyBonusListActivity's injected members, plus a factory type
 * that creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusListActivity;

import dagger.android.AndroidInjector;

public interface DailyBonusListComponent extends AndroidInjector<DailyBonusListActivity> {

    interface DailyBonusListBuilder extends AndroidInjector.Factory<DailyBonusListActivity> {
    }
}

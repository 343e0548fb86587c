/*
 * Declares an injector for a SearchMouldActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldActivity;

import dagger.android.AndroidInjector;

public interface SearchMouldComponent extends AndroidInjector<SearchMouldActivity> {

    interface SearchMouldBuilder extends AndroidInjector.Factory<SearchMouldActivity> {
    }
}

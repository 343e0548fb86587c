/*
 * Declares an injector for a SuggestionActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.profile.suggestion.SuggestionActivity;

import dagger.android.AndroidInjector;

public interface SuggestionComponent extends AndroidInjector<SuggestionActivity> {

    interface SuggestionBuilder extends AndroidInjector.Factory<SuggestionActivity> {
    }
}

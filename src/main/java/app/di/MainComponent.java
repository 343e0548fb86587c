/*
 * Declares an injector for a MainActivity's members, plus a factory type that creates it.
 */
package app.di;

import com.lanvolix.gf.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainComponent extends AndroidInjector<MainActivity> {

    interface MainBuilder extends AndroidInjector.Factory<MainActivity> {
    }
}

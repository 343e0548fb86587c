/*
 * Declares an injector for a RegisterActivity's injected members, plus a factory type that creates
 * it.
 */
package app.di;

import com.lanvolix.gf.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public interface RegisterComponent extends AndroidInjector<RegisterActivity> {

    interface RegisterBuilder extends AndroidInjector.Factory<RegisterActivity> {
    }
}

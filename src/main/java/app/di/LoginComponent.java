/*
 * Declares an injector for a LoginActivity's members, plus a factory type that creates it.
 */
package app.di;

import com.lanvolix.gf.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginComponent extends AndroidInjector<LoginActivity> {

    interface LoginBuilder extends AndroidInjector.Factory<LoginActivity> {
    }
}

/*
 * Declares an injector for a RegisterPhoneActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;

import dagger.android.AndroidInjector;

public interface RegisterPhoneComponent extends AndroidInjector<RegisterPhoneActivity> {

    interface RegisterPhoneBuilder extends AndroidInjector.Factory<RegisterPhoneActivity> {
    }
}

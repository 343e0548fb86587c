/*
 * Declares an injector for a ChangePhoneActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.profile.changephone.ChangePhoneActivity;

import dagger.android.AndroidInjector;

public interface ChangePhoneComponent extends AndroidInjector<ChangePhoneActivity> {

    interface ChangePhoneBuilder extends AndroidInjector.Factory<ChangePhoneActivity> {
    }
}

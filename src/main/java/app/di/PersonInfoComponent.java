/*
 * Declares an injector for a PersonInfoActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;

import dagger.android.AndroidInjector;

public interface PersonInfoComponent extends AndroidInjector<PersonInfoActivity> {

    interface PersonInfoBuilder extends AndroidInjector.Factory<PersonInfoActivity> {
    }
}

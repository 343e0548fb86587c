/*
 * Declares an injector for a ModifyPwdActivity's injected members, plus a factory type that
 * creates it.
 */
package app.di;

import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdActivity;

import dagger.android.AndroidInjector;

public interface ModifyPwdComponent extends AndroidInjector<ModifyPwdActivity> {

    interface ModifyPwdBuilder extends AndroidInjector.Factory<ModifyPwdActivity> {
    }
}

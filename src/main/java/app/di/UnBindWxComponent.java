/*
 * Declares an injector for an UnBindWxActivity's injected members, plus a factory type that
 * creates it.
 */
package app.di;

import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxActivity;

import dagger.android.AndroidInjector;

public interface UnBindWxComponent extends AndroidInjector<UnBindWxActivity> {

    interface UnBindWxBuilder extends AndroidInjector.Factory<UnBindWxActivity> {
    }
}

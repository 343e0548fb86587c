/*
 * Declares an injector for a BindAliPayActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.profile.bindalipay.BindAliPayActivity;

import dagger.android.AndroidInjector;

public interface BindAliPayComponent extends AndroidInjector<BindAliPayActivity> {

    interface BindAliPayBuilder extends AndroidInjector.Factory<BindAliPayActivity> {
    }
}

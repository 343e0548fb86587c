/*
 * Declares an injector for a SettingActivity's injected members, plus a factory type that creates
 * it.
 */
package app.di;

import com.lanvolix.gf.ui.profile.setting.SettingActivity;

import dagger.android.AndroidInjector;

public interface SettingComponent extends AndroidInjector<SettingActivity> {

    interface SettingBuilder extends AndroidInjector.Factory<SettingActivity> {
    }
}

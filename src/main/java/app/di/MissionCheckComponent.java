/*
 * Declares an injector for a MissionCheckActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.mission.check.MissionCheckActivity;

import dagger.android.AndroidInjector;

public interface MissionCheckComponent extends AndroidInjector<MissionCheckActivity> {

    interface MissionCheckBuilder extends AndroidInjector.Factory<MissionCheckActivity> {
    }
}

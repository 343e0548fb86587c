/*
 * Declares an injector for a MissionDetailActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;

import dagger.android.AndroidInjector;

public interface MissionDetailComponent extends AndroidInjector<MissionDetailActivity> {

    interface MissionDetailBuilder extends AndroidInjector.Factory<MissionDetailActivity> {
    }
}

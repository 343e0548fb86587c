/*
 * Declares an injector for a MissionCommitActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;

import dagger.android.AndroidInjector;

public interface MissionCommitComponent extends AndroidInjector<MissionCommitActivity> {

    interface MissionCommitBuilder extends AndroidInjector.Factory<MissionCommitActivity> {
    }
}

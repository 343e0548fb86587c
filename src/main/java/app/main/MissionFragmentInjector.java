package app.main;

import com.lanvolix.gf.ui.main.mission.MissionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MissionFragment; its builder below creates one per fragment instance.
 */
public interface MissionFragmentInjector extends AndroidInjector<MissionFragment> {

    interface Builder extends AndroidInjector.Factory<MissionFragment> {
    }
}

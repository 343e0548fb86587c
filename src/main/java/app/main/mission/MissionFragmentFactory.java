package app.main.mission;

import com.lanvolix.gf.ui.main.mission.MissionFragment;

import inject.BaseFactory;

public final class MissionFragmentFactory implements BaseFactory {

    /**
     * Returns a new MissionFragment on every call; nothing is cached.
     */
    public static MissionFragment newFragment() {
        return new MissionFragment();
    }
}

package app.main.mission.rightlist;

import com.lanvolix.gf.ui.main.mission.rightlist.RightListFragment;

import inject.BaseFactory;

public final class RightListFragmentFactory implements BaseFactory {

    /**
     * Returns a new RightListFragment on every call; nothing is cached.
     */
    public static RightListFragment newFragment() {
        return new RightListFragment();
    }
}

package app.main.mission.takinglist;

import com.lanvolix.gf.ui.main.mission.takinglist.TakingListFragment;

import inject.BaseFactory;

public final class TakingListFragmentFactory implements BaseFactory {

    /**
     * Returns a new TakingListFragment on every call; nothing is cached.
     */
    public static TakingListFragment newFragment() {
        return new TakingListFragment();
    }
}

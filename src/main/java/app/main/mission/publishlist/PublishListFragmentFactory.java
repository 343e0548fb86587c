package app.main.mission.publishlist;

import com.lanvolix.gf.ui.main.mission.publishlist.PublishListFragment;

import inject.BaseFactory;

public final class PublishListFragmentFactory implements BaseFactory {

    /**
     * Returns a new PublishListFragment on every call; nothing is cached.
     */
    public static PublishListFragment newFragment() {
        return new PublishListFragment();
    }
}

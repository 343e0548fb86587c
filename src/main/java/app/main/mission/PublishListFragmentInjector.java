package app.main.mission;

import com.lanvolix.gf.ui.main.mission.publishlist.PublishListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PublishListFragment; its builder below creates one per fragment instance.
 */
public interface PublishListFragmentInjector extends AndroidInjector<PublishListFragment> {

    interface Builder extends AndroidInjector.Factory<PublishListFragment> {
    }
}

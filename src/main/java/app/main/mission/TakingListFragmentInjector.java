package app.main.mission;

import com.lanvolix.gf.ui.main.mission.takinglist.TakingListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TakingListFragment; its builder below creates one per fragment instance.
 */
public interface TakingListFragmentInjector extends AndroidInjector<TakingListFragment> {

    interface Builder extends AndroidInjector.Factory<TakingListFragment> {
    }
}

package app.main.mission;

import com.lanvolix.gf.ui.main.mission.rightlist.RightListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for RightListFragment; its builder below creates one per fragment instance.
 */
public interface RightListFragmentInjector extends AndroidInjector<RightListFragment> {

    interface Builder extends AndroidInjector.Factory<RightListFragment> {
    }
}

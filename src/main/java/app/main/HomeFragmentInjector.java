package app.main;

import com.lanvolix.gf.ui.main.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for HomeFragment; its builder below creates one per fragment instance.
 */
public interface HomeFragmentInjector extends AndroidInjector<HomeFragment> {

    interface Builder extends AndroidInjector.Factory<HomeFragment> {
    }
}

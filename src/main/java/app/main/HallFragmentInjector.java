package app.main;

import com.lanvolix.gf.ui.main.hall.HallFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for HallFragment; its builder below creates one per fragment instance.
 */
public interface HallFragmentInjector extends AndroidInjector<HallFragment> {

    interface Builder extends AndroidInjector.Factory<HallFragment> {
    }
}

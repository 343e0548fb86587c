package app.main;

import com.lanvolix.gf.ui.main.pretend.PretendFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for PretendFragment; its builder below creates one per fragment instance.
 */
public interface PretendFragmentInjector extends AndroidInjector<PretendFragment> {

    interface Builder extends AndroidInjector.Factory<PretendFragment> {
    }
}

package app.main;

import com.lanvolix.gf.ui.main.mine.MineFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MineFragment; its builder below creates one per fragment instance.
 */
public interface MineFragmentInjector extends AndroidInjector<MineFragment> {

    interface Builder extends AndroidInjector.Factory<MineFragment> {
    }
}

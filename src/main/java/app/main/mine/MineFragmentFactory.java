package app.main.mine;

import com.lanvolix.gf.ui.main.mine.MineFragment;

import inject.BaseFactory;

public final class MineFragmentFactory implements BaseFactory {

    /**
     * Returns a new MineFragment on every call; nothing is cached.
     */
    public static MineFragment newFragment() {
        return new MineFragment();
    }
}

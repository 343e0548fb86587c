package app.main.hall;

import com.lanvolix.gf.ui.main.hall.HallFragment;

import inject.BaseFactory;

public final class HallFragmentFactory implements BaseFactory {

    /**
     * Returns a new HallFragment on every call; nothing is cached.
     */
    public static HallFragment newFragment() {
        return new HallFragment();
    }
}

package app.main.pretend;

import com.lanvolix.gf.ui.main.pretend.PretendFragment;

import inject.BaseFactory;

public final class PretendFragmentFactory implements BaseFactory {

    /**
     * Returns a new PretendFragment on every call; nothing is cached.
     */
    public static PretendFragment newFragment() {
        return new PretendFragment();
    }
}

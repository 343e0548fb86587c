/*
 * Static factory that returns a new HomeFragment on each call and holds no state.
 */
package app.presenter;

import com.lanvolix.gf.ui.main.home.HomeFragment;

import inject.BaseFactory;

public final class HomeFragmentFactory implements BaseFactory {

    public static HomeFragment newFragment() {
        return new HomeFragment();
    }
}

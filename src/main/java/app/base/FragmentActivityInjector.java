/*
 * Static setter for BaseFragmentActivity's separate fragmentDispatcher2 field; the wildcard lets
 * it serve an activity of any type argument.
 */
package app.base;

import androidx.fragment.app.Fragment;

import com.lanvolix.gf.ui.base.BaseFragmentActivity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets BaseFragmentActivity's own fragment injector.
 */
public final class FragmentActivityInjector {

    public static void injectFragmentInjector(BaseFragmentActivity<?> instance, DispatchingAndroidInjector<Fragment> fragmentDispatcher2) {
        instance.fragmentDispatcher2 = fragmentDispatcher2;
    }
}

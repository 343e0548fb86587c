/*
 * Static setters that write a presenter and a fragment injector straight into a BaseFragment's
 * fields, so both fields must stay public.
 */
package app.base;

import androidx.fragment.app.Fragment;

import com.lanvolix.gf.ui.base.BaseFragment;
import com.lanvolix.gf.ui.base.BasePresenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets BaseFragment's injected fields.
 */
public final class BaseFragmentInjector {

    /**
     * The type parameter P ties the presenter to the fragment's own declared presenter type, so a
     * mismatched one won't compile.
     */
    public static <P extends BasePresenter> void injectPresenter(BaseFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    /**
     * The wildcard accepts any BaseFragment, since only the fragment dispatcher is set.
     */
    public static void injectFragmentInjector(BaseFragment<?> instance, DispatchingAndroidInjector<Fragment> fragmentDispatcher) {
        instance.fragmentDispatcher = fragmentDispatcher;
    }
}

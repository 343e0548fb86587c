/*
 * Static setters that write a presenter and a fragment injector straight into a BaseActivity's
 * fields, so both fields must stay public.
 */
package app.base;

import androidx.fragment.app.Fragment;

import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.base.BasePresenter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets BaseActivity's injected fields.
 */
public final class BaseActivityInjector {

    /**
     * The type parameter P ties the presenter to the activity's own declared presenter type, so a
     * mismatched one won't compile.
     */
    public static <P extends BasePresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    /**
     * The wildcard accepts any BaseActivity, since only the fragment dispatcher is set.
     */
    public static void injectFragmentInjector(BaseActivity<?> instance, DispatchingAndroidInjector<Fragment> fragmentDispatcher) {
        instance.fragmentDispatcher = fragmentDispatcher;
    }
}

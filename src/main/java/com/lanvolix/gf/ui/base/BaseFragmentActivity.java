/*
 * BaseActivity variant that answers child-fragment injection from its own injected dispatcher,
 * fragmentDispatcher2, instead of the inherited one.
 */
package com.lanvolix.gf.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import javax.inject.Inject;

public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseActivity<P>  {

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentDispatcher2;

    @Override
    public AndroidInjector<Fragment> getFragmentInjector() {
        return fragmentDispatcher2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Fills fragmentDispatcher2 and the inherited injected fields before BaseActivity.onCreate
        // runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}

package com.lanvolix.gf.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import injection.ActivityInjection;
import injection.DispatchingInjector;
import injection.Injector;

import javax.inject.Inject;

public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseActivity<P>  {

    @Inject
    public DispatchingInjector<Fragment> fragmentDispatcher2;

    @Override
    public Injector<Fragment> getFragmentInjector() {
        return fragmentDispatcher2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}

/*
 * Presenter-driven fragment base that mirrors BaseActivity. onAttach injects the fragment and
 * gives the presenter this fragment as both view and lifecycle owner. onCreateView inflates the
 * layout, binds views, and runs initView, initData and initListener in that order. Loading
 * requests show the waiting dialog, request completion calls dismissLoading, and errors, toasts
 * and messages are logged. The injected dispatcher serves child fragments through
 * getFragmentInjector.
 */
package com.lanvolix.gf.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import javax.inject.Inject;

import mvp.IBaseView;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import supportinjection.FragmentInjection;
import supportinjection.HasFragmentInjector;

public abstract class BaseFragment<P extends BasePresenter> extends com.common.library.fragment.BaseFragment
        implements IBaseView, HasFragmentInjector  {

    @Inject
    public P presenter;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentDispatcher;

    public Unbinder unbinder;

    public View rootView;

    /**
     * Scoped to the fragment's own ON_DESTROY rather than its view, so subscriptions stay alive
     * across onDestroyView while the fragment is on the back stack.
     */
    public <T> AutoDisposeConverter<T> bindUntilDestroy() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,  Lifecycle.Event.ON_DESTROY));
    }

    public Scheduler getSchedulers() {

        return AndroidSchedulers.mainThread();
    }

    @Override
    public void onRequestComplete() {
        dismissLoading();
    }

    @Override
    public void showError(String message) {
        logMessage(message);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showToast(String message) {
        logMessage(message);
    }

    @Override
    public void showMessage(String message) {
        logMessage(message);
    }

    @Override
    public AndroidInjector<Fragment> getFragmentInjector() {
        return fragmentDispatcher;
    }


    @Override
    public void onAttach(Context context) {
        // The presenter field is null until this call, so injection must come before the two
        // attach calls.
        FragmentInjection.inject(this);
        presenter.attachView(this);
        // Registering the fragment as lifecycle owner lets the presenter clear its view and owner
        // when the fragment is destroyed.
        presenter.attachLifecycleOwner(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Views are bound before these hooks run. Data loading starts before listeners are
        // attached.
        initView();
        initData();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Bindings are cleared whenever the view is destroyed, and onCreateView creates fresh ones
        // the next time the view is built.
        unbinder.unbind();
        super.onDestroyView();
    }
    public abstract @LayoutRes
    int getLayoutId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }
}

/*
 * Presenter base that holds its view and a lifecycle owner and observes that owner's lifecycle.
 * attachLifecycleOwner registers the presenter as an observer. onCreate clears the destroyed flag,
 * and onDestroy sets it and drops both the view and the owner. getErrorConsumer and
 * getCompleteAction supply RxJava callbacks: the first prints the error and passes its message to
 * showError, the second calls onRequestComplete, and both skip the view once it is null. The
 * AutoDispose helpers need an attached owner.
 */
package com.lanvolix.gf.ui.base;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.common.library.interfaces.IPresenter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Objects;

import mvp.IBaseView;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BasePresenter<V extends IBaseView> implements IPresenter {

    public V view;
    /**
     * Set true by onDestroy and reset by onCreate. Callers can check isDestroyed before touching
     * the view.
     */
    public boolean destroyed = false;
    public LifecycleOwner lifecycleOwner;


    /**
     * 错误处理
     */
    private void handleError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (view != null) {
            view.showError(throwable.getMessage());
        }
    }

    /**
     * 请求完成
     */
    private void handleCompletion() throws Exception {
        if (view != null) {
            view.onRequestComplete();
        }
    }


    public void attachView(V view) {
        this.view = view;
    }

    /**
     * uber autodispose
     */
    public <T> AutoDisposeConverter<T> bindToLifecycle() {
        LifecycleOwner owner = this.lifecycleOwner;
        // Throws NullPointerException before attachLifecycleOwner is called and after onDestroy,
        // because both leave lifecycleOwner null.
        Objects.requireNonNull(owner, "lifecycleOwner is null, check if super(owner) evaluate?");
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    /**
     * uber autodispose
     */
    public <T> AutoDisposeConverter<T> bindUntilDestroy() {
        LifecycleOwner owner = this.lifecycleOwner;
        Objects.requireNonNull(owner, "lifecycleOwner is null, check if super(owner) evaluate?");
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }


    public Consumer<Throwable> getErrorConsumer() {
        // handleError is declared to throw Exception so it fits Consumer.accept and can be used
        // directly as subscribe's error argument.
        return throwable ->
                this.handleError(throwable);
    }

    public Action getCompleteAction() {
        return () ->
                this.handleCompletion();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public Scheduler getSchedulers() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * 绑定自身生命周期
     */
    public void attachLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        // The owner's lifecycle then delivers its events to this presenter until the owner is
        // destroyed.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate() {
        Log.i("test", getClass().getName() + " onCreate");
        this.destroyed = false;
    }

    @Override
    public void onDestroy() {
        Log.i("test", getClass().getName() + " onDestroy");
        this.destroyed = true;
        // Once the view is cleared, error or completion callbacks that arrive late reach
        // handleError or handleCompletion and skip the view.
        this.view = null;
        this.lifecycleOwner = null;
    }

    @Override
    public void onPause() {
        Log.i("test", getClass().getName() + " onPause");
    }


    @Override
    public void onResume() {
        Log.i("test", getClass().getName() + " onResume");
    }

    @Override
    public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }
}

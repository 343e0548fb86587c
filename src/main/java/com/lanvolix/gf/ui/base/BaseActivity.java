/*
 * Base for presenter-driven screens. onCreate first injects dependencies with Dagger. It then
 * rescales the display density so layouts are sized against a 360 dp wide screen, inflates the
 * subclass layout and binds its views with ButterKnife. Next it hands this activity to the
 * injected presenter as both lifecycle owner and view, applies the status bar colour, and runs
 * initView, initListener and initData in that order. The static density fields are shared by every
 * activity in the process. Loading requests open the waiting dialog, and errors, toasts and
 * messages all go to logMessage.
 */
package com.lanvolix.gf.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.application.BaseApplication;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.lanvolix.gf.R;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;

import javax.inject.Inject;

import mvp.IBaseView;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jaeger.library.StatusBarUtil;

import supportinjection.HasFragmentInjector;

public abstract class BaseActivity<P extends BasePresenter> extends com.common.library.activity.BaseActivity
        implements IBaseView, HasFragmentInjector {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so it is null before that call
     * and must not be touched earlier.
     */
    @Inject
    public P presenter;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentDispatcher;
    public MaterialDialog progressDialog2;

    @Override
    public AndroidInjector<Fragment> getFragmentInjector() {
        return fragmentDispatcher;
    }

    /**
     * Zero means the system values have not been captured yet. The first adjustDensity call
     * records them before overwriting the metrics, so later calls scale from the original density
     * rather than an already adjusted one.
     */
    public static float baseDensity;
    public static float baseScaledDensity;

    public static void adjustDensity(@NonNull Activity activity, @NonNull Application application) {

        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // The font-change callback is registered only on this first pass, so it is added once per
        // process.
        if (baseDensity == 0) {
            baseDensity = appDisplayMetrics.density;
            baseScaledDensity = appDisplayMetrics.scaledDensity;
            //添加字体变化的监听
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    //字体发生更改，重新赋值scaledDensity
                    if (configuration != null && configuration.fontScale > 0) {
                        // Stores the application's current scaledDensity so the next adjustDensity
                        // call carries the user's new font scale.
                        setBaseScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                    }
                }


                @Override
                public void onLowMemory() {

                }
            });
        }
        //计算目标值density、scaledDensity、densityDpi
        float targetDensity = appDisplayMetrics.widthPixels / 360f;//只跟宽度有关，所以不用记录高度
        // Keeps the font-to-density ratio. For example, a base density of 2.75 with a base
        // scaledDensity of 3.025 (font scale 1.1) and a target of 3.0 gives 3.3.
        float targetScaledDensity = baseScaledDensity / baseDensity * targetDensity;
        // 160 dpi is the density where 1 dp equals 1 px, so a target of 3.0 gives 480.
        int targetDensityDpi = (int) (160 * targetDensity);

        // Both the application and the activity metrics are written because resources resolved
        // through either context read their own DisplayMetrics.
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }



    public static void setBaseScaledDensity(float baseScaledDensity) {
        BaseActivity.baseScaledDensity = baseScaledDensity;
    }

    /**
     * Pass to an RxJava as() call; the subscription is disposed when this activity reaches
     * ON_DESTROY, whatever state it was subscribed in.
     */
    public <T> AutoDisposeConverter<T> bindUntilDestroy() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                .from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Read in onCreate after the layout is set. A subclass that wants its own colour must set this
     * to false before super.onCreate reaches that check.
     */
    public boolean useDefaultStatusBarColor = true;

    /**
     * 使用默认的状态栏颜色
     */
    public void applyDefaultStatusBarColor() {
        // 默认使用bg_app
        setStatusBarColor(R.color.bg_app);
    }


    /**
     * 设置状态栏颜色
     *
     * @param colorRes
     */
    public void setStatusBarColor(@ColorRes int colorRes) {
        // The resource id is resolved to a colour value first, and StatusBarUtil is given an alpha
        // argument of 0.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorRes), 0);
    }

    /**
     * Main-thread scheduler for observeOn, so view updates run on the UI thread.
     */
    public Scheduler getSchedulers() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Closes the dialog opened by showLoading once the presenter reports that a request has
     * finished.
     */
    @Override
    public void onRequestComplete() {
        hideProgressDialog();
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and the dispatcher are set before
        // anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Before the layout is inflated, so that its dp sizes and text use the adapted density.
        adjustDensity(this, BaseApplication.getInstance());
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        // The lifecycle owner is attached first so the presenter's bindToLifecycle and
        // bindUntilDestroy work from the moment the view is attached.
        presenter.attachLifecycleOwner(this);
        presenter.attachView(this);

        if (useDefaultStatusBarColor){
            applyDefaultStatusBarColor();
        }

        // These hooks run after ButterKnife.bind and after the presenter is wired, so they can use
        // bound views and the presenter.
        initView();
        initListener();
        initData();
    }

    public abstract @LayoutRes
    int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 关闭loading
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
            progressDialog2 = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}

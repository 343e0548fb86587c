/*
 * Application class that, on creation, runs an init callback built from AppComponent and attaches
 * the user cache to it. It then suppresses the Android 9 hidden-API warning dialog and resets the
 * resource configuration to defaults. It also hands out a Dagger injector through
 * HasAndroidInjector. The static SDK setup methods take their context from
 * BaseApplication.getInstance(), so they must run only after that instance exists; onCreate does
 * not call them.
 */
package com.lanvolix.gf.application;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.common.library.application.BaseApplication;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.callback.AppComponent;

import app.callback.AppInitCallback;
import app.data.UserCache;
import app.util.ServiceInitializer;

import com.tencent.bugly.crashreport.CrashReport;

public class MyApplication extends BaseApplication implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Starts push, then crash reporting, then the services from initOtherSdk, and finally warms
     * Glide's disk cache with a GIF preload; the DATA strategy keeps the fetched source bytes on
     * disk.
     */
    public static void initThirdPartySdks() {
        JPushInterface.setDebugMode(true); // 设置开启日志
        JPushInterface.init(BaseApplication.getInstance()); // 初始化 JPush
        CrashReport.initCrashReport(BaseApplication.getInstance(), "", true);
        initOtherSdk();
        Glide.with(BaseApplication.getInstance()).asGif().load("")
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).preload();
    }

    public static void initOtherSdk() {
        ServiceInitializer.init(BaseApplication.getInstance());
    }

    /**
     * 应用程序入口
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitCallback appComponent = AppComponent.builder().build();
        appComponent.onInit(this);
        appComponent.onAttach(UserCache.getInstance());

        // API level 28 is Android 9, the only version this reflection targets.
        if (Build.VERSION.SDK_INT == 28) {
            disableHiddenApiWarning();
        }

        // Applying a fresh default Configuration sets the font scale back to 1, so text from these
        // resources ignores the system font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Suppresses the hidden API warning dialog shown on Android 9.
     */
    public final void disableHiddenApiWarning() {
        // Each reflective step has its own try block, so failing to reach the first class does not
        // skip the second; errors are only printed, never rethrown.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; setting
            // mHiddenApiWarningShown to true makes the platform treat the dialog as already shown.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Base activity that adds shared behavior on top of FragmentActivity. It counts overlapping
 * loading requests so that one progress dialog and a full wake lock stay up until the last request
 * ends. It registers with EventBus and the application's activity list in onCreate, leaves both in
 * onDestroy, and marks itself as the current activity on resume. It also pins the font scale to 1.
 * On API 26 it detects translucent or floating windows by reflection and drops any fixed screen
 * orientation, because that release rejects one for such activities.
 */
package com.common.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.application.BaseApplication;
import com.common.library.entity.DataEvent;

import util.LogUtil;
import util.PermissionUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有activity的基类
 */
public class BaseActivity extends FragmentActivity {
    /**
     * Built lazily in showProgressDialog and only read or changed inside runOnUiThread runnables.
     */
    public MaterialDialog progressDialog;
    //锁屏服务对象
    public PowerManager.WakeLock wakeLock;
    //加载框显示次数
    public int pendingRequests = 0;

    /**
     * 重置状态
     */
    public final void resetState() {
        // Zeroing first makes the next call drop the count to -1, fail its "> 0" test and reset it
        // to 0. That dismisses the dialog and releases the wake lock however many requests were
        // open.
        pendingRequests = 0;
        hideProgressDialog();
        // Clears the application's current activity only when it is this one, so a background
        // activity being destroyed leaves the front activity's pointer alone.
        if (BaseApplication.getInstance().getCurrentActivity() != null
                && BaseApplication.getInstance().getCurrentActivity().equals(this)) {
            BaseApplication.getInstance().setCurrentActivity(null);
        }
    }

    /**
     * 取消固定的屏幕方向
     */
    public final boolean unlockScreenOrientation(){
        // Overwrites screenOrientation in Activity's private mActivityInfo through reflection.
        // Returns false and prints the stack trace if the field cannot be found or read.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // peekDecorView is null before the window's view tree exists, and then there is no window
        // token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断当前activity是否是透明的
     */
    public final boolean isTranslucent(){
        boolean isTranslucentOrFloating = false;
        try {
            // Resolves the platform's internal Window styleable attributes against this activity's
            // theme and passes them to the static ActivityInfo.isTranslucentOrFloating. Any
            // reflection failure leaves the result false, so the activity is treated as opaque.
            int[] ids = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(ids);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Hook for subclasses. The subscriber below forwards every DataEvent here on the main thread,
     * and this default does nothing.
     */
    public void onDataEvent(DataEvent event) {
    }

    public void openActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * 隐藏进度条
     */
    public void hideProgressDialog() {
        // With two open requests, the first call leaves 1 and returns, and the second reaches 0
        // and goes on to dismiss. A surplus call that drives the count negative is set back to 0
        // on the next line.
        if (--pendingRequests > 0)
            return;
        pendingRequests = 0;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        });
    }

    /**
     * 日志输出
     */
    public void logMessage(String message) {
        LogUtil.show(message);
    }

    /**
     * 显示Loading加载
     */
    public void showWaitingDialog() {
        showProgressDialog("请稍候...");
    }

    /**
     * 显示loading加载
     */
    public void showProgressDialog(final String message) {
        // Each call adds one request, and a matching hideProgressDialog must remove it before the
        // dialog closes.
        pendingRequests++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog that is already showing is reused and keeps its first message. The
                // dialog can be cancelled with back but not by touching outside, and cancelling it
                // leaves pendingRequests unchanged.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new MaterialDialog.Builder(BaseActivity.this)
                            .content(message)
                            .contentGravity(GravityEnum.CENTER)
                            .cancelable(true)
                            .canceledOnTouchOutside(false)
                            .progressIndeterminateStyle(false)
                            .progress(true, 0)
                            .show();
                }
                if (wakeLock != null && !wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
            }
        });
    }

    @Override
    public Resources getResources() {
        // 防止系统字体影响布局
        Resources res = super.getResources();
        // When the system font scale is not 1.0, for example 1.3, the resources get a fresh
        // default Configuration whose fontScale is 1.0, so sp sizes render unscaled. Every
        // resource lookup passes through here, so the check runs on each call.
        if (res.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 防止系统字体影响布局
        if (newConfig.fontScale != 1.0f) {
            // getResources is called here for its side effect of reapplying the default scale
            // before the superclass handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, where API 26 throws for a translucent activity that has
        // a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()){
            unlockScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, and relies on the @Subscribe method below being
        // present.
        EventBus.getDefault().register(this);
        BaseApplication.getInstance().addActivity(this);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // Created but not acquired here. showProgressDialog acquires it without a timeout and
            // hideProgressDialog releases it.
            wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "library:WakeLock");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BaseApplication.getInstance().removeActivity(this);
        // Runs after removal from the list and dismisses any open dialog and held wake lock.
        resetState();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onDataEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permissions and results are forwarded to PermissionUtil, not the request code.
        PermissionUtil.onRequestPermissionsResult(this, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 translucent check as onCreate: requests for a fixed orientation are ignored
        // there instead of reaching the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()){
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}

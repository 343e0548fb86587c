/*
 * Application base class that publishes itself through a static instance, keeps a list that
 * activities add themselves to and remove themselves from, and tracks the foreground activity
 * through a weak reference. getInstance and the activity list are only set once onCreate has run,
 * and library setup runs right after.
 */
package com.common.library.application;

import android.app.Activity;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import util.SdkInitializer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Application基类
 */
public class BaseApplication extends MultiDexApplication {
    public static BaseApplication instance;
    /**
     * Weak, so a stored activity can still be garbage-collected.
     */
    public Reference<Activity> currentActivityRef;
    public List<Activity> activityList;

    public static BaseApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    public Activity getCurrentActivity() {
        if (currentActivityRef != null) {
            Activity activity = currentActivityRef.get();
            // From API 18 an activity counts as gone once it is destroyed. Earlier releases lack
            // isDestroyed, so finishing is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (activity == null || activity.isDestroyed())
                    return null;
            } else {
                if (activity == null || activity.isFinishing())
                    return null;
            }
            return activity;
        }
        return null;
    }

    public void initLibraries() {
        SdkInitializer.init();
    }

    public void onEventLog(String message) {
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        // Passing null only clears the old reference, and getCurrentActivity then reads the
        // cleared reference as null.
        if (currentActivityRef != null)
            currentActivityRef.clear();
        if (activity != null)
            currentActivityRef = new WeakReference<>(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        activityList = new ArrayList<>();
        initLibraries();
    }
}

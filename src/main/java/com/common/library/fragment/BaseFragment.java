/*
 * Fragment base that stays registered on the default EventBus from onCreate to onDestroy and
 * forwards main-thread DataEvent posts to the overridable onDataEvent. It turns user-visible-hint
 * changes into listener callbacks. It also keeps one shared progress dialog, and loadingCount
 * makes sure nested show/dismiss pairs close it only after the last caller is done. The activity
 * field is set in onAttach and cleared in onDetach, so the dialog helpers and openActivity work
 * only while the fragment is attached.
 */
package com.common.library.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.entity.DataEvent;

import util.LogUtil;
import util.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {
    public Activity activity;
    public MaterialDialog loadingDialog;
    /**
     * Counts open showMessageDialog calls. Each call needs exactly one matching dismissLoading, or
     * the dialog stays up or closes early.
     */
    public int loadingCount = 0;

    public interface FirstVisibleListener {
        void onFirstVisible();
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    public void showWaitingDialog() {
        showMessageDialog("请稍候...");
    }

    /**
     * Becomes false only when a FirstVisibleListener is actually called. If no listener is set at
     * the first visible moment, the flag stays true, and a listener set later still fires once.
     */
    public boolean firstVisible = true;
    public FirstVisibleListener firstVisibleListener;
    public VisibilityListener visibilityListener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after the super call instead of using the argument, so dispatch
        // follows the value the Fragment stored.
        if (getUserVisibleHint()) {
            dispatchVisible();
        } else {
            dispatchInvisible();
        }
    }

    public void dispatchVisible() {
        FirstVisibleListener firstVisibleListener = this.firstVisibleListener;
        if (firstVisibleListener != null && this.firstVisible) {
            firstVisibleListener.onFirstVisible();
            this.firstVisible = false;
        }
        VisibilityListener visibilityListener = this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    public void dispatchInvisible() {
        VisibilityListener visibilityListener = this.visibilityListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus needs at least one @Subscribe method to register, and onEventOnMainThread
        // provides it. The unregister in onDestroy pairs with this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the dialog whatever loadingCount says, so its window does not outlive the
        // fragment.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    public void showMessageDialog(final String msg) {
        // The count rises on the calling thread before the UI post, so a dismissLoading that
        // follows soon after still sees the increment.
        this.loadingCount++;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only one dialog is shown at a time. A call made while it is showing only raises
                // the count, and its msg is not displayed.
                if (BaseFragment.this.loadingDialog == null || !BaseFragment.this.loadingDialog.isShowing()) {
                    BaseFragment.this.loadingDialog = new MaterialDialog.Builder(BaseFragment.this.activity).content(msg).contentGravity(GravityEnum.CENTER).cancelable(true).canceledOnTouchOutside(false).progressIndeterminateStyle(false).progress(true, 0).show();
                }
            }
        });
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this.activity, clazz));
    }

    public void dismissLoading() {
        // Example: two shows then one dismiss leave the count at 1 and return early. The second
        // dismiss brings it to 0 and closes the dialog. Further dismisses push the count below 0,
        // and each still tries to close.
        if (--this.loadingCount > 0) {
            return;
        }
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseFragment.this.loadingDialog != null && BaseFragment.this.loadingDialog.isShowing()) {
                    BaseFragment.this.loadingDialog.dismiss();
                }
            }
        });
    }

    public void logMessage(String data) {
        LogUtil.show(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(DataEvent event) {
        onDataEvent(event);
    }

    public void onDataEvent(DataEvent event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the permission results to PermissionUtil along with this fragment.
        PermissionUtil.onRequestPermissionsResult(this, permissions, grantResults);
    }
}

/*
 * Lighter base activity that joins and leaves the application's activity list with its own
 * lifecycle, marks itself current on resume, hides the keyboard on pause and forwards permission
 * results. It has no EventBus, wake lock or request counter. Code outside this class assigns
 * progressDialog, and a single hideProgressDialog call dismisses it.
 */
package com.common.library.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.application.BaseApplication;

import util.PermissionUtil;

/**
 * Activity的基类
 */
public class JMBaseActivity extends FragmentActivity {
    public MaterialDialog progressDialog;

    /**
     * 重置状态
     */
    public final void resetState() {
        hideProgressDialog();
        // Clears the application's current activity only if it still points at this instance.
        if (BaseApplication.getInstance().getCurrentActivity() != null
                && BaseApplication.getInstance().getCurrentActivity().equals(this)) {
            BaseApplication.getInstance().setCurrentActivity(null);
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideProgressDialog() {
        // Posted to the UI thread so that background callbacks can call it. Does nothing when no
        // dialog is assigned or it is not showing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().removeActivity(this);
        // Runs after removal from the list and closes any dialog left open.
        resetState();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(this, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseApplication.getInstance().setCurrentActivity(this);
    }
}

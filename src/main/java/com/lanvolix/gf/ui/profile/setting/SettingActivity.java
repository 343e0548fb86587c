/*
 * Settings screen that hides account entries from guests, sends every bound click through one
 * onClick that branches on the view id, and hands logout and account deletion to the presenter.
 * The presenter clears the stored user info and then calls onLogoutSuccess. The activity then
 * removes the push alias, closes itself and opens the main screen. Account deletion first passes
 * through a confirmation dialog, which is kept in a field so onDestroy can dismiss it.
 */
package com.lanvolix.gf.ui.profile.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvolix.gf.R;
import com.lanvolix.gf.ui.base.BaseActivity;
import com.lanvolix.gf.ui.base.CommonH5Activity;
import com.lanvolix.gf.ui.function.image.ImageBrowserActivity;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdActivity;
import com.lanvolix.gf.ui.profile.suggestion.SuggestionActivity;

import settingcontract.SettingView;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.ll_reset_pwd)
    public LinearLayout mLlResetPwd;
    @BindView(R.id.ll_suggestion)
    public LinearLayout mLlSuggestion;
    @BindView(R.id.tv_logout)
    public TextView mTvLogout;
    /**
     * Stays null until the first showLogoffDialog call and is replaced on each later call;
     * onDestroy reads it to dismiss a dialog still on screen.
     */
    public MaterialDialog logoffDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Account-related entries are hidden for guests
        if(!presenter.isLoggedIn()){
            mLlResetPwd.setVisibility(View.GONE);
            mLlSuggestion.setVisibility(View.GONE);
            mTvLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the installed versionName of ctx's own package. If the lookup throws, it returns an
     * empty string and logs the failure at info level.
     */
    public String getVersionName(Context ctx) {
        String version = "";
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            Log.i("VersionInfo", "Exception", e);
        }
        return version;
    }

    /**
     * Builds a new dialog on each call. Only the positive button calls confirmLogoff and starts
     * the deletion request; the negative button leaves the account untouched.
     */
    public final void showLogoffDialog() {
        logoffDialog = new MaterialDialog.Builder(this)
            .title("警告")
            .content("您正在注销账号！该操作不可撤销！注销后您的个人资料将被清空！")
            .positiveText("注销").positiveColorRes(R.color.text_red).negativeText("取消")
            .onPositive((dialog, action) -> confirmLogoff(dialog, action))
            .onNegative((dialog, action) -> dismissDialog(dialog, action))
            .build();
        logoffDialog.show();
    }

    /**
     * Sends the request before closing the dialog, so the presenter's waiting dialog covers the
     * network call. The result comes back later through onLogoutSuccess, and the action argument
     * is ignored.
     */
    private void confirmLogoff(MaterialDialog dialog,
        DialogAction action) {
        presenter.requestLogOff();
        dialog.dismiss();
    }

    /**
     * Static because it uses nothing from the activity; the action argument is ignored.
     */
    public static void dismissDialog(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
    }

    /**
     * Shared callback for both logout and account deletion, reached only after the presenter has
     * cleared the stored user info.
     */
    @Override
    public void onLogoutSuccess() {
        // Removes this device's JPush alias before leaving the screen.
        JPushInterface.deleteAlias(this, 123);
        finish();
        openActivity(MainActivity.class);
    }

    /**
     * Ten ids are bound here, each with its own branch below. A new entry needs both an id in this
     * list and a branch, or its taps do nothing.
     */
    @OnClick({R.id.ll_reset_pwd, R.id.ll_suggestion, R.id.ll_clear_cache, R.id.ll_version, R.id.tv_logout, R.id.iv_back, R.id.ll_privacy, R.id.ll_license, R.id.tv_logoff, R.id.ll_contract })
    public void onClick(View view) {
        if (view.getId() == R.id.ll_reset_pwd) {
            ModifyPwdActivity.start(this,true);
        } else if (view.getId() == R.id.ll_suggestion) {
            openActivity(SuggestionActivity.class);
        } else if (view.getId() == R.id.ll_clear_cache) {
            logMessage("清理成功!");
        } else if (view.getId() == R.id.ll_version) {
            // Shows the version name as a message, which is empty when the package lookup failed.
            logMessage(getVersionName(this));
        } else if (view.getId() == R.id.tv_logout) {
            // Unlike account deletion, logout asks for no confirmation, and the presenter clears
            // the session even if the request fails.
            presenter.requestLogout();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.ll_privacy) {
            // Both document entries open the same web-view activity and differ only in the title
            // and URL passed under the intent_title_h5 and intent_url_h5 keys.
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "青禾隐私保护指引");
            intent.putExtra("intent_url_h5", "http://app.qinghe.example/privacy-policy/");
            startActivity(intent);
        } else if (view.getId() == R.id.ll_license) {
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "青禾软件许可及服务协议");
            intent.putExtra("intent_url_h5", "http://app.qinghe.example/user-agreement/");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_logoff) {
            // No deletion request is made until the dialog's positive button is pressed.
            showLogoffDialog();
        } else if(view.getId() == R.id.ll_contract){
            // Opens a fixed remote image in the image browser.
            ImageBrowserActivity.start(this, "https://oss.qinghe.example/image/94941638614983_.pic.jpg");
        }
    }

    /**
     * Dismisses a deletion dialog that is still showing, after the base teardown, so it does not
     * outlive its window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logoffDialog != null && logoffDialog.isShowing()) {
            logoffDialog.dismiss();
        }
    }
}

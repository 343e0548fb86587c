/*
 * Drives the in-app update flow. showUpdateDialog shows the version and changelog on the current
 * activity, and its confirm button goes through startDownload and requestPermissionAndDownload to
 * onPermissionResult. That method starts DownloadService once storage permissions are granted. A
 * static dialogShowing flag, set just before the dialog is shown and cleared by its dismiss
 * listener, stops a second update dialog from opening while one is up. A systemForce value of "1"
 * removes the cancel button and adds a blocking progress dialog.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.common.library.activity.BaseActivity;
import com.common.library.application.BaseApplication;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.UpdateInfo;
import com.lanvolix.gf.service.DownloadService;
import com.permissionx.guolindev.PermissionX;

import util.LogUtil;

import java.util.List;

public class AppUpdater {
    /**
     * Shared across all calls and read only by showUpdateDialog, so it must be reset through
     * onDialogDismiss or no later update dialog will appear.
     */
    public static boolean dialogShowing = false;

    public static void requestPermissionAndDownload(String uri, Activity activity) {
        // The activity is cast to BaseActivity, so callers must pass one. The request covers both
        // external-storage permissions, and the result is passed on together with the url.
        PermissionX.init(((BaseActivity) activity)).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).request((granted, grantedPermissions, deniedPermissions) -> {
            onPermissionResult(uri, granted, grantedPermissions, deniedPermissions);
        });
    }

    public static void onPermissionResult(String uri, boolean granted, List grantedPermissions, List deniedPermissions) {
        if (granted) {
            // The service is started from the application context, so it does not depend on the
            // activity still being alive. The url travels as the intent_download_url extra.
            Intent intent = new Intent(BaseApplication.getInstance(), DownloadService.class);
            intent.putExtra("intent_download_url", uri);
            BaseApplication.getInstance().startService(intent);
        }else {
            // When permission is refused nothing is downloaded; the user is only told to enable
            // storage access in settings.
            LogUtil.show("请到设置中手动开启存储权限，否则无法更新！");
        }
    }

    public static void onDialogDismiss(DialogInterface dialog) {
        dialogShowing =false;
    }

    public static void showDownloadProgressDialog() {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        new MaterialDialog.Builder(activity).title("软件更新").backgroundColorRes(R.color.white).content("正在下载, 请稍后...").contentGravity(GravityEnum.CENTER).cancelable(false).canceledOnTouchOutside(false)
                .progressIndeterminateStyle(true)
                .progress(true, 100).show();
    }

    public static void showUpdateDialog(UpdateInfo.Update updateInfo) {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        // Returns without showing anything when no activity is in front or another update dialog
        // is already open.
        if (activity == null||dialogShowing) {
            return;
        }
        MaterialDialog.Builder builderDialog = new MaterialDialog.Builder(activity).title("软件升级")
                .backgroundColorRes(R.color.white)
                .content("版本号：" + updateInfo.getVersionName() + "\n" + updateInfo.getChangeLog())
                .titleColorRes(R.color.text_black)
                .contentColorRes(R.color.text_black).positiveText("确定").cancelable(false).canceledOnTouchOutside(false)

                .dismissListener(dialog -> {
                    onDialogDismiss(dialog);
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // On a forced update a non-cancelable progress dialog covers the screen
                        // while the file downloads. Otherwise the user only sees a message and can
                        // keep using the app.
                        if ("1".equals(updateInfo.getSystemForce())) {
                            showDownloadProgressDialog();
                        }else {
                            LogUtil.show("软件正在后台下载, 请稍候...");
                        }
                        startDownload(updateInfo.getDownloadUrl(), activity);
                        // Dismissing fires the dismiss listener above, which clears dialogShowing
                        // so a later update check can show a dialog again.
                        dialog.dismiss();
                    }
                });
        if (!"1".equals(updateInfo.getSystemForce())) {
            builderDialog.negativeText("取消");
        }
        MaterialDialog materialDialog = builderDialog.build();
        // Set before show, and cleared only through the dismiss listener, so each shown dialog
        // must be dismissed to unblock the next.
        dialogShowing = true;
        materialDialog.show();
    }
    public static void startDownload(String uri, Activity activity) {
        requestPermissionAndDownload(uri, activity);
    }
}

package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.a_2;
import com.afollestad.materialdialogs.d_2;
import com.afollestad.materialdialogs.e_2;
import com.common.library.activity.BaseActivity;
import com.common.library.application.BaseApplication;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.UpdateInfo;
import com.lanvolix.gf.service.DownloadService;

import log.LogUtil;

import java.util.List;

public class AppUpdater {
    /**
     * Set just before the update dialog shows and cleared only by its dismiss listener. It stops a
     * second dialog from stacking on the first.
     */
    public static boolean dialogShowing = false;

    /**
     * The activity must be a BaseActivity or the cast throws ClassCastException.
     */
    public static void requestPermissionAndDownload(String uri, Activity activity) {
        q1.b_2.b(((BaseActivity) activity)).b(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).f((granted, grantedPermissions, deniedPermissions) -> {
            onPermissionResult(uri, granted, grantedPermissions, deniedPermissions);
        });
    }

    /**
     * DownloadService starts with the url under "intent_download_url" only when permission is
     * granted. Otherwise only a message is shown.
     */
    public static void onPermissionResult(String uri, boolean b, List grantedPermissions, List deniedPermissions) {
        if (b) {
            Intent intent = new Intent(BaseApplication.getInstance(), DownloadService.class);
            intent.putExtra("intent_download_url", uri);
            BaseApplication.getInstance().startService(intent);
        }else {
            LogUtil.show("请到设置中手动开启存储权限，否则无法更新！");
        }
    }

    public static void onDialogDismiss(DialogInterface dialog) {
        dialogShowing =false;
    }

    /**
     * Used only for forced updates, see showUpdateDialog.
     */
    public static void showDownloadProgressDialog() {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        new e_2.d_2(activity).O("软件更新").c(R.color.white).i("正在下载, 请稍后...").l(d_2.CENTER).e(false).f(false)
                .J(true)
                .I(true, 100).K();
    }

    /**
     * Returns early when there is no current activity or an update dialog is already up.
     */
    public static void showUpdateDialog(UpdateInfo.Update updateInfo) {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        if (activity == null||dialogShowing) {
            return;
        }
        e_2.d_2 builderDialog = new e_2.d_2(activity).O("软件升级")
                .c(R.color.white)
                .i("版本号：" + updateInfo.getVersionName() + "\n" + updateInfo.getChangeLog())
                .Q(R.color.text_black)
                .k(R.color.text_black).H("确定").e(false).f(false)

                .o(dialog -> {
                    onDialogDismiss(dialog);
                })
                .D(new e_2.m_2() {
                    @Override
                    public void a(@NonNull e_2 dialog, @NonNull a_2 which) {
                        // A systemForce of "1" means a forced update, which shows a progress
                        // dialog. Otherwise the download runs in the background with a message.
                        if ("1".equals(updateInfo.getSystemForce())) {
                            showDownloadProgressDialog();
                        }else {
                            LogUtil.show("软件正在后台下载, 请稍候...");
                        }
                        // The download begins only once requestPermissionAndDownload gets the
                        // storage permissions.
                        startDownload(updateInfo.getDownloadUrl(), activity);
                        dialog.dismiss();
                    }
                });
        // Only an optional update gets a cancel button, so a forced update offers confirm alone.
        if (!"1".equals(updateInfo.getSystemForce())) {
            builderDialog.y("取消");
        }
        e_2 materialDialog = builderDialog.d();
        // Set before show so that a repeat call while the dialog is up returns early.
        dialogShowing = true;
        materialDialog.show();
    }
    public static void startDownload(String uri, Activity activity) {
        requestPermissionAndDownload(uri, activity);
    }
}

/*
 * Downloads the file named by the "intent_download_url" extra into the app's download directory on
 * the service's worker thread, then hands the saved file to AppUtils.installApk. Progress is shown
 * in a notification with id 0. onHandleIntent must set up the notification manager and builders
 * before any updateProgress call, because updateProgress reads them: the framework
 * Notification.Builder on Android O and later, the NotificationCompat builder on older versions.
 * Progress, success and failure all post under the same id, so each replaces the notification
 * before it.
 */
package com.lanvolix.gf.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.common.library.application.BaseApplication;
import com.lanvolix.gf.R;
import com.lanvolix.gf.entity.DownloadApkProgress;

import app.util.AppUtils;

import util.EventTracker;
import util.FileUtils;
import util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.LogUtil;

public class DownloadService extends IntentService {
    /**
     * Set in onHandleIntent; every notification from this service is posted through it with id 0.
     */
    public NotificationManager notificationManager;
    /**
     * Only created on Android O and later; on older versions it stays null and updateProgress uses
     * the compat builder instead.
     */
    public Notification.Builder notificationBuilder;
    /**
     * Created on every version, because the failure path in onHandleIntent posts through it even
     * on O and later.
     */
    public NotificationCompat.Builder compatNotificationBuilder;

    public DownloadService() {
        super("DownloadService");
    }


    /**
     * Moves the download notification's text and bar to the given percentage on a 0..100 scale;
     * for example 37 shows "正在下载:37%" with the bar at 37 of 100.
     */
    public final void updateProgress(int progress) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setContentText("正在下载:" + progress + "%")
                    .setProgress(100, progress, false);

            // The content intent wraps an empty Intent, and FLAG_CANCEL_CURRENT drops the earlier
            // PendingIntent with request code 0 before each new one is made.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            compatNotificationBuilder.setContentText("正在下载:" + progress + "%")
                    .setProgress(100, progress, false);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            compatNotificationBuilder.setContentIntent(pendingIntent);
            notificationManager.notify(0, compatNotificationBuilder.build());
        }
    }


    @Override
    public void onHandleIntent(Intent intent) {


        //创建 Notification.Builder 对象
        //我们使用 Notification.Builder 来构建 Notification ，其中可以在代码中设置 “标题”、图标、提示信息 等属性，这里 设置了标题。
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On O and later a channel must exist before posting to it, and low importance keeps
            // the frequent progress updates silent.
            notificationManager.createNotificationChannel(new NotificationChannel("media", "下载", NotificationManager.IMPORTANCE_LOW));
        }
        compatNotificationBuilder = new NotificationCompat.Builder(this, "media");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(this, "media");
            notificationBuilder.setContentTitle("")
                    .setSmallIcon(R.mipmap.ic_logo);
        } else {
            compatNotificationBuilder = new NotificationCompat.Builder(this, "media");
            compatNotificationBuilder.setContentTitle("")
                    .setSmallIcon(R.mipmap.ic_logo);
        }


        // Title and small icon are set on the compat builder for every version, so the failure
        // notification posted from the catch block also has an icon.
        compatNotificationBuilder.setContentTitle("")
                .setSmallIcon(R.mipmap.ic_logo);


        FileOutputStream fos = null;
        InputStream is = null;
        // A missing extra gives null, which new URL rejects with a MalformedURLException, so the
        // catch posts the failure notification.
        String downloadUrl = intent.getStringExtra("intent_download_url");
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            // Both timeouts are 10 seconds; an expired connect or read throws and ends in the
            // failure notification.
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestProperty("Connection", "Keep-Alive");// 设置为长连接
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.connect();
            // This is -1 when the server sends no length.
            long length = conn.getContentLength();
            int readLen = 0;
            int precent = 0;
            long totalReaded = 0;

            is = conn.getInputStream();
            File file = FileUtils.getDownloadDir(BaseApplication.getInstance());
            Log.i("test", "download dir:" + file.getAbsolutePath());
            // The saved name is a timestamp, an underscore and the text after the last slash, e.g.
            // ".../app.apk" becomes "<timestamp>_app.apk". With no slash, lastIndexOf gives -1 and
            // the whole URL is used.
            String fileName = TimeUtils.getTimeStamp() + "_" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            File apkFile = new File(file, fileName);

            BaseApplication.getInstance().onEventLog(apkFile.getAbsolutePath());

            fos = new FileOutputStream(apkFile);
            // Reads in 10240-byte chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[1024 * 10];
            while ((readLen = is.read(buf)) != -1) {
                // The running total is a long, so the *100 below cannot overflow. With a length of
                // 2,000,000 bytes, after 20,480 bytes the percent is 20480*100/2000000 = 1, and
                // the notification moves from 0 to 1.
                totalReaded += readLen;
                fos.write(buf, 0, readLen);
                // Without a content length (-1, e.g. a chunked answer) no percentage can be told.
                int tempPrecent = length > 0 ? (int) (totalReaded * 100 / length) : 0;
                if (tempPrecent != precent)    //每次增长1%更新一次状态
                {
                    precent = tempPrecent;
                    updateProgress(precent);
                }
            }

            // Sent once, after the loop, with the header length and the number of bytes actually
            // read.
            EventTracker.onEvent("event_download_apk_progress", new DownloadApkProgress(length, totalReaded, 100));

            // setProgress(0, 0, false) removes the bar, and the text becomes "下载成功".
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
                notificationBuilder.setContentText("下载成功").setProgress(0, 0, false)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.mipmap.ic_logo);
                notificationManager.notify(0, notificationBuilder.build());
            } else {
                compatNotificationBuilder.setContentText("下载成功").setProgress(0, 0, false)
                        .setSmallIcon(R.mipmap.ic_logo);
                notificationManager.notify(0, compatNotificationBuilder.build());
            }

            // Only reached when the whole stream was read and written without an exception.
            AppUtils.installApk(apkFile);

        } catch (Exception e) {
            // Any failure lands here, from the URL through the file write. The compat builder's
            // text switches to "下载失败", and a partly written file stays in the download directory.
            e.printStackTrace();
            LogUtil.print(String.valueOf(e));
            notificationManager.notify(0, compatNotificationBuilder.setContentText("下载失败").setProgress(0, 0, false).build());
        } finally {
            // Both streams are closed whether or not the download succeeded. Each close has its
            // own try, so a failing close does not skip the other.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}

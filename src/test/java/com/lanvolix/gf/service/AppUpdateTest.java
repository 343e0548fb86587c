/*
 * Drives the update check against an update record put on the server. A forced update must offer
 * only a confirm button. After confirming, it must download the APK into the app's Download
 * directory, report its progress over the EventBus and post a notification. It must then start the
 * installer through a FileProvider content URI. An optional update must be declinable, with
 * nothing downloaded.
 */
package com.lanvolix.gf.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.lanvolix.gf.AppTest;
import com.common.library.entity.DataEvent;
import com.lanvolix.gf.entity.DownloadApkProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppUpdateTest extends AppTest {
    /**
     * A thread-safe list, so progress events posted from another thread can be added while the
     * test thread reads it.
     */
    private final List<DownloadApkProgress> progress = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onDataEvent(DataEvent<?> e) {
        // Keeps only download progress payloads; other events posted during the launch are
        // ignored.
        if ("event_download_apk_progress".equals(e.getEventCode())) progress.add((DownloadApkProgress) e.getResult());
    }

    /**
     * Publishes version 1.1.0 (code 2) with a change log. force "1" is the mandatory case and "0"
     * the optional one, as the two tests use them.
     */
    private void update(String force) throws Exception {
        admin("PUT", "admin/update", "{\"versionCode\":\"2\",\"versionName\":\"1.1.0\",\"changeLog\":\"新功能\",\"systemForce\":\"" + force + "\"}");
    }

    @Test
    public void forcedUpdateDownloadsNotifiesAndInstalls() throws Exception {
        // An empty PUT answers the current update record, from which the APK's download URL is
        // taken before the forced update is set.
        String apk = admin("PUT", "admin/update", "{}").getAsJsonObject("data").get("downloadUrl").getAsString();
        update("1");
        ByteArrayOutputStream screens = new ByteArrayOutputStream();
        // Captures the runner's screen dumps, so the test can check which dialog buttons were
        // shown and which intent was started.
        phone.out = new PrintStream(screens, true, "UTF-8");
        EventBus.getDefault().register(this);
        // FileProvider keeps its roots in a static cache; each test here has its own files dir
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Launching runs the update check; the dialog's content joins the version name and the
        // change log with a newline.
        phone.launch("");
        assertEquals("版本号：1.1.0\n新功能", text("md_content"));
        // A forced update shows the 确定 button and no 取消 button.
        assertTrue(screens.toString("UTF-8").contains("MDButton \"确定\"") && !screens.toString("UTF-8").contains("\"取消\""));
        play("tap 确定");
        // Unregistered once the tap returns; the checks below expect the download to be complete
        // by this point.
        EventBus.getDefault().unregister(this);
        assertTrue(text("md_content").startsWith("正在下载"));

        Context app = RuntimeEnvironment.getApplication();
        // Exactly one file must be written, byte for byte equal to what the server serves at the
        // download URL.
        File[] files = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);
        byte[] served = new URL(apk).openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(files[0].toPath()));
        // A single progress event, whose current and maximum lengths both equal the full size of
        // the APK.
        assertEquals(1, progress.size());
        assertEquals(served.length, progress.get(0).getNowLength());
        assertEquals(served.length, progress.get(0).getMaxLength());

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 reports "下载成功" on the "media" channel, which must also exist in the
        // manager.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("下载成功", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("media", n.getChannelId());
        assertTrue(nm.getNotificationChannel("media") != null);
        String out = screens.toString("UTF-8");
        // The install intent views a content URI under the app's FileProvider authority, with the
        // APK MIME type.
        assertTrue(out, out.contains("act=android.intent.action.VIEW dat=content://com.lanvolix.gf.download/")
                && out.contains("typ=application/vnd.android.package-archive"));
    }

    @Test
    public void optionalUpdateCanBeDeclined() throws Exception {
        update("0");
        phone.launch("");
        // Declining the update lets the privacy terms be agreed as usual.
        play("tap 取消", "tap tv_agree");
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Nothing may be downloaded; a null from listFiles counts as an empty directory.
        assertEquals(0, dir.listFiles() == null ? 0 : dir.listFiles().length);
    }
}

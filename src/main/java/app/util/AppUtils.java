/*
 * Static helpers shared across the app: building image-resize query urls, reading text assets,
 * keeping a generated device UUID in SharedPreferences, and launching the system installer for a
 * downloaded APK. getUuid uses getPrefs and putPref on the same "sysCacheMap" preferences file and
 * caches the value in the static uuid field.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.library.application.BaseApplication;
import com.lanvolix.gf.entity.UpdateInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.UUID;

import app.AppContext;

public class AppUtils {
    /**
     * Last value read or generated by getUuid; null until that method has run.
     */
    public static String uuid;
    /**
     * Appends a fixed resize query, so the url is expected to carry no query string yet; "a.png"
     * becomes "a.png?x-oss-process=image/resize,w_200".
     */
    public static String appendThumbnailSize(String url){
        return url+"?x-oss-process=image/resize,w_200";
    }

    /**
     * Example: width 100 and height 50 give url +
     * "?x-oss-process=image/resize,m_fixed,w_100,h_50".
     */
    public static String appendResizeSize(String url,int width,int height){
        return url+"?x-oss-process=image/resize,m_fixed,w_"+width+",h_"+height;
    }

    /**
     * The QR code is an uploaded picture; its url is requested at the given size.
     */
    public static String createQrCode(String url,int width,int height){
        return appendResizeSize(url,width,height);
    }
    public static String readAssetText(String fileName) {
        String Result = "";
        try (InputStreamReader isreder = new InputStreamReader( AppContext.getInstance()
                .getContext().getResources().getAssets().open(fileName));
             BufferedReader bfreder = new BufferedReader(isreder)) {
            String temp = null;
            while ((temp = bfreder.readLine()) != null) {
                // Lines are joined without separators, so a file with lines "a" and "b" yields
                // "ab".
                Result += temp;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, such as a missing asset, yields an empty string rather than an
            // exception.
            return "";
        }
        return Result;
    }

    public static SharedPreferences getPrefs( Context context, String name ) {
        return context.getSharedPreferences( name, Context.MODE_PRIVATE );
    }

    public static String getUuid( Context context ) {
        SharedPreferences prefs = AppUtils.getPrefs( context, "sysCacheMap" );
        if(prefs!=null){
            uuid = prefs.getString("uuid","");
        }
        // A stored id is reused. A random one is generated and saved only when none is stored, so
        // later calls return the same value.
        if ( TextUtils.isEmpty(uuid) ) {
            uuid = UUID.randomUUID().toString();
            AppUtils.putPref( context, "sysCacheMap", "uuid", uuid );
        }
        Log.e("tag","getUUID : "+uuid);
        return uuid;
    }
    /**
     * 安装apk
     */
    public static void installApk(File file) {
        if (!file.exists()) {
            return;
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The FileProvider authority is the package name plus ".download", and
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer open the content uri.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(BaseApplication.getInstance(),
                    BaseApplication.getInstance().getPackageName()+".download", file);
            installIntent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        } else {
            installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Started from the application context, which is why both branches set
        // FLAG_ACTIVITY_NEW_TASK.
        BaseApplication.getInstance().startActivity(installIntent);
    }

    public static boolean isMarketChannel(UpdateInfo info) {
        if (!TextUtils.isEmpty("yingyongbao")){
            return false;
        }
        return true;
    }

    public static void putPref( Context context, String prefsName, String key, String value ) {
        SharedPreferences.Editor editor = context.getSharedPreferences( prefsName, Context.MODE_PRIVATE ).edit();
        editor.putString( key, value );
        editor.apply();// 异步保存
    }
}

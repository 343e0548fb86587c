/*
 * Gives the app's private external Download directory and creates it on first use.
 */
package util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件目录工具
 */
public class FileUtils {

    /**
     * 应用外部私有目录下的 Download 目录（FileProvider 路径内）
     */
    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Created here so callers can write into it straight away.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

/*
 * Shrinks a picture file before upload. A bounds-only decode reads the picture's size, and the
 * sample size doubles until both sides fit within MAX_SIZE. The bitmap decoded at that sample size
 * is then re-encoded as JPEG into a new temp file in the app cache. A failed decode or a failed
 * write falls back to returning the original path.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.AppContext;

/**
 * 上传前的图片处理
 */
public class ImageUtil {

    /**
     * Largest side allowed after sampling. Sampling only halves, so a result can fall well below
     * this: a 2600 px side needs sample 4 and ends at 650 px.
     */
    private static final int MAX_SIZE = 1280;

    /**
     * 按采样率缩小后写成 JPEG 放到缓存目录，返回要上传的文件路径；无法解码时返回原路径
     */
    public static String prepareForUpload(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // For 4000x3000: 4000/1 and 4000/2=2000 are both above 1280, but 4000/4=1000 is not, so
        // sampleSize ends at 4 and the decode gives about 1000x750.
        while (options.outWidth / sampleSize > MAX_SIZE || options.outHeight / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null means the file could not be decoded as an image, so the original is uploaded
        // unchanged.
        if (bitmap == null) {
            return path;
        }
        File file;
        // a name of its own: pictures picked together are compressed at the same time
        try (FileOutputStream fos = new FileOutputStream(file = File.createTempFile("upload_", ".jpg",
                AppContext.getInstance().getContext().getCacheDir()))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Recycling in finally releases the bitmap on both the success path and the
            // IOException path.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}

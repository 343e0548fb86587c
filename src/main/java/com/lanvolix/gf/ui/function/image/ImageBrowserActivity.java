/*
 * Shows one image full screen in a zoomable PhotoView and lets the user save it to the device.
 * start puts the URL into the "intent_url" extra, which onCreate reads to load an image sized to
 * the view with Glide. The save button runs requestSavePermission, and its PermissionX callback
 * goes to downloadImage. On grant, Glide fetches the bitmap from the unmodified URL, and
 * saveBitmapToGallery writes it as a JPEG, registers it with MediaStore and broadcasts a media
 * scan.
 */
package com.lanvolix.gf.ui.function.image;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvolix.gf.R;

import util.LogUtil;
import util.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import com.permissionx.guolindev.PermissionX;

public class ImageBrowserActivity extends AppCompatActivity {

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 存储权限授权后，用Glide获取图片的Bitmap并保存
     */
    private void downloadImage(String url, boolean granted, List cacheList, List refuseList) {
        // When storage permission is refused, nothing is loaded and no message is shown.
        if (granted) {                                // 判断存储权限是否被授权
            Glide.with(this)                // Glide框架请求图片数据
                    .asBitmap()
                    .load(url)                        // 设置要获取的图片url地址
                    .into(new CustomTarget<Bitmap>() {  // 通过CustomTarget回调请求结果
                        // The bitmap is handed straight to saveBitmapToGallery and no view holds
                        // it, so there is nothing to clear here.
                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Called once Glide has decoded the image at the original URL, not the
                            // resized one used for display.
                            saveBitmapToGallery(bitmap);
                        }
                    });
        }
    }

    /**
     * 请求存储权限，授权后下载并保存图片
     */
    private void requestSavePermission(String url, View view) {
        // The URL is captured by the lambda so the permission callback can still load it after the
        // user answers the dialog.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((granted, cacheList, refuseList) -> {
                    downloadImage(url, granted, cacheList, refuseList);
                });

    }

    /**
     * @param activity 跳转Activity
     * @param url      图片URL
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ImageBrowserActivity.class);
        // The key must match the one onCreate reads with getStringExtra.
        intent.putExtra("intent_url", url);
        activity.startActivity(intent);
    }

    /**
     * 保存图片到相册
     */
    public final void saveBitmapToGallery(Bitmap bmp) {

        Random random = new Random();
        // Example: timestamp T and a random digit of 7 give "JPEG_down_T_7.jpg". nextInt(10)
        // yields 0 to 9, so saves with the same timestamp differ only by that one digit.
        String fileName = "JPEG_down_" + TimeUtils.getTimeStamp() + "_" + random.nextInt(10) + ".jpg";
        String storePath;
        File appDir;
        // From API 30 (Android 11) the folder is under the app's external cache directory. Below
        // that it is a "cgg" folder inside the shared public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//android 11以上
            // 保存的确切位置
            storePath = getExternalCacheDir().getAbsolutePath() + "/pictures/cgg";
            appDir = new File(storePath);
        } else {
            storePath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/cgg";
            appDir = new File(storePath);
        }
        // mkdirs is tried only when the folder is missing. If it cannot be created, the save ends
        // here without any message.
        if (!appDir.exists() && !appDir.mkdirs()) {// 文件夹不存在且创建失败
            return;
        }
        File file = new File(appDir, fileName);
        String fileAbsolutePath = file.getAbsolutePath();
        // try-with-resources closes the stream even when compress throws. Quality 100 is the
        // highest JPEG setting.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片(保存的格式，图片质量，输出流)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            // A failed write is logged, and the method still goes on to the MediaStore step.
            e.printStackTrace();
            LogUtil.print(e.getMessage());
        }
        // insertImage copies the written file into the system image store under fileName. It
        // throws FileNotFoundException when the path is absent, and that is only printed.
        try {
            //把文件插入到系统图库(保存的路径，图片名称，图片的描述)
            MediaStore.Images.Media.insertImage(this.getContentResolver(),
                    fileAbsolutePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 保存图片后发送广播通知更新数据库
        Uri uri = Uri.parse("file://" + fileAbsolutePath);
        this.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        LogUtil.print("保存成功");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        Intent intent = getIntent();
        // A missing intent stops the screen with an exception instead of showing an empty viewer.
        if (intent == null) {
            throw new IllegalArgumentException("intent == null");
        }
        String imageUrl = intent.getStringExtra("intent_url");

        // enable() turns on PhotoView's gesture zoom.
        PhotoView photoView = findViewById(R.id.pv_main);
        photoView.enable();
        // Posting defers the load until after layout, when getWidth and getHeight return the
        // measured size instead of 0.
        photoView.post(new Runnable() {
            @Override
            public void run() {
                int width = photoView.getWidth();
                int height = photoView.getHeight();
                // The view's width and height are added to the URL by AppUtils.appendResizeSize,
                // so display loads a sized image.
                Glide.with(ImageBrowserActivity.this).
                        load(AppUtils.appendResizeSize(imageUrl, width, height)).into(photoView);
            }
        });

        // 返回键正常处理
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        // 先检测应用是否有读写权限，没有的先请求权限
        findViewById(R.id.tv_save_local).setOnClickListener(v -> {
            // imageUrl is the raw extra, so the saved file comes from the original URL.
            requestSavePermission(imageUrl, v);
        });
    }
}

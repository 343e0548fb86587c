/*
 * Lets the Matisse image picker load its grid thumbnails through Glide: each URI is decoded,
 * scaled to a square of the requested size and center-cropped into the cell.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器用 Glide 加载图片
 */
public class ImageLoaderEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes even an animated image as one still frame, and override(resize, resize)
        // keeps decoding at thumbnail size; the placeholder shows until the load finishes.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }
}

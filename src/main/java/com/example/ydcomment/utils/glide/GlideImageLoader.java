/*
 * Banner image loader that hands each path to Glide with fixed options: ARGB_8888 decoding, center
 * crop, full disk caching and no animation.
 */
package com.example.ydcomment.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Description : 项目中自己实现的ImageLoader.
 * <p>
 * 轮播图的图片加载类
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The application context ties the request to the app's lifetime instead of to the screen
        // showing the banner.
        Glide.with(context.getApplicationContext())
                .load(path)
                .apply(getRequestOptions())
                .into(imageView);

    }

    public static RequestOptions getRequestOptions() {
        // A new options object is built on every call, so callers may change it freely.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        return requestOptions;
    }
}

/*
 * Glide bitmap transformation that scales an image uniformly so that its width matches a given
 * screen width, keeping its aspect ratio. The constructor takes the width and a context and
 * fetches Glide's bitmap pool from that context.
 */
package com.example.ydcomment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

public class ScaleGeometricRatioTransform extends BitmapTransformation {
    private int phoneWidth = 0;
    BitmapPool mBitmapPool = null;
    private WeakReference<Context> contextWeakReference;
    private Context mContext;

    public ScaleGeometricRatioTransform(int phoneWidth, Context context) {
        this.contextWeakReference = new WeakReference<>(context);
        this.phoneWidth = phoneWidth;
        mContext = contextWeakReference.get();
        mBitmapPool = Glide.get(mContext).getBitmapPool();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The scale is ratio = phoneWidth / bitWidth, applied to both axes, and outWidth and
        // outHeight are ignored. For example, a 540x300 bitmap with phoneWidth 1080 gives a ratio
        // of 2.0, so the result is 1080x600.
        int bitWidth = toTransform.getWidth();
        int bitHeight = toTransform.getHeight();
        //根据屏幕宽度设置图片缩放大小
        float ratio = (float) phoneWidth / bitWidth;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        return Bitmap.createBitmap(toTransform, 0, 0, bitWidth, bitHeight, matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

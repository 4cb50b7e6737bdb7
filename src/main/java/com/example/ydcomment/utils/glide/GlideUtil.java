/*
 * Static wrappers around Glide that load resources, relative paths and full URLs into ImageViews
 * or Bitmap targets. Each method pairs a load with one of the RequestOptions builders below.
 * Relative paths are joined to a fixed CDN base: some methods do this only when the path lacks an
 * http prefix, and others always do it. The option builders differ in placeholder, error image,
 * crop and corner rounding, and each returns a fresh object. Two further helpers turn a Bitmap
 * into a data URI string and map a level number to a drawable resource id.
 */
package com.example.ydcomment.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.ydcomment.R;

import java.io.ByteArrayOutputStream;

/**
 * Glide图片加载工具类
 */
public class GlideUtil {
    /**
     * These four constants share one drawable, so placeholder and error images look the same in
     * every option set that uses them.
     */
    private final static int ERROR_IMAGE = R.drawable.shujizanweitu;
    private final static int AVATAR_IMAGE = R.drawable.shujizanweitu;
    private final static int ERRORIN_IMAGE = R.drawable.shujizanweitu;
    private final static int AVATARIN_IMAGE = R.drawable.shujizanweitu;
    /**
     * Placeholder and error image for the avatar-style options.
     */
    private final static int AVATARIN_TOU_IMAGE = R.mipmap.user_info_mr;

    /**
     * Shared by the change, changehd and banner option sets.
     */
    private final static int AVATARIN_IMAGE_CHANGE = R.drawable.bannerzanwei;


    /**
     * 加载资源图片 通用处理
     * {@link #getRequestInOptions()}
     *
     * @param resId
     * @param imageView
     */
    public static void displayImage(Context context, ImageView imageView, int resId) {
        // Glide applies options in call order, and a later bitmap transformation replaces an
        // earlier one. Here centerCrop therefore takes the place of both fitCenter and the rounded
        // corners from the applied options.
        Glide.with(context)
                .load(resId)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestInOptions())
                .fitCenter().centerCrop()
                .into(imageView);
    }

    /**
     * 加载小图片 通用处理，相对路径补全为完整地址
     * {@link #getRequestInOptions()}
     *
     * @param url
     * @param imageView
     */
    public static void displayImage(Context context, ImageView imageView, String url) {
        // An empty or null url returns without touching the view, so any earlier image stays
        // shown.
        if (TextUtils.isEmpty(url)){
            return;
        }
        // startsWith("http") also matches https; a path like a/b.jpg becomes the CDN base plus
        // a/b.jpg.
        if (!url.startsWith("http")){
           url = "http://img.cdn.example/"+url;
        }
        Glide.with(context)
                .load(url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestInOptions())
                .fitCenter().centerCrop()
                .into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param imageViewe
     */
    public static void displayImageRound(Context context, ImageView imageViewe, String url) {
        // The base is prefixed unconditionally, so url must be a relative path; CircleCrop gives a
        // round image with no placeholder or error image.
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageViewe);
    }

    /**
     * 加载小图片 通用处理
     * {@link #getRequestOptions()}
     *
     * @param url
     * @param imageViewe
     */
    public static void displayImaged(Context context, ImageView imageViewe, String url) {
        // There is no fitCenter or centerCrop here, so the crop comes from getRequestOptions.
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestOptions())
                .into(imageViewe);
    }
    /**
     * 加载轮播图片
     * {@link #getRequestInOptiondBanner()}
     *
     * @param url
     * @param imageViewe
     */
    public static void displayImagedBanner(Context context, ImageView imageViewe, String url) {
        // The banner options set no transformation, so Glide picks the scaling from the
        // ImageView's scaleType.
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestInOptiondBanner())
                .into(imageViewe);
    }

    /**
     * 加载完整地址的图片
     * {@link #getRequestOptions()}
     *
     * @param url
     * @param imageView
     */
    public static void displayImageStartUp(Context context, ImageView imageView, String url) {
        // Loads url as given with no prefix, for callers that already hold a full address.
        Glide.with(context)
                .load(url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestOptions())
                .fitCenter().centerCrop()
                .into(imageView);
    }

    /**
     * 加载小图片 通用处理，相对路径补全为完整地址
     * {@link #getRequestInOptions()}
     *
     * @param url
     * @param imageView
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        if (!url.startsWith("http")){
            url = "http://img.cdn.example/"+url;
        }
        // Here the applied options come after fitCenter, so their 5-pixel rounded corners replace
        // it.
        Glide.with(context)
                .load(url)
                .fitCenter()
                .apply(getRequestInOptions())
                .into(imageView);
    }

    /**
     * 加载网页图片 通用处理
     * {@link #getRequestInOptiond()}
     *
     * @param url
     * @param imageViewe
     */
    public static void displayImaged(Context context, Object url, ImageView imageViewe) {
        // The Object url is joined to the base through its string form, then loaded with the
        // avatar placeholder.
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestInOptiond())
                .fitCenter().centerCrop()
                .into(imageViewe);
    }
    /**
     * The options are applied after centerCrop, so their 10-pixel rounded corners replace the
     * crop.
     */
    public static void displayImagechangehd(Context context, Object url, ImageView imageViewe) {
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .fitCenter().centerCrop()
                .apply(getRequestInOptiondChangehd())
                .into(imageViewe);
    }
    /**
     * Same load and settings as displayImagechangehd, through getRequestInOptiondChange.
     */
    public static void displayImagechange(Context context, Object url, ImageView imageViewe) {
        Glide.with(context)
                .load("http://img.cdn.example/"+url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .fitCenter().centerCrop()
                .apply(getRequestInOptiondChange())
                .into(imageViewe);
    }

    /**
     * 加载网页图片为 Bitmap
     *
     * @param url
     * @param target
     */
    public static void displayImage(Context context, String url, SimpleTarget<Bitmap> target) {
        // Decodes to a Bitmap for the caller's target with no options or prefix, so url must be
        // complete.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }

    /**
     * 加载网页图片 通用处理
     * {@link #getRequestInOptions()}
     *
     * @param url
     * @param imageViewe
     */
    public static void displayImage(Context context, String url, ImageView imageViewe, String tag) {
        // Loads url as given with the rounded options, which the later centerCrop replaces.
        Glide.with(context)
                .load(url)
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(getRequestInOptions())
                .fitCenter().centerCrop()
                .into(imageViewe);
    }
    /**
     * 配置请求属性
     *
     * @return
     */
    public static RequestOptions getRequestOptions() {
        // Every builder makes a new RequestOptions, so changes a caller makes to the result affect
        // only its own request.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .placeholder(AVATAR_IMAGE)
                .error(ERROR_IMAGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        return requestOptions;
    }

    /**
     * 配置请求属性（圆角）
     *
     * @return
     */
    public static RequestOptions getRequestInOptions() {
        // RoundedCorners takes a radius in pixels; it survives only when no later crop call
        // follows it on the request.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(ERRORIN_IMAGE)
                .error(AVATARIN_IMAGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(5));
        return requestOptions;
    }

    /**
     * 配置请求属性（头像占位图）
     *
     * @return
     */
    public static RequestOptions getRequestInOptiond() {
        // Center crop with the avatar resource as both placeholder and error image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
                .placeholder(AVATARIN_TOU_IMAGE)
                .error(AVATARIN_TOU_IMAGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        return requestOptions;
    }
    /**
     * Same settings as getRequestInOptiondChangehd: 10-pixel rounded corners over the banner
     * placeholder.
     */
    public static RequestOptions getRequestInOptiondChange() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AVATARIN_IMAGE_CHANGE)
                .error(AVATARIN_IMAGE_CHANGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new RoundedCorners(10));
        return requestOptions;
    }
    public static RequestOptions getRequestInOptiondChangehd() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AVATARIN_IMAGE_CHANGE)
                .error(AVATARIN_IMAGE_CHANGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transform(new RoundedCorners(10));
        return requestOptions;
    }
    /**
     * Like the two builders above, but without rounding.
     */
    public static RequestOptions getRequestInOptiondBanner() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AVATARIN_IMAGE_CHANGE)
                .error(AVATARIN_IMAGE_CHANGE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                ;
        return requestOptions;
    }

    /**
     * 配置请求属性（圆形）
     *
     * @return
     */
    public static RequestOptions getRequestRound() {
        // bitmapTransform(new CircleCrop()) and circleCrop() set the same transformation, so the
        // result is a circle either way.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        requestOptions
                .circleCrop()
                .placeholder(AVATARIN_TOU_IMAGE)
                .error(AVATARIN_TOU_IMAGE);
        return requestOptions;
    }

    /**
     * 将 Bitmap 转换为 base64 字符串
     *
     * @param bitmap
     */
    public static String BitmapByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 keeps full detail. Base64.DEFAULT wraps lines every 76 characters, and the
        // data URI prefix lets the string serve directly as an image source.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return "data:image/jpeg;base64," + Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }



    public static int getLevelImgRes(int level) {
        int levelImg = 0;
        // Levels 1 to 15 map to a mipmap resource. 0 and any other value return 0, which is not a
        // valid resource id, so callers must check for it before use.
        switch (level) {
            case 0:
                break;
            case 1:
                levelImg = R.mipmap.level1;
                break;
            case 2:
                levelImg = R.mipmap.level2;
                break;
            case 3:
                levelImg = R.mipmap.leve3;
                break;
            case 4:
                levelImg = R.mipmap.leve4;
                break;
            case 5:
                levelImg = R.mipmap.leve5;
                break;
            case 6:
                levelImg = R.mipmap.leve6;
                break;
            case 7:
                levelImg = R.mipmap.leve7;
                break;
            case 8:
                levelImg = R.mipmap.leve8;
                break;
            case 9:
                levelImg = R.mipmap.level9;
                break;
            case 10:
                levelImg = R.mipmap.level10;
                break;
            case 11:
                levelImg = R.mipmap.level11;
                break;
            case 12:
                levelImg = R.mipmap.level12;
                break;
            case 13:
                levelImg = R.mipmap.level13;
                break;
            case 14:
                levelImg = R.mipmap.level14;
                break;
            case 15:
                levelImg = R.mipmap.level15;
                break;
            default:
        }
        return levelImg;
    }

    /**
     * Callback that receives an array of path strings through onCompleted.
     */
    public interface ImageToStringListener {
        void onCompleted(String[] path);
    }
}

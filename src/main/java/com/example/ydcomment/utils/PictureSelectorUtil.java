/*
 * Opens the PictureSelector gallery from an activity in three setups: a multi-image pick for
 * comments, a multi-image pick with a square crop for an avatar, and a single-image pick with
 * compression and an optional crop. All three finish with forResult(PictureConfig.CHOOSE_REQUEST).
 * The chosen media therefore comes back to the activity's onActivityResult under that same request
 * code whichever setup was used, so the request code alone cannot tell the three apart.
 */
package com.example.ydcomment.utils;

import android.app.Activity;

import com.example.ydcomment.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 点击后跳转到相册选取图片界面
 */
public class PictureSelectorUtil {

    /**
     * 选取图片 空间评论
     */
    public static void startPictureSelectorActivity( Activity activity,int maxNumber, List<LocalMedia> selectList) {
        // Shows only images, offers a camera tile, allows from 1 up to maxNumber picks and leaves
        // compression off.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNumber)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(true)
                .compress(false)// 是否压缩
                .isGif(true)//显示GIF图片
                .cropCompressQuality(50)//压缩质量
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调监听
    }

    /**
     * 头像选取图片
     */
    public static void startPictureSelectorPerActivity( Activity activity,int maxNumber, List<LocalMedia> selectList) {
        // Same settings as the comment picker, except that cropping is turned on with a 1:1 aspect
        // ratio, so the cropped result is square.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNumber)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(true)
                .compress(false)// 是否压缩
                .isGif(true)//显示GIF图片
                .cropCompressQuality(50)//压缩质量
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调监听
    }

    /**
     * 开始压缩
     */
    public static void startPictureSelectorActivity( Activity activity, boolean isZip) {
        // Allows a single pick with no camera tile. Compression is on, and the crop step runs only
        // when isZip is true.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)//单选
                .isCamera(false)
                .compress(true)// 是否压缩
                .isGif(true)//显示GIF图片
                .cropCompressQuality(50)//压缩质量
                .enableCrop(isZip)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调监听
    }
}

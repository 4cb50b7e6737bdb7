package com.example.ydcomment.utils.image;

import android.content.Context;

import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

/**
 * 图片工具
 */
public class ImageUtils {

    /** Opens the picture viewer on the list, starting at index. */
    public static void showListImgPic(Context context, int index, List<ImageInfo> imageInfoList) {
        ImagePreview.getInstance()
                .setContext(context)
                .setIndex(index)
                .setImageInfoList(imageInfoList)
                .start();
    }
}

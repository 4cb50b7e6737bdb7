/*
 * Launches the PictureSelector image picker from an Activity and downloads a remote image into a
 * Bitmap. Both launchers end with forResult(PictureConfig.CHOOSE_REQUEST), so the chosen media
 * comes back to the calling Activity's onActivityResult under that request code. The download
 * method blocks the calling thread while it runs an HTTP request.
 */
package com.example.ydcomment.utils.readUtuls;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.ydcomment.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 图片选择器
 */
public class PictureSelectorUtil {

    /**
     * Multi-select picker that accepts from 1 up to number images and offers camera capture and
     * preview. Entries in selectionMedia are passed in as the current selection, so earlier picks
     * show as already chosen; picked images are compressed, with a minimum compress size of 100.
     */
    public static void startPictureSelectorActivity(Activity context, int number, List<LocalMedia> selectionMedia) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(number)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .isCamera(true)
                .compress(true)
                .isGif(true)
                .cropCompressQuality(50)
                .selectionMedia(selectionMedia)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single-image picker with no camera entry; crop turns the cropping step on or off before the
     * result is returned.
     */
    public static void startPictureSelectorActivity(Activity context, boolean crop) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .compress(true)
                .isGif(true)
                .cropCompressQuality(50)
                .enableCrop(crop)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 从网络地址下载图片，失败时返回 null
     */
    public static Bitmap returnBitMap(String url){
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not a decodable image, so bitmap can
            // stay null even after a successful connection.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Null here means the URL was malformed, the connection or read failed, or decoding
        // failed; callers must check for it.
        return bitmap;
    }
}

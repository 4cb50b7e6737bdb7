package com.lorvelix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 分享用的图片工具
 */
public class Util {

    /** WeChat refuses a thumbnail over 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    /**
     * JPEG bytes of the bitmap, scaled down and recompressed until they fit the share thumbnail
     * limit. A null bitmap gives null. needRecycle recycles the source bitmap afterwards.
     */
    public static byte[] getBitmapBytes(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        Bitmap thumb = bmp;
        int side = Math.max(bmp.getWidth(), bmp.getHeight());
        if (side > 150) {
            float scale = 150f / side;
            thumb = Bitmap.createScaledBitmap(bmp, Math.max(1, (int) (bmp.getWidth() * scale)),
                    Math.max(1, (int) (bmp.getHeight() * scale)), true);
        }
        byte[] result = null;
        for (int quality = 90; quality >= 10; quality -= 20) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            result = out.toByteArray();
            if (result.length <= THUMB_MAX_BYTES) {
                break;
            }
        }
        if (thumb != bmp) {
            thumb.recycle();
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return result;
    }

    /**
     * Decodes the picture at url (http(s), or a local file path). Must run off the main thread;
     * a failure gives null.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}

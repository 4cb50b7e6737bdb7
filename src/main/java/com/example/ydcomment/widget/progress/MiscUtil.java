/*
 * Holds a single static drawing helper that sizes one line of text from a Paint's current font
 * metrics.
 */
package com.example.ydcomment.widget.progress;

import android.graphics.Paint;

/**
 * 绘图小工具。
 */
public class MiscUtil {

    /**
     * 一行文字的高度：字体下沿减上沿（ascent 为负）。
     */
    public static float measureTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return Math.abs(fontMetrics.ascent) + fontMetrics.descent;
    }
}

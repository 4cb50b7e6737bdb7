/*
 * Draws the progress number in white 10sp text, centred on the thumb, on top of the normal SeekBar
 * drawing.
 */
package com.example.ydcomment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * SeekBar that writes its progress value on the thumb.
 */
public class TextThumbSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() == null) {
            return;
        }
        Rect thumb = getThumb().getBounds();
        // Thumb bounds are relative to the track. The platform SeekBar draws the thumb shifted by
        // left padding minus thumb offset, so the text takes the same shift.
        float x = getPaddingLeft() - getThumbOffset() + thumb.exactCenterX();
        // ascent is negative, so subtracting half of descent + ascent lowers the baseline and
        // centres the glyphs vertically. With ascent -28 and descent 8, the baseline moves down by
        // 10.
        float y = getPaddingTop() + thumb.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(getProgress()), x, y, textPaint);
    }
}

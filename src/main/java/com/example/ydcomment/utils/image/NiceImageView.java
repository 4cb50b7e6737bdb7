/*
 * Draws its image clipped to a circle or a rounded rectangle read from XML attributes, then
 * strokes a border along the same outline. One Path and one RectF are reused by setShape on each
 * draw. They are filled first with the full-size outline for clipping, then rebuilt inset by half
 * the border width for the stroke.
 */
package com.example.ydcomment.utils.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.example.ydcomment.R;

/**
 * ImageView for avatars and covers, clipped to a circle (niv_is_circle) or to rounded corners
 * (niv_corner_radius), with an optional border (niv_border_width, niv_border_color). With none of
 * them set it draws as a plain ImageView.
 */
public class NiceImageView extends AppCompatImageView {
    private final boolean isCircle;
    private final int cornerRadius;
    private final int borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, defStyleAttr, 0);
        isCircle = a.getBoolean(R.styleable.NiceImageView_niv_is_circle, false);
        cornerRadius = a.getDimensionPixelSize(R.styleable.NiceImageView_niv_corner_radius, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.NiceImageView_niv_border_width, 0);
        // The border is white when no color is given.
        borderPaint.setColor(a.getColor(R.styleable.NiceImageView_niv_border_color, Color.WHITE));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // A width of 0 means onDraw draws no border.
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no shape set the image is drawn unclipped, and any border is then a plain
        // rectangle.
        if (!isCircle && cornerRadius == 0) {
            super.onDraw(canvas);
        } else {
            setShape(0);
            // Save and restore keep the clip from also cutting into the border drawn after it.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        }
        if (borderWidth > 0) {
            // The stroke is centered on the path, so insetting by half its width keeps it inside
            // the view; for example, width 4 insets by 2 and covers pixels 0 to 4.
            setShape(borderWidth / 2f);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    /** Puts the outline, inset by inset pixels, into clipPath. */
    private void setShape(float inset) {
        clipPath.reset();
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (isCircle) {
            // The radius is half the shorter side; for example, a 200 by 100 view gives radius 50
            // centered at (100, 50).
            clipPath.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}

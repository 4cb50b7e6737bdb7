/*
 * An ImageSpan whose getSize centres the line metrics it reports on the text's vertical middle, so
 * lines are sized around the drawable's centre instead of its bottom.
 */
package com.lorvelix.activity.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

//自定义一个ImageSpan使其支持文字居中
public class VerticalImageSpan extends ImageSpan {

	public VerticalImageSpan(Drawable d) {
		super(d);
	}
	public VerticalImageSpan(Drawable draw, String source) {
		super(draw, source);
	}

	public VerticalImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			Paint.FontMetricsInt fm) {
		Drawable d = getDrawable();
		Rect rect = d.getBounds();
		if (fm != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			int fontHeight = fmPaint.descent - fmPaint.ascent;
			int drHeight = rect.bottom - rect.top;
			// Example: ascent -28 and descent 8 give fontHeight 36 and centerY -10; a 20px
			// drawable then yields ascent/top -20 and descent/bottom 0.
			int centerY = fmPaint.ascent + fontHeight / 2;

			fm.ascent = centerY - drHeight / 2;
			fm.top = fm.ascent;
			fm.bottom = centerY + drHeight / 2;
			fm.descent = fm.bottom;
		}
		return rect.right;
	}

}

/*
 * A GridView that, while hasScrollBar is true, measures with an almost unbounded height so all
 * rows are laid out and the grid shows every item rather than scrolling; false restores normal
 * measuring.
 */
package com.lorvelix.activity.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可展开显示全部内容的GridView
 */
public class MGridViews extends GridView {
    public boolean hasScrollBar = true;

    public MGridViews(Context context) {
        this(context, null);
    }

    public MGridViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MGridViews(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (hasScrollBar) {
            // Shifted right by two because MeasureSpec packs the mode into the top two bits.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * While hasScrollBar is true, this GridView measures its height against an AT_MOST limit large
 * enough for every row, so it lays out all its items instead of scrolling within a bounded height.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * gridview控件
 */

public class MGridViews extends GridView {
        /**
         * Public and true by default. Setting it to false restores normal measuring from the next
         * measure pass.
         */
        public boolean hasScrollBar = true;
        public MGridViews(Context context) {
            this(context, null);
        }

        public MGridViews(Context context, AttributeSet attrs) {
            super(context, attrs,0);

        }

        public MGridViews(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (hasScrollBar) {
                // 以最大高度测量，使全部条目展开显示
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

}

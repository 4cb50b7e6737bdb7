package com.example.ydcomment.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that the finger cannot swipe; pages change only through setCurrentItem (tab clicks).
 */
public class NoScrollViewPages extends ViewPager {

    public NoScrollViewPages(Context context) {
        super(context);
    }

    public NoScrollViewPages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

/*
 * Click listener that forwards a click to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME
 * milliseconds have passed since the last click it forwarded.
 */
package com.lorvelix.activity;

import android.view.View;

import java.util.Calendar;

//防止按钮重复点击
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Only accepted clicks update lastClickTime. For example, after a click accepted at t, a
        // click at t+1500 is ignored and one at t+2001 goes through. Because lastClickTime starts
        // at 0, the first click always passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }
    protected abstract void onNoDoubleClick(View v);
}

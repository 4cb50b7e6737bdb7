/*
 * Passes a click on to onNoDoubleClick only when more than MIN_CLICK_DELAY_TIME ms of elapsed
 * realtime have passed since the last accepted click.
 */
package com.example.ydcomment.utils;

import android.os.SystemClock;
import android.view.View;

//防止按钮重复点击
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = Long.MIN_VALUE;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        // Long.MIN_VALUE means no click yet. Only accepted clicks reset the timer, and a click
        // exactly 1000 ms later is still dropped.
        if (lastClickTime == Long.MIN_VALUE || currentTime < lastClickTime || currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}

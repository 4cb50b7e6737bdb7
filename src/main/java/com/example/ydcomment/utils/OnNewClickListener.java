/*
 * Base click listener: each click on a view is passed unchanged to the abstract onNewClick that
 * subclasses implement.
 */
package com.example.ydcomment.utils;

import android.view.View;

public abstract class OnNewClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
            onNewClick(v);
    }

    public abstract void onNewClick(View v);
}

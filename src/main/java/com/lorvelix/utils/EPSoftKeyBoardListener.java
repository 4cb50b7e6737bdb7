package com.lorvelix.utils;

import android.app.Activity;

import com.lorvelix.activity.views.SoftKeyBoardListener;

/**
 * Static form of SoftKeyBoardListener: one call attaches the keyboard watcher to an activity.
 */
public class EPSoftKeyBoardListener {

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener extends SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    }
}

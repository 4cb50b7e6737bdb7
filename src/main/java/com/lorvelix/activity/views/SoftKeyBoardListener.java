/*
 * Turns changes in the window's visible height into keyboard show and hide callbacks. The
 * constructor hooks a global layout listener onto the decor view. Each layout pass measures the
 * visible display frame and compares it with the last accepted height. Past the threshold, it
 * calls whatever listener setListener last stored.
 */
package com.lorvelix.activity.views;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与隐藏。Watches the visible height of the activity's window: a drop of more
 * than 200 px counts as the keyboard showing, the way back up as it hiding. The height passed is
 * the change in pixels.
 */
public class SoftKeyBoardListener {
    private final View rootView;
    /**
     * Last accepted visible height; 0 means not measured yet, so the first layout pass only
     * records it.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Positive when the frame shrank: 1920 before and 1100 now gives 820, reported as
                // a show of 820.
                int change = rootViewVisibleHeight - visibleHeight;
                if (change > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(change);
                    }
                    // The baseline moves only on a reported change, so shifts of 200 px or less
                    // are measured against the old height.
                    rootViewVisibleHeight = visibleHeight;
                } else if (-change > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(-change);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}

/*
 * Maps scroll position to a background alpha, and zooms a header when the content is pulled down
 * at the top. updateAlpha runs on every scroll change and whenever the target view or colour is
 * set, so a new view matches the current offset at once. downY holds the pull origin across the
 * MOVE events of one gesture.
 */
package com.example.ydcomment.widget.actionBar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that fades a bar in as the content scrolls: the trans view's background goes from
 * transparent to the trans colour over the first 200dp, and the listener hears each alpha
 * (0..255). Pulling down at the top stretches the pull-zoom view (a header picture), which
 * springs back on release.
 */
public class TranslucentScrollView extends ScrollView {
    private static final float MAX_ZOOM = 1.5f;
    private View transView;
    private View pullZoomView;
    private int transColor = Color.WHITE;
    private TranslucentChangedListener translucentChangedListener;
    /**
     * -1 means no pull has started yet; the first MOVE at the top sets it.
     */
    private float downY = -1;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTransView(View transView) {
        this.transView = transView;
        updateAlpha(getScrollY());
    }

    public void setTransColor(int color) {
        this.transColor = color;
        updateAlpha(getScrollY());
    }

    public void setPullZoomView(View view) {
        this.pullZoomView = view;
    }

    public void setTranslucentChangedListener(TranslucentChangedListener listener) {
        this.translucentChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateAlpha(t);
    }

    private void updateAlpha(int scrollY) {
        float distance = 200 * getResources().getDisplayMetrics().density;
        // At density 2 the distance is 400px, so scrollY 200 gives (int) 127.5 = 127, and any
        // scrollY from 400 up gives 255.
        int alpha = (int) Math.max(0, Math.min(255, scrollY * 255 / distance));
        if (transView != null) {
            // Only the RGB of transColor is used; its own alpha is replaced by the scroll alpha.
            transView.setBackgroundColor(Color.argb(alpha, Color.red(transColor), Color.green(transColor), Color.blue(transColor)));
        }
        if (translucentChangedListener != null) {
            translucentChangedListener.onTranslucentChanged(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A header of height 0 would make the scale step divide by zero, so zoom handling waits
        // until the header has been laid out.
        if (pullZoomView != null && pullZoomView.getHeight() > 0) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        if (downY < 0) {
                            downY = ev.getY();
                        }
                        float dy = ev.getY() - downY;
                        if (dy > 0) {
                            // A 400px header pulled 200px scales to 1 + 200 × 0.5 / 400 = 1.25,
                            // and MAX_ZOOM caps the result.
                            float scale = Math.min(MAX_ZOOM, 1 + dy * 0.5f / pullZoomView.getHeight());
                            // A top pivot keeps the header's top edge fixed while it grows
                            // downward.
                            pullZoomView.setPivotY(0);
                            pullZoomView.setScaleX(scale);
                            pullZoomView.setScaleY(scale);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    // Springs back to scale 1 on every release or cancel, whether or not a zoom
                    // happened.
                    pullZoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface TranslucentChangedListener {
        /** alpha goes from 0 (bar transparent) to 255 (bar solid). */
        void onTranslucentChanged(int alpha);
    }
}

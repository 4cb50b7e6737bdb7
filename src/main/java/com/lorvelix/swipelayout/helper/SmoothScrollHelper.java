package com.lorvelix.swipelayout.helper;

import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Scrolls a view vertically from start to end over a short animation. Post it to the view to
 * begin; stop() ends it where it is.
 */
public class SmoothScrollHelper implements Runnable {
    private static final long DURATION = 250;
    private final View view;
    private final int start;
    private final int end;
    private final Interpolator interpolator = new DecelerateInterpolator();
    private long startTime = -1;
    private boolean stopped;

    public SmoothScrollHelper(View view, int start, int end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        if (stopped) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (startTime < 0) {
            startTime = now;
        }
        float fraction = Math.min(1f, (now - startTime) / (float) DURATION);
        view.scrollTo(0, start + Math.round((end - start) * interpolator.getInterpolation(fraction)));
        if (fraction < 1f) {
            view.postDelayed(this, 16);
        }
    }

    public void stop() {
        stopped = true;
        view.removeCallbacks(this);
    }
}

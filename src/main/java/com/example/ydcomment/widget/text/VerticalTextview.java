/*
 * Cycles a list of strings through a TextSwitcher on a main-looper Handler. The next Runnable
 * advances currentIndex modulo the list size, sets that text and, while running is true, reposts
 * itself after stillTime. startAutoScroll and stopAutoScroll turn the running flag and the posted
 * callback on and off. setTextList replaces the list and, if already running, restarts from the
 * first entry. Detaching from the window stops the loop.
 */
package com.example.ydcomment.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的公告栏：shows the texts of setTextList one at a time, each for the still time, sliding
 * the next one up from below.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private long stillTime = 3000;
    /**
     * Starts at -1 so the first run of next shows index 0.
     */
    private int currentIndex = -1;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!textList.isEmpty()) {
                // Wraps around the list; for example, with three texts and index 2, (2 + 1) % 3
                // gives 0, back to the first text.
                currentIndex = (currentIndex + 1) % textList.size();
                setText(textList.get(currentIndex));
            }
            // The loop keeps ticking while running even when the list is empty, so texts set later
            // appear without another start call.
            if (running) {
                // stillTime is read at each post, so a new still time takes effect from the next
                // text on.
                handler.postDelayed(this, stillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory has to be set before any setText, because the switcher builds its two
        // TextViews through makeView.
        setFactory(this);
        // Sets the default slide length of 300 ms.
        setAnimTime(300);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(Color.parseColor("#333333"));
        t.setTextSize(14);
        return t;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        currentIndex = -1;
        if (running) {
            // Removes the pending post before posting again, so two loops never run at once and
            // double the pace.
            handler.removeCallbacks(next);
            handler.post(next);
        }
    }

    /** How long each text stays, in milliseconds. */
    public void setTextStillTime(long time) {
        this.stillTime = time;
    }

    /** Length of the slide, in milliseconds. */
    public void setAnimTime(long animDuration) {
        // The incoming text moves from one view height below (Y 1 to 0, relative to itself), and
        // the outgoing one moves up and out (Y 0 to -1).
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // A second start would post a second loop, so it returns when already running.
        if (running) {
            return;
        }
        running = true;
        // Posts at once, so the first text shows without waiting a full still time.
        handler.post(next);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting when the view leaves the window, so the Handler holds no more
        // callbacks for it.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}

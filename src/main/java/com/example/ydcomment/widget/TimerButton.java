/*
 * Disables itself for 60 seconds after startTimer, showing the seconds left on each one-second
 * tick. It then restores the label it had before the first start.
 */
package com.example.ydcomment.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮。startTimer() disables it for 60 seconds, showing the seconds left, then gives
 * back its own text.
 */
public class TimerButton extends AppCompatButton {
    private static final long TOTAL_MS = 60 * 1000;
    private CountDownTimer timer;
    private CharSequence normalText;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTimer() {
        // A restart cancels the running countdown but keeps normalText, so the saved label is
        // never a countdown string.
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59 001 ms left still shows 60s.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    private void reset() {
        timer = null;
        setText(normalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling first stops any further ticks after detach. reset then leaves the button
        // enabled with its saved label.
        if (timer != null) {
            timer.cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }
}

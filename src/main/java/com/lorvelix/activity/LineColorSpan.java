/*
 * Base for clickable text spans that draw their text in one fixed colour with an underline. Each
 * subclass supplies the click action.
 */
package com.lorvelix.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class LineColorSpan extends ClickableSpan {
    private int m_logntextColor;
    public LineColorSpan() {
        super();
        m_logntextColor = Color.parseColor("#6184DF");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(m_logntextColor);
        ds.setUnderlineText(true);
    }
}

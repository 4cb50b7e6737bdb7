/*
 * Shows a text folded to three lines with an end ellipsis, and each tap flips between folded and
 * unlimited lines; the expanded flag starts false to match the folded state set in the
 * constructor.
 */
package com.example.ydcomment.widget.text;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text (a book's introduction) shown folded to a few lines; a tap unfolds it, another folds it.
 */
public class TextIndicatorView extends AppCompatTextView {
    private static final int FOLDED_LINES = 3;
    private boolean expanded;

    public TextIndicatorView(Context context) {
        this(context, null);
    }

    public TextIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With END ellipsizing, folded text that runs past three lines ends in an ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the line limit, so the full text shows however long it
                // is.
                setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }

    public void setContent(String content) {
        // A null content becomes empty text, which clears the view.
        setText(content == null ? "" : content);
    }
}

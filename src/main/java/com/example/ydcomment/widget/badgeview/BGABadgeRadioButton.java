/*
 * Adds nothing to AppCompatRadioButton. Its three constructors forward to the matching super
 * constructors, so it can be built in code or inflated from XML.
 */
package com.example.ydcomment.widget.badgeview;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * Bottom-tab radio button.
 */
public class BGABadgeRadioButton extends AppCompatRadioButton {

    public BGABadgeRadioButton(Context context) {
        super(context);
    }

    public BGABadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABadgeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A FrameLayout with only the two standard constructors, one for code and one for XML inflation
 * with attributes; it adds no behaviour of its own.
 */
package com.lorvelix.demo.sample.ireader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Classify view of the shelf-folder sample screen.
 */
public class IReaderClassifyView extends FrameLayout {

    public IReaderClassifyView(Context context) {
        super(context);
    }

    public IReaderClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

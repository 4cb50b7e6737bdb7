package com.lorvelix.demo.sample.ireader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * Grid of book covers inside a folder cell of the shelf-folder sample.
 */
public class IReaderGridLayout extends GridLayout {

    public IReaderGridLayout(Context context) {
        super(context);
    }

    public IReaderGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

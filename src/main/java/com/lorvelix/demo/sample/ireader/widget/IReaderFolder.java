package com.lorvelix.demo.sample.ireader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One folder cell of the shelf-folder sample: holds its background, grid and tags.
 */
public class IReaderFolder extends FrameLayout {

    public IReaderFolder(Context context) {
        super(context);
    }

    public IReaderFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

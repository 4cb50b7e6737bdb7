package com.lorvelix.demo.sample.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Classify view of the layout-manager sample (horizontal over vertical), inflated from its ViewStub.
 */
public class LinearHVClassifyView extends FrameLayout {

    public LinearHVClassifyView(Context context) {
        super(context);
    }

    public LinearHVClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.lorvelix.demo.sample.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Classify view of the layout-manager sample (horizontal lists), inflated from its ViewStub.
 */
public class LinearHHClassifyView extends FrameLayout {

    public LinearHHClassifyView(Context context) {
        super(context);
    }

    public LinearHHClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

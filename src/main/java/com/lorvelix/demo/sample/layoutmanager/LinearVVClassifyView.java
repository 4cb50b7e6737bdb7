package com.lorvelix.demo.sample.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Classify view of the layout-manager sample (vertical lists); its layout places the content.
 */
public class LinearVVClassifyView extends FrameLayout {

    public LinearVVClassifyView(Context context) {
        super(context);
    }

    public LinearVVClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

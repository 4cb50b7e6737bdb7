// Stand-in for SmartRefreshLayout: ClassicsFooter, a footer strip with a progress spinner.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(pad * 2, pad * 2));
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        progress.setLayoutParams(new LayoutParams(px, px));
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only the first color is used here, as the background; the real ClassicsFooter also takes
        // a second color for its text.
        if (colors.length > 0) setBackgroundColor(colors[0]);
    }
}

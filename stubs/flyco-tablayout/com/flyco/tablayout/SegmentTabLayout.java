// Stand-in for FlycoTabLayout: SegmentTabLayout, a row of segment tabs from a title array; tapping one selects it
// and calls the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Shows the tabs as plain centred TextViews and ignores styling attributes from XML, unlike
 * FlycoTabLayout, which reads its own attributes and draws the indicator itself; an empty title
 * array is accepted here, where the library throws.
 */
public class SegmentTabLayout extends FrameLayout {

    private final LinearLayout tabs;
    private OnTabSelectListener listener;
    private int current;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        setCurrentTab(position);
                    } else if (position == current) {
                        listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(current, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }

    public void setCurrentTab(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) tabs.getChildAt(i).setSelected(i == position);
    }
}

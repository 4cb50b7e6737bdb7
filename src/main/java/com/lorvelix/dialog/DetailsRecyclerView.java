/*
 * Sizes a RecyclerView to the full height of its content rather than to the height its parent
 * offers.
 */
package com.lorvelix.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class DetailsRecyclerView extends RecyclerView {

    public DetailsRecyclerView(Context context) {
        super(context);
    }

    public DetailsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with an effectively unbounded height so all items are laid out
        heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits. With AT_MOST, a short list still shrinks to the height of its items.
        super.onMeasure(widthSpec, heightSpec);
    }
}

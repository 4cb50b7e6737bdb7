/*
 * Adds no behaviour to RecyclerView. Its three constructors only pass their arguments to the
 * matching super constructors, so it can be built in code or inflated from XML with or without a
 * style.
 */
package com.example.ydcomment.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView of the demo list screen.
 */
public class RefreashRecyclerView extends RecyclerView {

    public RefreashRecyclerView(Context context) {
        super(context);
    }

    public RefreashRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreashRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

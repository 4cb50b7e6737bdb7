package com.lorvelix.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 不可纵向滚动的 LinearLayoutManager, for lists laid out in full inside an outer scroll view.
 */
public class MyLinLayout extends LinearLayoutManager {

    public MyLinLayout(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

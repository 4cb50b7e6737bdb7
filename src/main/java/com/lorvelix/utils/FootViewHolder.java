package com.lorvelix.utils;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * End-of-list row ("没有更多了") for adapters that mark their last item as the footer: they
 * return FOOTER_TYPE for it and DATA_TYPE for the others.
 */
public class FootViewHolder<T> extends BaseViewHolder<T> {
    public static final int DATA_TYPE = 0;
    public static final int FOOTER_TYPE = 1;

    public FootViewHolder(ViewGroup parent, int viewType) {
        super(footerView(parent));
    }

    private static TextView footerView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setText("没有更多了");
        view.setTextSize(13);
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}

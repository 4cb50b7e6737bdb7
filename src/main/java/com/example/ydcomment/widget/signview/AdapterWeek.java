/*
 * Feeds the seven fixed weekday labels into a grid as single-text cells. Each cell reuses a
 * recycled view when one is given and inflates item_gv otherwise.
 */
package com.example.ydcomment.widget.signview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.ydcomment.R;

/**
 * Weekday header row of the sign-in calendar, Sunday first to match AdapterDate's grid.
 */
public class AdapterWeek extends BaseAdapter {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Context context;

    public AdapterWeek(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is always seven, so the header never depends on the month being shown.
        return WEEK.length;
    }

    @Override
    public Object getItem(int position) {
        return WEEK[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when there is no recycled view to reuse. It passes the parent with
            // attachToRoot false, so the cell gets the parent's layout params but is left for the
            // grid to add itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, parent, false);
        }
        // The label is looked up and set on every call, so a recycled cell never keeps the text of
        // the day it showed before.
        TextView tv = convertView.findViewById(R.id.tvWeek);
        tv.setText(WEEK[position]);
        return convertView;
    }
}

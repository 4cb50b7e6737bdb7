/*
 * Keeps the rows of a ListView adapter in one list; setData swaps it and refreshes, while
 * addAllData and clearData change it in place.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView adapter over a list of T; subclasses write getView.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private List<T> mData = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return mData;
    }

    /** Shows this list instead of the current one. */
    public void setData(List<T> data) {
        // Null becomes an empty list, so mData is never null and getCount never fails.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Unlike setData this does not call notifyDataSetChanged; the caller must, as after clearData.
     */
    public void addAllData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void clearData() {
        mData.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

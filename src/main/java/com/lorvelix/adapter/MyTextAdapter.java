/*
 * Supplies ListView rows inflated from my_text_layout. Each row's ButterKnife-bound ViewHolder is
 * cached in the view tag, so recycled views skip inflation and lookup. The WeatherCityModel list
 * is held by reference through setmData and is read only by getItem.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvelix.R;
import com.lorvelix.Request.WeatherCityModel;

import java.util.List;

public class MyTextAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<WeatherCityModel> mData;

    public MyTextAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public List<WeatherCityModel> getmData() {
        return mData;
    }

    public void setmData(List<WeatherCityModel> mData) {
        this.mData = mData;
    }



    @Override
    public Object getItem(int i) {
        // Returns null when no list is set or when i is at or past its end, instead of throwing.
        if (mData != null && i < mData.size()) {
            return mData.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return 50;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent, so the layout_ params on the XML root are not applied.
            view = mLayoutInflater.inflate(R.layout.my_text_layout, null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        // Works for both new and recycled views, because the holder was stored as the tag when the
        // view was first inflated.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.mTvTitleName.setText("1111111111");
        return view;
    }

    class ViewHolder {
        @BindView(R.id.mTvTitleName)
        TextView mTvTitleName;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

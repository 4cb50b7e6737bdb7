/*
 * Binds a list of label strings, one text row each, and colours the row whose data position equals
 * selectItem red on white, the others grey on light grey.
 */
package com.lorvelix.adapter.rank;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * The category labels of a ranking. Each item is one label; the selected one is highlighted.
 */
public class CationRankAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Starts at 0, so the first label shows as selected until setSelectItem is called.
     */
    private int selectItem;

    public CationRankAdapter(Context context) {
        super(context);
    }

    /**
     * Rows keep their colours until rebound; notify the adapter after this to move the highlight.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LabelViewHolder(parent);
    }

    private class LabelViewHolder extends BaseViewHolder<String> {
        private TextView mTvName;

        LabelViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_rank_left);
            mTvName = $(R.id.tv_rank_name);
        }

        @Override
        public void setData(String data) {
            // Compared on each bind, so a value such as -1 highlights no row.
            boolean selected = getDataPosition() == selectItem;
            mTvName.setText(data);
            mTvName.setTextColor(selected ? Color.parseColor("#FF5A5F") : Color.parseColor("#666666"));
            mTvName.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        }
    }
}

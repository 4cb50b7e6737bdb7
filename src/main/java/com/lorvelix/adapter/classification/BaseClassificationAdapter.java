/*
 * Shows a list of filter labels and colours exactly one data position as selected, using an index
 * held by each adapter instance. The holder compares its own data position with that index each
 * time it is bound, so a change only shows after the caller refreshes the rows.
 */
package com.lorvelix.adapter.classification;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BaseClassificationAdapter extends RecyclerArrayAdapter<LocalClassificationEntityModel> {
    /**
     * Kept per instance, so each row of filters has its own selected position.
     */
    private int selectItem;

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Only stores the index and makes no notify call. Rows already on screen keep their old colour
     * until they are rebound.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public BaseClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseClassificationAdapter.PicPersonViewHolder(parent);
    }

    private class PicPersonViewHolder extends BaseViewHolder<LocalClassificationEntityModel> {
        private TextView mTvItemFull=$(R.id.mTvItemFull);
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_full_classification);
        }

        @Override
        public void setData(LocalClassificationEntityModel data) {
            try {
                mTvItemFull.setText(data.mLocalTitle);
                // getDataPosition counts only data items, so the index refers to the data list.
                // Both branches set a colour because holders are recycled and would otherwise keep
                // the previous row's colour.
                if(getDataPosition() == selectItem){
                    mTvItemFull.setTextColor(Color.parseColor("#00BEBE"));
                }else{
                    mTvItemFull.setTextColor(Color.parseColor("#5B5B5B"));
                }


            } catch (Exception e) {
                // Any exception while binding is printed and dropped, so that row keeps whatever a
                // recycled holder last showed.
                e.printStackTrace();
            }
        }
    }
}

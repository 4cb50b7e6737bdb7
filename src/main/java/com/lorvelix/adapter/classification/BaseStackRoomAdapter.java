/*
 * Shows category names in a list and colours the row whose data position equals the selected
 * index, with all other rows grey. The index is a static field, so every instance of this adapter
 * reads and writes the same selection.
 */
package com.lorvelix.adapter.classification;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BaseStackRoomAdapter extends RecyclerArrayAdapter<CategoryEntityModel> {
    /**
     * Static, so one value serves all instances. Setting it through any adapter changes which row
     * every other instance highlights on its next bind.
     */
    private static int selectItem;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        // Writes the shared static field, not a per-instance one, and triggers no refresh of rows
        // on screen.
        this.selectItem = selectItem;
    }

    public BaseStackRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseStackRoomAdapter.PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<CategoryEntityModel> {
        private TextView mTvItemFull=$(R.id.mTvItemFull);
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_full_classification);
        }

        @Override
        public void setData(CategoryEntityModel data) {
            try {
                // Colour is chosen before the text is set, and both branches run so that recycled
                // holders drop the previous highlight.
                if(getDataPosition() == selectItem){
                    mTvItemFull.setTextColor(Color.parseColor("#00BEBE"));
                }else{
                    mTvItemFull.setTextColor(Color.parseColor("#5B5B5B"));
                }
                mTvItemFull.setText(data.cname);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows filter labels and colours the row whose data position equals the selected index. The index
 * is static, so every instance of this adapter shares one selection.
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

public class CompleteCopyAdapter extends RecyclerArrayAdapter<LocalClassificationEntityModel> {
    /**
     * Static: all instances read and write this one value, so selecting in one list moves the
     * highlight in every other list on its next bind.
     */
    private static int selectItem;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        // Assigns the shared static field and makes no notify call. The caller must refresh rows
        // for the new colour to appear.
        this.selectItem = selectItem;
    }

    public CompleteCopyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompleteCopyAdapter.PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<LocalClassificationEntityModel> {
        private TextView mTvItemFull=$(R.id.mTvItemFull);
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_full_classification);
        }

        @Override
        public void setData(LocalClassificationEntityModel data) {
            try {
                mTvItemFull.setText(data.mLocalTitle);
                // The comparison uses the data position, which leaves out any header rows. Both
                // colours are set so that recycled holders lose an old highlight.
                if(getDataPosition() == selectItem){
                    mTvItemFull.setTextColor(Color.parseColor("#00BEBE"));
                }else{
                    mTvItemFull.setTextColor(Color.parseColor("#5B5B5B"));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

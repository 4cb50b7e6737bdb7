/*
 * Renders each pinned comment as a one-line header row that shows only its title and has no click
 * handling. Every view type gets the same holder, which looks up its views once.
 */
package com.lorvelix.activity.essence.essfrag;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.special.SpecialBeanBeanEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public  class EssenceSpecialAdapter extends RecyclerArrayAdapter<SpecialBeanBeanEntityModel.isTopCommentsListBean> {
    public EssenceSpecialAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<SpecialBeanBeanEntityModel.isTopCommentsListBean> {
        private TextView mTvZhiDing = $(R.id.mTvZhiDing);
        private TextView mTvVerticalViewNew = $(R.id.mTvVerticalViewNew);

        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_head_essence_special);
        }

        @Override
        public void setData(SpecialBeanBeanEntityModel.isTopCommentsListBean person) {
            try {
                // Only the title is bound; the other text view keeps whatever its layout sets.
                mTvVerticalViewNew.setText(person.title);

            }catch (Exception e){
                // An error while binding is only printed, and the row keeps its previous text.
                e.printStackTrace();
            }
        }
    }
}

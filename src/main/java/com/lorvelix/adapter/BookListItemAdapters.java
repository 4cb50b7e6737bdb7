/*
 * Backs the small grid nested in each BookListAdapter row. Each cell inflates book_list_item_bean
 * and finds its cover, title and tag views once in the holder's constructor. setData writes
 * nothing to them, so the list of HomeOriginaEntityModule items only sets how many cells appear.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookListItemAdapters extends RecyclerArrayAdapter<HomeOriginaEntityModule> {


    public BookListItemAdapters(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder.
        return new PicPersonViewHolder(parent);
    }


    /**
     * Being static, the holder holds no reference to its adapter.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {

        private NiceImageView mImgItemPic;//封面
        private TextView mTvItemTexT;//标题
        private LinearLayout mLinItemBookVerBos;//标签

        /**
         * Inflates one cell; the three looked-up views stay as the layout defines them.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.book_list_item_bean);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvItemTexT = $(R.id.mTvItemTexT);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        }

        @Override
        public void setData(HomeOriginaEntityModule data) {
        }
    }
}

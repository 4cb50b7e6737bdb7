/*
 * Supplies the book cells of the horizontal strip inside each HomeFindBookAdapter row, using
 * item_find_book. setData only loads person.picture into the image and sets person.title. Item
 * clicks come from the RecyclerArrayAdapter item click listener, which HomeFindBookAdapter
 * registers. A callback of type mBookClickCallback can also be stored per instance through
 * setListener.
 */
package com.lorvelix.adapter.homefind;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeItemFindBookAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {
    public HomeItemFindBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private mBookClickCallback listener;

    /**
     * The listener applies to this adapter instance only.
     */
    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Callback shape for a book cell, receiving the bound model and its position.
     */
    public static interface mBookClickCallback {
        void mBookItemClick(HomeOriginaEntityModule model, int pos);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgTuiJian;
        private TextView mTvTuiJianTitle;
        private LinearLayout findBookLin;

        /**
         * Holders are created by OnCreateViewHolder and reused by the RecyclerView, so these
         * lookups run once per holder rather than once per bind.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_find_book);
            mImgTuiJian = $(R.id.mImgTuiJian);
            mTvTuiJianTitle = $(R.id.mTvTuiJianTitle);
            findBookLin = $(R.id.findBookLin);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                // 推荐
                GlideUtil.displayImage(getContext(), person.picture, mImgTuiJian);
                mTvTuiJianTitle.setText(person.title);

            } catch (Exception e) {
                // Errors from loading or setting text are printed and swallowed, leaving the cell
                // as far as binding got.
                e.printStackTrace();
            }


        }
    }


}

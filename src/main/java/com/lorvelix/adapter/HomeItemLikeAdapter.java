/*
 * Lists similar books, each row showing a cover and a two-line title and opening that book's
 * details when tapped. RecyclerArrayAdapter keeps the list and calls OnCreateViewHolder for each
 * new row, and each holder receives one SimilarBooksBean per binding through setData.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeItemLikeAdapter extends RecyclerArrayAdapter<BookDetailsEntityModel.SimilarBooksBean> {

    public HomeItemLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder, so viewType is not read.
        return new PicPersonViewHolder(parent);
    }
    /**
     * The type Pic Person view holder.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<BookDetailsEntityModel.SimilarBooksBean> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvItemTexT;
        private TextView mTvItemTexTName;
        private LinearLayout mLinItemBookVerBos;

        /**
         * Resolves the child views of item_home_origin once, when the row is created.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_origin);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvItemTexT = $(R.id.mTvItemTexT);
            mTvItemTexTName = $(R.id.mTvItemTexTName);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        }

        @Override
        public void setData(final BookDetailsEntityModel.SimilarBooksBean person) {
            try {
                // The name line is made visible on every binding, but no text is set into it here.
                mTvItemTexTName.setVisibility(View.VISIBLE);
                // Setting both max and min to two fixes the title at two lines, so rows keep one
                // height whether a title is short or long.
                mTvItemTexT.setMaxLines(2);
                mTvItemTexT.setMinLines(2);
                mTvItemTexT.setText(person.title);
                // This GlideUtil overload takes the view before the picture.
                GlideUtil.displayImage(getContext(), mImgItemPic, person.picture);
                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Details open by the bean's id field.
                        StartRouterYd.startBookDetails(getContext(), person.id);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows similar books in a RecyclerArrayAdapter. Each holder shows the cover and a title fixed at
 * two lines. A tap on the row container is forwarded to an optional callback with the book and its
 * position in the data list. Without a callback, taps are ignored.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeItemBeLikeAdapter extends RecyclerArrayAdapter<BookDetailsEntityModel.SimilarBooksBean> {

    /**
     * Callback for this adapter instance only.
     */
    private mItemCallback listener;

    /**
     * The click handler reads this field when the tap happens, so a listener set after binding
     * still receives taps.
     */
    public void setListener(mItemCallback listener) {
        this.listener = listener;
    }

    public HomeItemBeLikeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Receives the tapped book and its index in the data list.
     */
    public interface mItemCallback {
        void mOnItemClick(BookDetailsEntityModel.SimilarBooksBean item,int mPos);
    }

    private class PicPersonViewHolder extends BaseViewHolder<BookDetailsEntityModel.SimilarBooksBean> {

        /**
         * These lookups run after the super constructor has inflated item_home_origin, so each $
         * call finds its view in that row.
         */
        private CustomRoundAngleImageView mImgItemPic = $(R.id.mImgItemPic);
        private TextView mTvItemTexT = $(R.id.mTvItemTexT);
        private TextView mTvItemTexTName = $(R.id.mTvItemTexTName);
        private LinearLayout mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_origin);
        }

        @Override
        public void setData(final BookDetailsEntityModel.SimilarBooksBean person) {
            try {
                // Made visible on each bind, but its text is not set here, so it shows whatever
                // item_home_origin gives it.
                mTvItemTexTName.setVisibility(View.VISIBLE);

                // Equal min and max line counts keep every tile the same height: a one-line title
                // still takes two lines, and a longer one is cut at two.
                mTvItemTexT.setMaxLines(2);
                mTvItemTexT.setMinLines(2);
                mTvItemTexT.setText(person.title);
                GlideUtil.displayImage(getContext(),mImgItemPic ,person.picture);


                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (listener != null){
                            // getDataPosition gives the index in the adapter's data list rather
                            // than the raw adapter position that also counts headers.
                            listener.mOnItemClick(person,getDataPosition());
                        }
                    }
                });

            }catch (Exception e){
                // A failure is only logged; the holder keeps any values set before it, including a
                // previous book's on a recycled view.
                e.printStackTrace();
            }

        }
    }
}

/*
 * Shows a list of CommentsListBeanEntityModel items through an EasyRecyclerView array adapter.
 * Every row uses one view holder, inflated from item_book_review_head, whose setData shows or
 * hides a label and puts the comment text into a MyTextViewEx.
 */
package com.lorvelix.activity.writerdetails.reviewadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.zchat.MyTextViewEx;

public class BookReviewAdapter extends RecyclerArrayAdapter<CommentsListBeanEntityModel> {

    public BookReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets this holder.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<CommentsListBeanEntityModel> {
        private TextView mTvItemStyle;
        private MyTextViewEx mTvItemHotSeries;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_review_head);
            mTvItemStyle = $(R.id.mTvItemStyle);
            mTvItemHotSeries = $(R.id.mTvItemHotSeries);
        }

        @Override
        public void setData(CommentsListBeanEntityModel data) {
            // Any exception while binding, such as one from a null item, is printed, and the row
            // keeps what it showed before.
            try {
                // Only an isTop of exactly 1 shows the label. Any other value, 0 included, removes
                // it from the layout with GONE.
                if (data.isTop==1){
                    mTvItemStyle.setVisibility(View.VISIBLE);
                }else {
                    mTvItemStyle.setVisibility(View.GONE);
                }
                mTvItemHotSeries.insertGif(data.theContent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

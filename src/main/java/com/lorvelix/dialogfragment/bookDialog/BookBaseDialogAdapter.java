/*
 * Turns a list of CommentVoteRelevantEntityModel items into rows of item_book_base_dialog. The
 * RecyclerArrayAdapter base calls OnCreateViewHolder for each new row and setData to fill it. A
 * row shows the item's mTitle in a position label, hidden when the title is empty, and mName in a
 * name label.
 */
package com.lorvelix.dialogfragment.bookDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.vote.CommentVoteRelevantEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookBaseDialogAdapter extends RecyclerArrayAdapter<CommentVoteRelevantEntityModel> {

    public BookBaseDialogAdapter(Context context) {
        super(context);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<CommentVoteRelevantEntityModel> {
        private TextView mTvItemPosition,mTvItemName;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_base_dialog);
            mTvItemPosition = $(R.id.mTvItemPosition);
            mTvItemName = $(R.id.mTvItemName);
        }

        @Override
        public void setData(CommentVoteRelevantEntityModel model) {
            try {
                String title = model.mTitle;
                // TextUtils.isEmpty is true for both null and "", so a missing title hides the
                // label instead of showing blank text.
                if (TextUtils.isEmpty(title)) {
                    mTvItemPosition.setVisibility(View.GONE);
                } else {
                    mTvItemPosition.setText(title);
                    // Setting VISIBLE again is needed because a recycled holder may still carry
                    // GONE from an earlier item with no title.
                    mTvItemPosition.setVisibility(View.VISIBLE);
                }
                mTvItemName.setText(model.mName);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }
}

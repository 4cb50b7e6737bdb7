/*
 * Shows the book groups offered for selection, one row per group with its title and its book count
 * followed by a fixed suffix. The holder is static and takes everything it shows from the bound
 * model.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * * 描述：选择分组
 */
public class BookGroupingAdapter extends RecyclerArrayAdapter<BookGroupCaseEntityModel> {

    public BookGroupingAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookGroupCaseEntityModel> {
        private TextView mTvGroupingText;
        private TextView mTvBookInt;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_grouping_dialog);
            mTvGroupingText = $(R.id.mTvGroupingText);
            mTvBookInt = $(R.id.mTvBookInt);

        }

        @Override
        public void setData(BookGroupCaseEntityModel model) {
            try {
                // An exception while setting either text is printed and the row may be left partly
                // filled, while the rest of the list still binds.
                mTvGroupingText.setText(model.title);
                mTvBookInt.setText(model.count +"本");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

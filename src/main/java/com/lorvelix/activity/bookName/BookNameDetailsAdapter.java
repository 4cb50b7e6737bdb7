/*
 * Adapter that lists fan entries as ranked rows, each showing its 1-based place and the fan's
 * rounded avatar. Every view type is built with the same single holder.
 */
package com.lorvelix.activity.bookName;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookNameDetailsAdapter extends RecyclerArrayAdapter<BookNameDetailsEntityModel.FansBeanEntity> {


    public BookNameDetailsAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new PicPersonViewHolder(parent);

    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookNameDetailsEntityModel.FansBeanEntity> {
        private TextView mTvPosition;

        private NiceImageView mNiceImageView;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_name_fans);
            mTvPosition = $(R.id.mTvPosition);
            mNiceImageView = $(R.id.mNiceImageView);

        }

        @Override
        public void setData(BookNameDetailsEntityModel.FansBeanEntity mData) {
            try {
                // The rank is the row's data position plus one, so the first entry shows "1" and
                // the fifth shows "5".
                mTvPosition.setText(String.valueOf((getDataPosition() + 1)));

                // If the entry has no user object, the error is logged and the row keeps the rank
                // already set but no new avatar.
                GlideUtil.displayImageRound(getContext(), mNiceImageView, mData.UserObj.theFace);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

/*
 * Shows fans of a book as a ranked list in the item_book_details_fans layout. OnCreateViewHolder
 * builds a PicPersonViewHolder for every row, which finds its views once and fills them in setData
 * each time the row is bound. The rank shown is the data position plus one. The first row gets a
 * rounded-top background and the others get plain white. Tapping a row opens the author details
 * for that entry's theUser.
 */
package com.lorvelix.adapter.fans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.fans.BookFansEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class BookFansAdapter extends RecyclerArrayAdapter<BookFansEntityModel> {
    public BookFansAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<BookFansEntityModel> {
        // 图片
        private NiceImageView mNiceImageViewPic;
        private TextView mTvNumber, mTvFansName, mTvBookFansName, mTvBookFansCount;
        private LinearLayout mLinItemHotSeries;


        /**
         * Views are looked up once per holder; the RecyclerView reuses the holder, so later binds
         * only run setData.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_details_fans);
            mNiceImageViewPic = $(R.id.mNiceImageViewPic);
            mTvNumber = $(R.id.tv_number);
            mTvFansName = $(R.id.tv_fansName);
            mTvBookFansName = $(R.id.mTvBookFansName);
            mTvBookFansCount = $(R.id.mTvBookFansCount);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);

        }

        @Override
        public void setData(final BookFansEntityModel person) {
            try {
                // Both branches set a background because holders are recycled: a holder that once
                // showed row 0 with the rounded drawable must be reset to white when it later
                // shows another row.
                if (getDataPosition() == 0) {
                    mLinItemHotSeries.setBackground(getContext().getResources().getDrawable(R.drawable.round_top_write_30));
                } else {
                    mLinItemHotSeries.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                }
                // The expression evaluates left to right, so position 0 becomes the number 1 and
                // then the string "1"; with the string placed first, position 0 would read "01".
                mTvNumber.setText(getDataPosition() + 1 + "");
                mTvBookFansName.setText(person.nickname);
                mTvBookFansCount.setText(person.totalWsCount);
                mTvFansName.setText(person.fansName);
                GlideUtil.displayImageRound(getContext(), mNiceImageViewPic, person.theFace);

                // The listener is replaced on every bind, so it captures the person now shown
                // rather than one from an earlier bind of this recycled holder.
                mLinItemHotSeries.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View view) {
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                    }
                });
            } catch (Exception e) {
                // Any exception while filling the row is printed and swallowed, so the row may
                // stay partly filled but the list keeps running.
                e.printStackTrace();
            }


        }
    }


}

/*
 * Shows books in a RecyclerView, one layout for every row. Each holder finds its views once when
 * it is created. On every bind it fills the name, pen name, intro and cover, then attaches a fresh
 * click handler to the row container. That handler reports the book and its current data position
 * to whatever callback setListener last stored.
 */
package com.lorvelix.activity.addworks.choice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * Book rows for the picker. A row tap is reported through the adapter's callback.
 */
public class ChooseBooksAdapter extends RecyclerArrayAdapter<BookItemShelfEntityModel> {
    /**
     * Held per instance. setListener replaces the callback for this adapter only.
     */
    private mBookItemClickCallback listener;

    public void setListener(mBookItemClickCallback listener) {
        this.listener = listener;
    }

    public ChooseBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private class PicPersonViewHolder extends BaseViewHolder<BookItemShelfEntityModel> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvMoreCount, tv_book_desc, gengxinTex;
        private ImageView mImgBookShowTwo;
        private LinearLayout mLinItemHotSeries;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fication);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvMoreCount = $(R.id.mTvMoreCount);
            tv_book_desc = $(R.id.tv_book_desc);
            gengxinTex = $(R.id.gengxinTex);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);


        }

        @Override
        public void setData(BookItemShelfEntityModel person) {
            try {
                // Holders are reused, so the second image is hidden again on every bind rather
                // than once.
                mImgBookShowTwo.setVisibility(View.GONE);
                // BookName is preferred, and title is shown when BookName is null or empty; the
                // two source endpoints may fill different fields.
                if (TextUtils.isEmpty(person.BookName)) {
                    mTvBookName.setText(person.title);
                } else {
                    mTvBookName.setText(person.BookName);
                }
                mTvMoreName.setText(person.penName);
                tv_book_desc.setText(person.jianjie);
                // The cover is loaded from the picture value through GlideUtil into the rounded
                // image view.
                GlideUtil.displayImage(getContext(), mImgItemPic, person.picture);
                // The handler is replaced on each bind so it captures this row's book.
                // getDataPosition is read when the tap happens, not when the row is bound.
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no callback set, a tap does nothing.
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

            } catch (Exception e) {
                // Any exception while binding is printed, and the row keeps whatever it showed
                // before.
                e.printStackTrace();
            }
        }

    }

    /**
     * Receives the tapped book and its position within the adapter's data.
     */
    public interface mBookItemClickCallback {
        void mBookItemClick(BookItemShelfEntityModel mBookItemShelfEntityModel, int postion);
    }
}

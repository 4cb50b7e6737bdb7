/*
 * Shows book lists in the same row layout as MyItemBookSingleAdapter, but without the row
 * controls. Each bind hides the control group and change_sd, fills the title, the description and
 * the owner/follow/book-count line, loads the cover, and sets a tap on the row body. That tap
 * starts BookListDetailsActivity itself and passes the entity's id as the booklistingID extra,
 * instead of going through the adapter's callback. The holder is static, so it holds no reference
 * to the adapter.
 */
package com.lorvelix.activity.booksingle.mybooksingle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.booksingle.MyItemBookSingleEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;

public class MyItemBooksSingleAdapter extends RecyclerArrayAdapter<MyItemBookSingleEntityModel> {

    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private MyItemBooksSingleAdapter.mBookClickCallback listener;

    public void setListener(MyItemBooksSingleAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    public MyItemBooksSingleAdapter(Context context) {
        super(context);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<MyItemBookSingleEntityModel> {
        private TextView mTvName;
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvNameTwo;
        private TextView mTvNameFor;
        private ImageView change_sd;
        private LinearLayout single_lin;
        private TextView single_bj;
        private LinearLayout single_sc;
        private LinearLayout mLinIntentBookDetails;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_single_cotent);
            mTvName = $(R.id.mTvName);
            mTvNameTwo = $(R.id.mTvNameTwo);
            mTvNameFor = $(R.id.mTvNameFor);
            mImgItemPic = $(R.id.mImgItemPic);
            change_sd = $(R.id.change_sd);
            single_lin = $(R.id.single_lin);

            single_bj = $(R.id.single_bj);
            single_sc = $(R.id.single_sc);
            mLinIntentBookDetails = $(R.id.mLinIntentBookDetails);
        }

        @Override
        public void setData(MyItemBookSingleEntityModel person) {
            try {
                // GONE takes the controls out of the layout entirely, unlike the INVISIBLE used in
                // MyItemBookSingleAdapter, so the row keeps no space for them.
                single_lin.setVisibility(View.GONE);
                change_sd.setVisibility(View.GONE);
                mTvName.setText(person.title);
                mTvNameFor.setText(person.describe);
                // Same summary as the other adapter: nickname/follow关注bookCount本书, with an empty
                // nickname when UserObj is null.
                mTvNameTwo.setText((person.UserObj != null ? person.UserObj.nickname : "")+"/"+person.follow+"关注" +
                        person.bookCount+"本书");
                GlideUtil. displayImage(getContext(),mImgItemPic,person.picture);

                mLinIntentBookDetails.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View view) {
                        // The holder's own context starts the screen, so this tap works whether or
                        // not a listener was set; the entity id goes in under booklistingID.
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID",person.id));
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 回调
     */
    public interface mBookClickCallback {
        void mBookItemClick(MyItemBookSingleEntityModel entity, int mPosition);

        void mBookItemClicks(MyItemBookSingleEntityModel entity, int mPosition);

        void mBookItemClicked(MyItemBookSingleEntityModel entity, int mPosition);
    }

}

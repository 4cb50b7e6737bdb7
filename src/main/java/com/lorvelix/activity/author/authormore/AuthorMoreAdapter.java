/*
 * Adapts AuthorMoreEntityModel items into rows of the item_fication layout. Each row shows a cover
 * through GlideUtil, the title, the pen name and the description, hides the word-count and
 * second-image views, and opens the book's detail screen through StartRouterYd when tapped. A
 * single view-holder type serves every position.
 */
package com.lorvelix.activity.author.authormore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.author.AuthorMoreEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class AuthorMoreAdapter extends RecyclerArrayAdapter<AuthorMoreEntityModel> {
    public AuthorMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Looks up each child view once at construction and reuses it on every bind.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<AuthorMoreEntityModel> {
        private ImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvMoreCount;
        private TextView mTvBookDesc;
        private LinearLayout mLinItemHotSeries;
        private ImageView mImgBookShowTwo;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fication);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvMoreCount = $(R.id.mTvMoreCount);
            mTvBookDesc = $(R.id.tv_book_desc);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
        }

        @Override
        public void setData(final AuthorMoreEntityModel person) {
            // Any exception while binding is printed, and the remaining steps for this row are
            // skipped, so a recycled row can keep values or a click target from the item it showed
            // before.
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                mTvMoreName.setText(person.penName);
                mTvMoreCount.setVisibility(View.GONE);
                // The count text is set even though the view was just hidden, and an empty or null
                // FontCount falls back to a fixed text.
                mTvMoreCount.setText(TextUtils.isEmpty(person.FontCount) ? "0\u4e07\u5b57" : person.FontCount);
                mTvBookDesc.setText(person.jianjie);
                mImgBookShowTwo.setVisibility(View.GONE);
                // A new listener is set on each bind, so a tap opens the id of the item currently
                // bound, captured through the final parameter.
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StartRouterYd.startBookDetails(getContext(), person.id);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

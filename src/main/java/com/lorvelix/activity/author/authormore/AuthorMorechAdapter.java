/*
 * Adapts AuthorMoreEntityModel items into item_fication rows with a rounded cover view. Each row
 * shows the cover, the title, the description, and a combined line of pen name, category, serial
 * status and word count. A tap opens the book's detail screen through StartRouterYd.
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
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class AuthorMorechAdapter extends RecyclerArrayAdapter<AuthorMoreEntityModel> {
    public AuthorMorechAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<AuthorMoreEntityModel> {
        /**
         * The cover is a CustomRoundAngleImageView, which GlideUtil loads the same way as a plain
         * ImageView.
         */
        private CustomRoundAngleImageView mImgItemPic;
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
            // skipped, so a recycled row may keep parts of its previous item.
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                // status stays empty for any serialState other than 1 or 2, which leaves an empty
                // segment between two slashes.
                String status = "";
                if (person.serialState == 1){
                    status = "\u8fde\u8f7d\u4e2d";
                }else if (person.serialState == 2){
                    status = "\u5df2\u5b8c\u672c";
                }
                // The parts are joined with slashes, and a null field appears as the text null.
                // For example, penName A, sortName B, state 2 and a null FontCount give A/B/
                // followed by the state-2 label, /null.
                mTvMoreName.setText(person.penName+"/"+person.sortName+"/"+status+"/"+person.FontCount);
                mTvMoreCount.setVisibility(View.GONE);
                // This hidden view still gets a fallback text when FontCount is null or empty,
                // unlike the combined line above.
                mTvMoreCount.setText(TextUtils.isEmpty(person.FontCount) ? "0\u4e07\u5b57" : person.FontCount);
                mTvBookDesc.setText(person.jianjie);
                mImgBookShowTwo.setVisibility(View.GONE);
                // The listener is replaced on each bind, so a tap always opens the id of the item
                // currently shown.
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

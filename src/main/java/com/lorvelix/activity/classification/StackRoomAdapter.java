/*
 * Adapter for a category's book list: each StackRoomEntityModel becomes one
 * item_classification_details row with cover, title, a penName.FontCount.status line and a
 * description. Tapping a row opens book details by BooksID through StartRouterYd.
 */
package com.lorvelix.activity.classification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.stackroom.StackRoomEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class StackRoomAdapter extends RecyclerArrayAdapter<StackRoomEntityModel> {

    public StackRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int ProductType) {
        // ProductType is ignored; all rows share one holder and layout.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<StackRoomEntityModel> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvBookDesc;
        private LinearLayout mLinItemHotSeries;

        public PicPersonViewHolder(ViewGroup root) {
            super(root, R.layout.item_classification_details);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvBookDesc = $(R.id.tv_book_desc);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
        }

        @Override
        public void setData(StackRoomEntityModel person) {
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                // Starts empty, so a serialState other than 1 or 2 leaves no status text.
                String mNumberFonts="";
                if (person.serialState == 1) {
                    mNumberFonts = "连载中";
                } else if (person.serialState == 2) {
                    mNumberFonts = "已完本";
                }
                // Parts join with a bare "." and FontCount is not defaulted, so state 2 gives
                // "A.12万字.已完本" and an unknown state gives "A.12万字." with a trailing dot.
                mTvMoreName.setText(person.penName + "." + person.FontCount + "." + mNumberFonts);
                mTvBookDesc.setText(person.jianjie);

                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses BooksID only, unlike FullClassificationAdapter, which tries book_id
                        // first.
                        StartRouterYd.startBookDetails(getContext(), person.BooksID);
                    }
                });

            } catch (Exception e) {
                // A failure while filling the row is printed, not rethrown, so the list keeps
                // drawing other rows.
                e.printStackTrace();
            }

        }
    }
}

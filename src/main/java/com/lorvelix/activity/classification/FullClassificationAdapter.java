/*
 * Adapter for the full book list: each HomeOriginaEntityModule becomes one item_fications row with
 * cover, title, an author and word count line, and a description. Tapping a row opens the book
 * details through StartRouterYd, preferring book_id and falling back to BooksID. Any exception
 * while filling a row is printed and the row is left partly filled.
 */
package com.lorvelix.activity.classification;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 全部
 */

public class FullClassificationAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public FullClassificationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int ProductType) {
        // ProductType is ignored, so every row uses the same holder and layout.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvBookDesc;
        private LinearLayout mLinItemHotSeries;

        public PicPersonViewHolder(ViewGroup root) {
            super(root, R.layout.item_fications);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvBookDesc = $(R.id.tv_book_desc);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
        }

        @Override
        public void setData(HomeOriginaEntityModule person) {
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                // Joined with " . " and an empty FontCount shows "0万字", so penName "A" with no
                // count gives "A . 0万字".
                String mNumberFonts = person.penName + " . " + (TextUtils.isEmpty(person.FontCount) ? "0万字" : person.FontCount);
                // Status 1 appends " . 连载中" and 2 appends " . 已完本"; any other value adds nothing,
                // e.g. "A . 12万字 . 已完本" for state 2.
                if (person.serialState == 1) {
                    mNumberFonts += " . " + "连载中";
                } else if (person.serialState == 2) {
                    mNumberFonts += " . " + "已完本";
                }
                mTvMoreName.setText(mNumberFonts);
                mTvBookDesc.setText(person.jianjie);
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A book_id of 0 counts as absent, so the id falls back to BooksID.
                        if (person.book_id != 0){
                            StartRouterYd.startBookDetails(getContext(), person.book_id);
                        }else {
                            StartRouterYd.startBookDetails(getContext(), person.BooksID);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

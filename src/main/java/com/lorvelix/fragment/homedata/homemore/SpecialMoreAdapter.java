/*
 * Shows HomeOriginaEntityModule items as rows in the item_fications layout, with a cover, a title,
 * a pen name, a count line and a description. OnCreateViewHolder returns the same holder for every
 * view type. The holder's setData fills the views and makes a tap pass the item's
 * specialsubject_id to IntentUtils.startIntentSpecial. An exception while filling a row is
 * printed, and the row stays partly filled.
 */
package com.lorvelix.fragment.homedata.homemore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class SpecialMoreAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public SpecialMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);

    }

    /**
     * Finds its views once, when created, and reuses them on each setData call as rows are
     * recycled.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvMoreCount;
        private TextView mTvBookDesc;
        private LinearLayout mLinItemHotSeries;



        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fications);

            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvMoreCount = $(R.id.mTvMoreCount);
            mTvBookDesc = $(R.id.tv_book_desc);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);

        }

        @Override
        public void setData(HomeOriginaEntityModule person) {

            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                mTvMoreName.setText(person.penName);
                // A null or empty FontCount shows bookCount plus "本书"; for example, 12 gives
                // "12本书". A non-empty FontCount is displayed unchanged.
                if (TextUtils.isEmpty(person.FontCount)){
                    mTvMoreCount.setText(person.bookCount+"本书");
                }else {
                    mTvMoreCount.setText(TextUtils.isEmpty(person.FontCount) ? "0万字" : person.FontCount);
                }
                // A non-empty describe is shown; otherwise the row falls back to jianjie.
                mTvBookDesc.setText(TextUtils.isEmpty(person.describe) ? person.jianjie : person.describe);
                // The click listener is set again on each bind and captures that bind's item, so a
                // recycled row opens the subject of the item most recently bound to it.
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentUtils.startIntentSpecial(getContext(),person.specialsubject_id);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}

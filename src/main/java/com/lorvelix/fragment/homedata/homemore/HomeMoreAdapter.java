/*
 * Shows HomeOriginaEntityModule items as rows in the item_fication layout: a cover image, a title,
 * a pen name, a count line and a description. OnCreateViewHolder returns the same holder for every
 * view type. The holder's setData fills the views and makes the row open the book detail screen.
 * An exception while filling a row is printed, and the row stays partly filled.
 */
package com.lorvelix.fragment.homedata.homemore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeMoreAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeMoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);

    }

    /**
     * Looks up its views once, in the constructor, and setData rebinds those same views for each
     * item shown in the row.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvMoreName;
        private TextView mTvMoreCount;
        private TextView mTvBookDesc;
        private LinearLayout mLinItemHotSeries;
        private ImageView mImgBookShowTwo;



        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fication);
            mImgBookShowTwo= $(R.id.mImgBookShowTwo);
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
                // INVISIBLE hides the second image but keeps its space, so the row's layout does
                // not shift.
                mImgBookShowTwo.setVisibility(View.INVISIBLE);
                // When FontCount is null or empty, the count line shows bookCount followed by
                // "本书"; for example, 3 gives "3本书". A non-empty FontCount is shown as is.
                if (TextUtils.isEmpty(person.FontCount)){
                    mTvMoreCount.setText(person.bookCount+"本书");
                }else {
                    mTvMoreCount.setText(TextUtils.isEmpty(person.FontCount) ? "0万字" : person.FontCount);
                }
                // describe is shown when it is non-empty; otherwise the text falls back to
                // jianjie.
                mTvBookDesc.setText(TextUtils.isEmpty(person.describe) ? person.jianjie : person.describe);
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A book_id of 0 is treated as unset, so the item's own id is used
                        // instead; for example, book_id 0 and id 57 open book 57.
                        StartRouterYd.startBookDetails(getContext(),person.book_id==0?person.id:person.book_id);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}

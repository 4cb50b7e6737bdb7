/*
 * Binds home-list entries into themed-collection rows. One holder type serves every view type, and
 * setData fills the picture, title, describe text, a book count and an optional sort tag. It then
 * makes a tap open the collection screen for specialsubject_id through IntentUtils.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class HomeItemSpecialAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeItemSpecialAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvBookDesc;
        private TextView mTvSortName;
        private TextView mTvBookCount;
        private LinearLayout mLinItemHotSeries;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_new_special);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvBookDesc = $(R.id.tv_book_desc);
            mTvSortName = $(R.id.mTvSortName);
            mTvBookCount = $(R.id.mTvBookCount);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            // Any exception is printed and swallowed, so a bad entry leaves the row partly bound
            // rather than crashing the list.
            try {
                GlideUtil.displayImage(getContext(),person.picture,mImgItemPic);
                mTvBookName.setText(person.title);
                mTvBookDesc.setText(person.describe);
                // The count is shown with a fixed suffix appended, so a bookCount of 12 renders as
                // 12 followed by that suffix.
                mTvBookCount.setText(person.bookCount+"本书");
                // Both branches set visibility because the holder is recycled: without the VISIBLE
                // call, a row bound after an entry with an empty sortName would keep the tag
                // hidden. TextUtils.isEmpty treats null and an empty string alike.
                if (TextUtils.isEmpty(person.sortName)){
                    mTvSortName.setVisibility(View.GONE);
                }else {
                    mTvSortName.setVisibility(View.VISIBLE);
                    mTvSortName.setText(person.sortName);
                }
                // The listener captures this entry and replaces the one from the previous bind.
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

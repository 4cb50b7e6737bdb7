/*
 * Lists special topics, each row showing a cover, a name, a description, a book count and an
 * optional category label, and opening that topic when tapped. RecyclerArrayAdapter holds the
 * data, and OnCreateViewHolder gives every row the same holder. That holder binds one
 * HomeOriginaEntityModule in setData and routes taps through IntentUtils with the topic's
 * specialsubject_id.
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

public class HomeItemOriginaAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeItemOriginaAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }
    /**
     * The type Pic Person view holder.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvBookDesc;
        private TextView mTvSortName;
        private TextView mTvBookCount;
        private LinearLayout mLinItemHotSeries;

        /**
         * Resolves the child views of item_new_special once per row; the name and description use
         * the tv_ ids.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_new_special);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvBookDesc = $(R.id.tv_book_desc);
            mTvSortName= $(R.id.mTvSortName);
            mTvBookCount= $(R.id.mTvBookCount);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                mTvBookDesc.setText(person.describe);
                // The count is joined to a fixed suffix; for example, bookCount 12 shows "12本书".
                mTvBookCount.setText(person.bookCount+"本书");
                // An empty or null sortName hides the label. Otherwise the label is made visible
                // again and filled, so a recycled row that hid it shows it once more.
                if (TextUtils.isEmpty(person.sortName)) {
                    mTvSortName.setVisibility(View.GONE);
                } else {
                    mTvSortName.setVisibility(View.VISIBLE);
                    mTvSortName.setText(person.sortName);
                }
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the topic by specialsubject_id rather than by a book id.
                        IntentUtils.startIntentSpecial(getContext(), person.specialsubject_id);
                    }
                });
            } catch (Exception e) {
                // A failure only prints the trace, and the views not yet set keep their earlier
                // values.
                e.printStackTrace();
            }
        }
    }
}

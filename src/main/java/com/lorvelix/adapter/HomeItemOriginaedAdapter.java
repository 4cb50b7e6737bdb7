/*
 * Shows four special-topic rows taken from a list, skipping the list's first element. Each row has
 * a cover and a two-line title and opens its topic when tapped. setData stores the context and the
 * list and redraws. getItemCount always reports four, and onBindViewHolder maps row i to element i
 * + 1, clearing rows past the end of the list. The stored context is used for image loading and
 * topic navigation, so setData must come before binding. A nested BaseViewHolder subclass binds
 * item_new_special from one entity.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

import java.util.List;

public class HomeItemOriginaedAdapter extends RecyclerView.Adapter {
    /**
     * Set by setData and used for covers and clicks; inflation uses the parent's context instead.
     */
    private Context mContext;
    /**
     * 数据list。
     */
    private List<HomeOriginaEntityModule> mData;

    /**
     * 设置数据list。
     *  @param mContext      mContext
     * @param mData mData
     */
    public void setData(Context mContext, List<HomeOriginaEntityModule> mData) {
        this.mContext = mContext;
        // The list is kept by reference, so edits to it show only after another setData or notify
        // call.
        this.mData = mData;
        notifyDataSetChanged();
         }

    /**
     * 获取数据list。
     *
     * @return List
     */
    public List<HomeOriginaEntityModule> getmData() {
        // Returns the held list, or null before setData has been called.
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_origina_imgs. The cast in onBindViewHolder relies on this being
        // the only holder type.
        return new InflateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_origina_imgs, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InflateViewHolder myViewHolder = (InflateViewHolder) viewHolder;
        try {
            // With no list, the four rows are still bound but left untouched, because getItemCount
            // does not depend on mData.
            if(mData==null){
                return ;
            }
            // Clears rows that have no matching element, so recycled rows drop their old cover,
            // title and tap action. Example: with three elements, rows 0 and 1 show elements 1 and
            // 2, and rows 2 and 3 are cleared.
            if(position + 1 >=mData.size()){
                myViewHolder.mImgItemPic.setImageDrawable(null);
                myViewHolder.mTvItemTexT.setText("");
                myViewHolder.mLinItemBookVerBos.setOnClickListener(null);
                return ;
            }
            // Row i shows element i + 1, so element 0 never appears here. Filling all four rows
            // takes at least five elements; rows without an element are cleared above.
            final HomeOriginaEntityModule person = mData.get(position+1);
            GlideUtil.displayImage(mContext, person.picture, myViewHolder.mImgItemPic);
            // Only a maximum is set, so the title takes at most two lines.
            myViewHolder.mTvItemTexT.setMaxLines(2);
            myViewHolder.mTvItemTexT.setText(person.title);
            myViewHolder.mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the topic by specialsubject_id.
                    IntentUtils.startIntentSpecial(mContext, person.specialsubject_id);

                }
            });
        }catch (Exception e){
            // A failure only prints the trace, and the views not yet set keep their previous
            // binding.
            e.printStackTrace();
        }
    }

    /**
     * The type Inflate view holder.
     */
    private class InflateViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView mImgItemPic;
        private   TextView mTvItemTexT;
        private   LinearLayout mLinItemBookVerBos;
        private InflateViewHolder(View view) {
            super(view);
            mImgItemPic =view.findViewById(R.id.mImgItemPic);
            mTvItemTexT =view.findViewById(R.id.mTvItemTexT);
            mLinItemBookVerBos =view.findViewById(R.id.mLinItemBookVerBos);
        }
    }

    /**
     * Always four rows, whatever the list holds, so onBindViewHolder deals with null and short
     * lists itself.
     */
    @Override
    public int getItemCount() {
        return 4;
    }
    /**
     * The type Pic Person view holder.
     */
    private static class  PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvBookDesc;
        private TextView mTvSortName;
        private TextView mTvBookCount;
        private LinearLayout mLinItemHotSeries;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_new_special);
            mImgItemPic =$(R.id.mImgItemPic);
            mTvBookName =$(R.id.tv_book_name);
            mTvBookDesc =$(R.id.tv_book_desc);
            mTvSortName =$(R.id.mTvSortName);
            mTvBookCount =$(R.id.mTvBookCount);
            mLinItemHotSeries =$(R.id.mLinItemHotSeries);
        }

        /**
         * Binds one topic into item_new_special: an empty sortName hides the label, and a tap
         * opens the topic by specialsubject_id.
         */
        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.title);
                mTvBookDesc.setText(person.describe);
                mTvBookCount.setText(person.bookCount+"本书");
                if (TextUtils.isEmpty(person.sortName)) {
                    mTvSortName.setVisibility(View.GONE);
                } else {
                    mTvSortName.setVisibility(View.VISIBLE);
                    mTvSortName.setText(person.sortName);
                }
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startIntentSpecial(getContext(), person.specialsubject_id);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

   }

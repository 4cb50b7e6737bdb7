/*
 * Shows the first few books of a list in a RecyclerView, each row with a title, a hits text and a
 * cover, and opens a book's details when its row is tapped. Callers pass a context and a list
 * through setData, which stores both and redraws. getItemCount caps the rows at three,
 * onCreateViewHolder inflates item_home_huo_re, and onBindViewHolder fills each row from the
 * element at the same position. The stored context is used for image loading and for the details
 * screen, so setData must run before rows are bound. A nested BaseViewHolder subclass binds the
 * same layout from one entity.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lorvelix.R;

import java.util.List;

/**
 * Adapter for up to three rows of hot-series books, bound straight from a plain list rather than
 * through RecyclerArrayAdapter.
 */
public class HomeItemHotSeriesAdapter extends RecyclerView.Adapter {
    /**
     * Set by setData and used when loading covers and starting the details screen; inflation uses
     * the parent's context instead.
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
        // The list is kept by reference, so later edits to it show only after another setData or
        // notify call.
        this.mData = mData;
        // Redraws every row, because the row count depends on the list size.
        notifyDataSetChanged();
         }

    /**
     * 获取数据list。
     *
     * @return List
     */
    public List<HomeOriginaEntityModule> getmData() {
        // Returns the list held by the adapter, or null before setData has been called.
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InflateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_huo_re, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        InflateViewHolder myViewHolder = (InflateViewHolder) viewHolder;
        try {
            // A bind that arrives with no list returns at once and leaves the row untouched.
            if(mData==null){
                return ;
            }
            // Any exception here is caught below and the rest of this row's views are left as they
            // were.
            final HomeOriginaEntityModule person = mData.get(position);
            myViewHolder.mTvItemTexT.setText(person.title);
            myViewHolder.mgengxinTex.setText(person.hits);
            GlideUtil.displayImage(mContext, person.picture, myViewHolder.mImgItemPic);
            // Each binding sets a new listener in place of the old one, so a recycled row opens
            // the book it now shows. Because person is final, the click reads the entity bound at
            // this time.
            myViewHolder.mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartRouterYd.startBookDetails(mContext, person.book_id);

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The type Inflate view holder.
     */
    private class InflateViewHolder extends RecyclerView.ViewHolder {
        private NiceImageView mImgItemPic;
        private   TextView mTvItemTexT;
        private TextView mgengxinTex;
        private   LinearLayout mLinItemBookVerBos;
        /**
         * Looks up the four child views once, so binding does not have to search the view tree
         * again.
         */
        private InflateViewHolder(View view) {
            super(view);
            mImgItemPic =view.findViewById(R.id.mImgItemPic);
            mTvItemTexT =view.findViewById(R.id.mTvItemTexT);
            mgengxinTex =view.findViewById(R.id.mgengxinTex);
            mLinItemBookVerBos =view.findViewById(R.id.mLinItemBookVerBos);
        }
    }

    /**
     * Example: five books give three rows, two books give two rows, and a null list gives none.
     */
    @Override
    public int getItemCount() {
        // At most three rows, and never more than mData holds.
        return mData == null ? 0 : Math.min(3, mData.size());
    }
    /**
     * The type Pic Person view holder.
     */
    private static class  PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private   TextView mTvItemTexT;
        private TextView mgengxinTex;
        private   LinearLayout mLinItemBookVerBos;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_huo_re);
            mImgItemPic =$(R.id.mImgItemPic);
            mTvItemTexT =$(R.id.mTvItemTexT);
            mgengxinTex =$(R.id.mgengxinTex);
            mLinItemBookVerBos =$(R.id.mLinItemBookVerBos);
        }

        /**
         * Binds one entity, with the second text taken from the latest chapter's title. If that
         * chapter is null, the exception is caught, and the cover and click listener keep their
         * previous binding.
         */
        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                mTvItemTexT.setText(person.title);
                mgengxinTex.setText(person.lastChapter.title);
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartRouterYd.startBookDetails(getContext(), person.book_id);

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

   }

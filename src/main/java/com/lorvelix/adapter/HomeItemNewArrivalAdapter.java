/*
 * Lists newly arrived books, each row showing a cover, a title of up to two lines and a hits text,
 * and opening the book's details when tapped. RecyclerArrayAdapter holds the data and asks
 * OnCreateViewHolder for rows, and each row's holder binds one HomeOriginaEntityModule in setData.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeItemNewArrivalAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeItemNewArrivalAdapter(Context context) {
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
        private TextView mTvItemTexT;
        private TextView mgengxinTex;
        private LinearLayout mLinItemBookVerBos;

        /**
         * Resolves the child views of item_origina_imgsed once per row.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_origina_imgsed);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvItemTexT = $(R.id.mTvItemTexT);
            mgengxinTex = $(R.id.mgengxinTex);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            try {
                // Only a maximum is set, so short titles take one line and longer ones are cut at
                // two.
                mTvItemTexT.setMaxLines(2);
                mTvItemTexT.setText(person.title);
                mgengxinTex.setText(person.hits);
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A book_id of 0 falls back to id. Example: book_id 0 with id 42 opens 42,
                        // while book_id 7 opens 7.
                        if (person.book_id==0){
                            StartRouterYd.startBookDetails(getContext(), person.id);
                        }else{
                            StartRouterYd.startBookDetails(getContext(), person.book_id);
                        }
                    }
                });
            } catch (Exception e) {
                // On any failure the trace is printed, and the views not yet set keep their
                // previous binding.
                e.printStackTrace();
            }
        }
    }
}

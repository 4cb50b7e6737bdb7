/*
 * Shows popular-activity banners as images only, using item_popular_activities_img with one
 * PicPersonViewHolder per entry. setData loads person.picture into the NiceImageView through
 * GlideUtil.displayImagechange. It also sets a click listener that only shows a toast notice and
 * uses no data from the entry.
 */
package com.lorvelix.adapter.homefind;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.entity.find.FindPopularActivitiesEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class HomeFindImgAdapter extends RecyclerArrayAdapter<FindPopularActivitiesEntityModel> {

    public HomeFindImgAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<FindPopularActivitiesEntityModel> {


        private NiceImageView mNiceImageView;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_popular_activities_img);
            mNiceImageView = $(R.id.mNiceImageView);
        }

        @Override
        public void setData(final FindPopularActivitiesEntityModel person) {
            try {
                GlideUtil.displayImagechange(getContext(), person.picture, mNiceImageView);
                // Set again on every bind; the handler shows a fixed message saying the feature is
                // under development and starts nothing.
                mNiceImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showTextToasNew(getContext(), "该功能正在开发中！");
                    }
                });

            } catch (Exception e) {
                // A failure during loading is printed and the row is left as it is.
                e.printStackTrace();
            }


        }
    }
}

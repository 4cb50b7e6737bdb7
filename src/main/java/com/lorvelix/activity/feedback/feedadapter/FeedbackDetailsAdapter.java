/*
 * Shows the images attached to one feedback detail, one item_feedback_details_img row per
 * ImgListBean. Each url is loaded into a NiceImageView through GlideUtil. RecyclerArrayAdapter
 * holds the list, and this class only creates the holders and binds the urls.
 */
package com.lorvelix.activity.feedback.feedadapter;

import android.content.Context;
import android.view.ViewGroup;

import com.example.ydcomment.entity.feedback.FeedbackDetailsEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 描述：反馈详情图片
 */
public class FeedbackDetailsAdapter extends RecyclerArrayAdapter<FeedbackDetailsEntityModel.ImgListBean> {

    public FeedbackDetailsAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<FeedbackDetailsEntityModel.ImgListBean> {
        private NiceImageView mImgPic;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_feedback_details_img);
            mImgPic = $(R.id.mImgPic);
        }

        @Override
        public void setData(final FeedbackDetailsEntityModel.ImgListBean item) {
            try {
                // The holder's context and the item's url are passed to GlideUtil for loading. Any
                // exception, such as one from a null item, is only logged, so one bad entry does
                // not stop the other rows from binding.
                GlideUtil.displayImage(getContext(),mImgPic,item.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

/*
 * Shows image URLs in a grid, and tapping one opens a preview through ImageUtils.showListImgPic
 * starting at the tapped image. The ImageInfo list given to the constructor is shared by every
 * holder. The preview opens the right picture only when that list lines up index for index with
 * the strings added to the adapter.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cc.shinichi.library.bean.ImageInfo;

import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.ImageUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

import java.util.List;

public class DissItemInAdapter extends RecyclerArrayAdapter<String> {
    List<ImageInfo> imageInfoList;

    public DissItemInAdapter(Activity activity, List<ImageInfo> imageInfoList) {
        super(activity);
        this.imageInfoList = imageInfoList;
        // Stores the Activity that showListImgPic needs; a plain Context from the base class would
        // not fit its parameter.
        context = activity;
    }

    Activity context;


    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(String url, int position);
    }

    /**
     * Held per instance. It only decides whether a click opens the preview: the preview is
     * started from the holder, and the callback itself is never called.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same Activity and the same ImageInfo list reference.
        return new PicPersonViewHolder(parent, context, imageInfoList);
    }

    private class PicPersonViewHolder extends BaseViewHolder<String> {
        private NiceImageView mImgItemPic;
        private LinearLayout mLinItemBookVerBos;
        Activity context;
        List<ImageInfo> imageInfoList;

        public PicPersonViewHolder(ViewGroup parent, Activity context, List<ImageInfo> imageInfoList) {
            super(parent, R.layout.item_diss_adapters);
            mImgItemPic = $(R.id.mImgItemPic);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
            this.context = context;
            this.imageInfoList = imageInfoList;
        }

        @Override
        public void setData(String person) {
            try {
                GlideUtil.displayImage(getContext(), mImgItemPic, person);
                mImgItemPic.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // With no callback set, clicks do nothing.
                        if (listener != null) {
                            // The data position doubles as the index into imageInfoList, where the
                            // preview starts.
                            ImageUtils.showListImgPic(context, getDataPosition(),
                                    imageInfoList);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}

/*
 * Shows a grid of book covers from BookGroupBeanEntityModel items, with one holder type for every
 * cell. A static flag set through setIsCheck and read at bind time decides which of two image
 * views in item_book_son is visible and gets the cover.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.entity.group.BookGroupBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookShelfSonAdapter extends RecyclerArrayAdapter<BookGroupBeanEntityModel> {

    /**
     * Static, so a call on any instance sets it for all of them; BookShelfChangeAdapter passes in
     * its own flag when it binds a grid.
     */
    private static boolean isCheck;

     public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public BookShelfSonAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell, including the blank padding items, uses this one holder.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookGroupBeanEntityModel> {
        private NiceImageView mImgItemPic = $(R.id.mImgItemPic);
        private NiceImageView mImgItemPicTwo = $(R.id.mImgItemPicTwo);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_son);
        }

        @Override
        public void setData(final BookGroupBeanEntityModel person) {
            try {
                // Only the visible view gets a new image on each bind, and the hidden one keeps
                // whatever it last showed.
                if (isCheck) {
                    mImgItemPic.setVisibility(View.VISIBLE);
                    mImgItemPicTwo.setVisibility(View.GONE);
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                } else {
                    mImgItemPic.setVisibility(View.GONE);
                    mImgItemPicTwo.setVisibility(View.VISIBLE);
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPicTwo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

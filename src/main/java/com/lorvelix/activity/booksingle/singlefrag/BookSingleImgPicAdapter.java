/*
 * Binds book-list image entries to a recycler list: each row inflates item_img_pic_book_single and
 * loads the entry's picture into a rounded image view through GlideUtil.
 */
package com.lorvelix.activity.booksingle.singlefrag;

import android.content.Context;
import android.view.ViewGroup;

import com.example.ydcomment.entity.booklist.BookSingleImgEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookSingleImgPicAdapter extends RecyclerArrayAdapter<BookSingleImgEntityModel> {


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookSingleImgEntityModel> {
        private CustomRoundAngleImageView mNiceImageViewItemPic;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_img_pic_book_single);
            // $ looks up the view inside this row's inflated layout.
            mNiceImageViewItemPic = $(R.id.mNiceImageViewItemPic);
        }

        @Override
        public void setData(BookSingleImgEntityModel data) {
            // Any exception from loading the image is printed and swallowed, so the row stays
            // blank and binding goes on.
            try {

                GlideUtil.displayImage(getContext(), data.picture, mNiceImageViewItemPic);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public BookSingleImgPicAdapter(Context context) {
        super(context);
    }

}

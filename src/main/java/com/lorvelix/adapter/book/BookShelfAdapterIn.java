/*
 * Shows the book covers inside one shelf group, switching between two cover views by a mode flag
 * shared by every instance of this adapter. The adapter hands its callback and the shelf entry it
 * was built with to each holder, since the static holder can't reach adapter fields. In checked
 * mode the row at data position 3 also shows a tappable marker that reports the shelf entry and
 * that position through the callback.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.ydcomment.entity.group.BookGroupBeanEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfedEntityModel;
import com.example.ydcomment.utils.NoDoubleClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * * 描述：书架分组内的图书
 */
public class BookShelfAdapterIn extends RecyclerArrayAdapter<BookGroupBeanEntityModel> {

    BookShelfChangeAdapter.mBookClickCallback listener;
    BookItemShelfedEntityModel person;
    /**
     * Static, so setIsCheck on any instance changes the mode for all of them; rows already bound
     * keep their old look until they are bound again.
     */
    private static boolean isCheck;

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public BookShelfAdapterIn(Context context, BookShelfChangeAdapter.mBookClickCallback listener, BookItemShelfedEntityModel person) {
        super(context);
        this.listener = listener;
        this.person = person;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent, listener, person);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookGroupBeanEntityModel> {
        private NiceImageView mImgItemPic;
        private NiceImageView mImgItemPicTwo;
        private ImageView mImgBookShow;


        BookShelfChangeAdapter.mBookClickCallback listener;
        BookItemShelfedEntityModel persons;

        public PicPersonViewHolder(ViewGroup parent, BookShelfChangeAdapter.mBookClickCallback listener, BookItemShelfedEntityModel persons) {
            super(parent, R.layout.item_book_son);
            mImgItemPic = $(R.id.mImgItemPic);
            mImgItemPicTwo = $(R.id.mImgItemPicTwo);
            mImgBookShow = $(R.id.mImgBookShow);
            this.listener = listener;
            this.persons = persons;

        }

        @Override
        public void setData(BookGroupBeanEntityModel model) {
            try {
                // Exactly one of the two cover views is visible in either mode, and the cover is
                // loaded into that one; e.g. with isCheck true the fourth item (position 3) shows
                // mImgItemPic plus mImgBookShow, while position 0 shows only mImgItemPic.
                if (isCheck) {
                    mImgItemPic.setVisibility(View.VISIBLE);
                    mImgItemPicTwo.setVisibility(View.GONE);
                    if (getDataPosition() == 3) {
                        mImgBookShow.setVisibility(View.VISIBLE);
                    } else {
                        mImgBookShow.setVisibility(View.GONE);
                    }
                    GlideUtil.displayImage(getContext(), model.picture, mImgItemPic);
                } else {
                    mImgItemPic.setVisibility(View.GONE);
                    mImgItemPicTwo.setVisibility(View.VISIBLE);
                    mImgBookShow.setVisibility(View.GONE);
                    GlideUtil.displayImage(getContext(), model.picture, mImgItemPicTwo);
                }

                //图书点击事件
                mImgBookShow.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Reports the shelf entry given to the adapter, not this row's model, with
                        // the data position read at tap time; the listener is attached even while
                        // the marker is hidden, where it gets no taps.
                        listener.mBookItemsClick(persons, getDataPosition());
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

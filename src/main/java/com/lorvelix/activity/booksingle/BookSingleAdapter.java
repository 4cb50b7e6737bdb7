/*
 * Adapter for the book-list feed. Each row shows a list's title, description, book count, follow
 * count, owner name and avatar, a follow icon, and a four-column grid of covers from
 * BookSingleImgPicAdapter. Tapping the header or any cover opens BookListDetailsActivity with the
 * list id under "booklistingID". A tap on the follow area does no work itself; it calls the
 * callback set through setListener with the item and its data position.
 */
package com.lorvelix.activity.booksingle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.booklist.BookSingleEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.booksingle.singlefrag.BookSingleImgPicAdapter;

public class BookSingleAdapter extends RecyclerArrayAdapter<BookSingleEntityModel> {
    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private mBookListClickCallback listener;

    public void setListener(mBookListClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped item and its data position. A follow tap does nothing until a callback
     * has been set.
     */
    public interface mBookListClickCallback{
        void mBookListItemClick(BookSingleEntityModel entityModel,int position);
    }
    public BookSingleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so viewType is ignored.
        return new PicPersonViewHolder(parent);
    }

    /**
     * Binds one item_book_single row. Its views are found once in the constructor and reused for
     * every item later bound to this holder.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookSingleEntityModel> {
        private TextView mTvBookSingleName;
        private ImageView mImgSingleFollow;
        private LinearLayout mLinBookSingleHead;
        private TextView mTvBookSingleContent;
        private RecyclerView mRecyclerViewImgs;
        private NiceImageView mNiceImageViewPic;
        private TextView mTvBookSingleUserName;
        private TextView mTvBookSingleList;
        private TextView mTvBookSingleFollow;
        private LinearLayout mlinSingleFollow;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_single);
            mTvBookSingleName = $(R.id.mTvBookSingleName);
            mImgSingleFollow = $(R.id.mImgSingleFollow);
            mLinBookSingleHead = $(R.id.mLinBookSingleHead);
            mTvBookSingleContent = $(R.id.mTvBookSingleContent);
            mRecyclerViewImgs = $(R.id.mRecyclerViewImgs);
            mNiceImageViewPic = $(R.id.mNiceImageViewPic);
            mTvBookSingleUserName = $(R.id.mTvBookSingleUserName);
            mTvBookSingleList = $(R.id.mTvBookSingleList);
            mTvBookSingleFollow = $(R.id.mTvBookSingleFollow);
            mlinSingleFollow = $(R.id.mlinSingleFollow);
        }

        @Override
        public void setData(BookSingleEntityModel person) {
            // Any exception is only printed. Views set before it show the
            // new item, while the rest keep what this recycled holder showed before.
            try {
                mTvBookSingleName.setText(person.title);
                mTvBookSingleContent.setText(person.describe);
                // For example, a bookCount of 12 shows "共12本", and a follow of 30 shows "30关注"
                // below.
                mTvBookSingleList.setText("共" + person.bookCount + "本");
                // A missing UserObj gives a null name here and a null avatar url below, rather
                // than an exception.
                mTvBookSingleUserName.setText(person.UserObj != null ? person.UserObj.nickname : null);
                mTvBookSingleFollow.setText(person.follow + "关注");
                // Only the value 1 picks the first icon; 0 and any other value show the other
                // icon.
                if(person.isFollow==1){
                    mImgSingleFollow.setImageResource(R.drawable.xiao);
                }else {
                    mImgSingleFollow.setImageResource(R.mipmap.ic_guanzhu_icon);
                }
                GlideUtil.displayImageRound(getContext(), mNiceImageViewPic, person.UserObj != null ? person.UserObj.theFace : null);
                // A new grid adapter is made on every bind, so covers from the item this holder
                // showed before never mix with this one's. A null bookList leaves the grid empty.
                // With four columns, 6 books fill one row of 4 and a second row of 2.
                BookSingleImgPicAdapter bookSingleImgPicAdapter=new BookSingleImgPicAdapter(getContext());
                if (person.bookList != null) {
                    bookSingleImgPicAdapter.addAll(person.bookList);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                mRecyclerViewImgs.setLayoutManager(gridLayoutManager);
                mRecyclerViewImgs.setAdapter(bookSingleImgPicAdapter);
                // Listeners are replaced on each bind and capture this person, so a tap always
                // refers to the item currently shown.
                mlinSingleFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getDataPosition is read when the tap happens, so it gives the row's
                            // place at tap time, not at bind time.
                            listener.mBookListItemClick(person,getDataPosition());
                        }
                    }
                });
                mLinBookSingleHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID", person.id));
                    }
                });
                // Any cover opens the whole list rather than that single book; the cover's
                // position is not used.
                bookSingleImgPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID", person.id));
                    }
                });
            }catch (Exception e){
               e.printStackTrace();
            }
        }
    }
}

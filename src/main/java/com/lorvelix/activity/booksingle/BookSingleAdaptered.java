/*
 * Binds reading-list entries into rows that show the title, description, book count, the user's
 * nickname and round avatar, the follow count and state, and a four-column grid of book covers.
 * OnCreateViewHolder gives every row the same holder. The holder's constructor looks up the views
 * once, and setData fills them for the current item. Tapping the follow area passes the item and
 * its position to the callback set through setListener. Tapping the header or any cover opens
 * BookListDetailsActivity with the item's id under booklistingID.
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

public class BookSingleAdaptered extends RecyclerArrayAdapter<BookSingleEntityModel> {
    /**
     * Each instance of this adapter holds its own callback. Calling setListener replaces it for
     * that instance only.
     */
    private mBookListClickCallback listener;

    public void setListener(mBookListClickCallback listener) {
        this.listener = listener;
    }

    public BookSingleAdaptered(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_book_single and this one holder class.
        return new PicPersonViewHolder(parent);
    }

    /**
     * The $ lookups run once per holder, while setData runs again whenever the holder is bound to
     * another item, so every view must be set on each bind.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookSingleEntityModel> {
        private TextView mTvBookSingleName, mTvBookSingleContent, mTvBookSingleUserName, mTvBookSingleList;
        private TextView mTvBookSingleFollow;
        private ImageView mImgSingleFollow;
        private LinearLayout mlinSingleFollow;
        private RecyclerView  mRecyclerViewImgs;
        private NiceImageView mNiceImageViewPic;
        private LinearLayout mLinBookSingleHead;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_single);
            mTvBookSingleName = $(R.id.mTvBookSingleName);
            mImgSingleFollow = $(R.id.mImgSingleFollow);
            //对应的书单
            mLinBookSingleHead = $(R.id.mLinBookSingleHead);
            // 书单介绍：
            mTvBookSingleContent = $(R.id.mTvBookSingleContent);
            mRecyclerViewImgs = $(R.id.mRecyclerViewImgs);
            mNiceImageViewPic = $(R.id.mNiceImageViewPic);
            mTvBookSingleUserName = $(R.id.mTvBookSingleUserName);
            mTvBookSingleList = $(R.id.mTvBookSingleList);
            mTvBookSingleFollow = $(R.id.mTvBookSingleFollow);
            mlinSingleFollow = $(R.id.mlinSingleFollow);
        }

        @Override
        public void setData(final BookSingleEntityModel person) {
            // A null UserObj or bookList leaves the user fields or the covers empty. Any other
            // exception while binding is only printed.
            // Views set before the failure show the new item, and the rest keep what the recycled
            // holder showed last.
            try {
                mTvBookSingleName.setText(person.title);
                mTvBookSingleContent.setText(person.describe);
                // Wraps the count in fixed text; for example, bookCount 12 gives 共12本.
                String bookCount =  "共"+person.bookCount+"本";
                mTvBookSingleList.setText(bookCount);
                mTvBookSingleUserName.setText(person.UserObj != null ? person.UserObj.nickname : "");
                // For example, follow 30 gives 30关注.
                String follow =  person.follow+"关注";
                mTvBookSingleFollow.setText(follow);
                // Only isFollow 1 shows xiao; 0 or any other value shows shudanweiguanzhu.
                if (person.isFollow == 1) {
                    mImgSingleFollow.setImageResource(R.drawable.xiao);
                } else {
                    mImgSingleFollow.setImageResource(R.drawable.shudanweiguanzhu);
                }
                if (person.UserObj != null) {
                    GlideUtil.displayImageRound(getContext(), mNiceImageViewPic, person.UserObj.theFace);
                } else {
                    // Clears the avatar so a recycled row does not keep the picture of the user it
                    // showed before.
                    mNiceImageViewPic.setImageDrawable(null);
                }
                // A fresh cover adapter is built on each bind, so the grid never mixes in covers
                // from the item the holder showed before.
                BookSingleImgPicAdapter bookSingleImgPicAdapter = new BookSingleImgPicAdapter(getContext());
                if (person.bookList != null) {
                    bookSingleImgPicAdapter.addAll(person.bookList);
                }
                // Four columns: for example, six covers fill one row of four and a second row of
                // two.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                mRecyclerViewImgs.setLayoutManager(gridLayoutManager);
                mRecyclerViewImgs.setAdapter(bookSingleImgPicAdapter);
                // Listeners are set again on every bind, replacing the ones that captured the
                // previous item.
                mlinSingleFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    //点击加关注，添加，关注
                        if(listener != null){
                            // getDataPosition is read when the area is tapped, not when the row
                            // was bound.
                            listener.mBookListItemClick(person,getDataPosition());
                        }
                    }
                });
                mLinBookSingleHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class)
                                .putExtra("booklistingID",person.id));
                    }
                });
                // A tap on any cover opens the same details screen as the header; the cover's own
                // position is not used.
                bookSingleImgPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID",person.id));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives follow-area taps with the tapped item and its position; nothing in this adapter
     * changes isFollow or the follow count itself.
     */
    public interface mBookListClickCallback {
        public void mBookListItemClick(BookSingleEntityModel model, int position);
    }
}

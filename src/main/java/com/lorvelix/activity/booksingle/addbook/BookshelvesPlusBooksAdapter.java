/*
 * Binds book entries of a list into rows showing a cover, title, author pen name with word count,
 * synopsis and a marker picked by isFavo. Each row's whole-item view opens the book's details
 * directly. The delete, editing and collect views forward the bound item and its current data
 * position to whatever callback the owning adapter holds at click time. OnCreateViewHolder hands
 * each new holder a reference to the adapter, and setData reads that reference when a click
 * arrives.
 */
package com.lorvelix.activity.booksingle.addbook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookshelvesPlusBooksAdapter extends RecyclerArrayAdapter<BookSingleDetailsEntityModel.BookListBean> {


    /**
     * Each callback gets the item bound to the row and the position read when the click happens.
     * mLinDelBook calls the first, mLinEditingBooks the second, and bookSc the third.
     */
    public   interface mBookshelvesPlusClickCallback {
        void mBookshelvesDelItemClick(BookSingleDetailsEntityModel.BookListBean evaluationList, int pos);//删除

        void mBookshelvesPlusItemClick(BookSingleDetailsEntityModel.BookListBean evaluationList, int pos);//添加书籍
         void mBookScClick(BookSingleDetailsEntityModel.BookListBean evaluationList, int pos); //收藏
    }
    /**
     * Each instance of this adapter keeps its own listener, replaced by its own setListener call.
     */
    private  mBookshelvesPlusClickCallback listener;

    /**
     * Rows that are already bound also use the new listener, because their click handlers read
     * adapter.listener on every click instead of capturing it. With a null listener the three
     * action views do nothing when tapped.
     */
    public  void setListener(mBookshelvesPlusClickCallback listener) {
        this.listener = listener;
    }

    public BookshelvesPlusBooksAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        PicPersonViewHolder holder = new PicPersonViewHolder(parent);
        // The holder class is static and has no reference to the adapter, so it is given one here.
        // Without this, every action click would throw on adapter.listener.
        holder.adapter = this;
        return holder;
    }

    private static class PicPersonViewHolder extends BaseViewHolder<BookSingleDetailsEntityModel.BookListBean> {


        private LinearLayout mLinDelBook;//删除书籍
        private TextView mTvBookName, mTvBookNiceName, mTvBookJianJie;
        private ImageView mImgBookPic;
        private NiceImageView mImgItemPic;
        private LinearLayout mLinIntentBook;//进入书籍详情
        private LinearLayout mLinEditingBooks;//编辑删除书单
        private LinearLayout bookSc;//收藏
        private BookshelvesPlusBooksAdapter adapter;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_bookshelves_plus_books);
            mLinDelBook = $(R.id.mLinDelBook);
            mTvBookName = $(R.id.mTvBookName);
            mImgBookPic = $(R.id.mImgBookPic);
            mTvBookNiceName = $(R.id.mTvBookNiceName);
            mTvBookJianJie = $(R.id.mTvBookJianJie);
            mImgItemPic = $(R.id.mImgItemPic);
            mLinIntentBook = $(R.id.mLinIntentBook);
            mLinEditingBooks = $(R.id.mLinEditingBooks);
            bookSc=$(R.id.bookSc);
        }

        @Override
        public void setData(final BookSingleDetailsEntityModel.BookListBean person) {
            // A null BookObj or AuthorObj throws here and is caught. Views set before the throw
            // keep the new values, and the texts and click listeners not yet set stay cleared.
            mTvBookName.setText("");
            mTvBookNiceName.setText("");
            mTvBookJianJie.setText("");
            // Holders are reused for other rows, so clearing first stops a row whose new data
            // fails below from keeping the clicks of the book it showed before.
            mLinIntentBook.setOnClickListener(null);
            mLinDelBook.setOnClickListener(null);
            mLinEditingBooks.setOnClickListener(null);
            bookSc.setOnClickListener(null);
            try {
                GlideUtil.displayImage(getContext(), mImgItemPic, person.BookObj.picture);
                mTvBookName.setText(person.BookObj.title);
                // Only isFavo equal to 1 shows shou1. A value of 0, or any other value, shows
                // shou.
                if (person.BookObj.isFavo == 1) {
                    mImgBookPic.setImageResource(R.drawable.shou1);
                } else {
                    mImgBookPic.setImageResource(R.drawable.shou);
                }
                // The pen name, three spaces, then the count as text. For example, pen name "Lin"
                // and FontCount 12000 give "Lin   12000".
                mTvBookNiceName.setText(person.BookObj.AuthorObj.penName + "   " + person.BookObj.FontCount + "");
                mTvBookJianJie.setText(person.BookObj.jianjie);

                mLinIntentBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details screen is opened with the item's top-level BookID, not a
                        // field of BookObj.
                        StartRouterYd.startBookDetails(getContext(), person.BookID);
                    }
                });

                //删除书籍
                mLinDelBook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.listener != null) {
                            // getDataPosition() runs inside the click, so the callback gets the
                            // row's position at tap time even if items moved after binding.
                            adapter.listener.mBookshelvesDelItemClick(person, getDataPosition());
                        }
                    }
                });
                //编辑书单
                mLinEditingBooks.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.listener != null) {
                            adapter.listener.mBookshelvesPlusItemClick(person, getDataPosition());
                        }
                    }
                });
                bookSc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.listener != null) {
                            adapter.listener.mBookScClick(person, getDataPosition());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

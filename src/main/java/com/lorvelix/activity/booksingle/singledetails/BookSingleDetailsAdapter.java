/*
 * Binds each book of a booklist's detail screen to a row showing the cover, title, pen name with
 * font count, synopsis, recommendation text and a shelf button. The button's look depends on
 * whether the book is already favoured. Tapping the button changes nothing here: it only passes
 * the bean and its data position to the listener set through setListener. Tapping the row opens
 * the book's detail page through the router, using BookID.
 */
package com.lorvelix.activity.booksingle.singledetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookSingleDetailsAdapter extends RecyclerArrayAdapter<BookSingleDetailsEntityModel.BookListBean> {
    /**
     * Each adapter instance holds its own listener, which the inner holder class reads through
     * its enclosing adapter.
     */
    private mBookshelvesDetailsClickCallback listener;

    /**
     * Can be called at any time, because a click reads the field when it happens. A listener set
     * after binding still receives taps, and a null listener makes shelf taps do nothing.
     */
    public void setListener(mBookshelvesDetailsClickCallback listener) {
        this.listener = listener;
    }
    public BookSingleDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same holder and layout, so viewType is ignored.
        return new PicPersonViewHolder(parent);
    }

    private class PicPersonViewHolder extends BaseViewHolder<BookSingleDetailsEntityModel.BookListBean> {

        private CustomRoundAngleImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mImgBookPic;
        private LinearLayout mLinBookSingle;
        private TextView mTvBookNiceName;
        private TextView mTvBookJianJie;
        private TextView mTvBookTuiJianComment;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_single_details);
            // Views are looked up once per holder, so each later bind in setData only refills
            // them.
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.mTvBookName);
            mImgBookPic = $(R.id.mImgBookPic);
            mLinBookSingle = $(R.id.mLinBookSingle);
            mTvBookNiceName = $(R.id.mTvBookNiceName);
            mTvBookJianJie = $(R.id.mTvBookJianJie);
            mTvBookTuiJianComment = $(R.id.mTvBookTuiJianComment);
        }

        @Override
        public void setData(final BookSingleDetailsEntityModel.BookListBean person) {
            // Any exception, for example from a null BookObj, is only printed. Views
            // after the failing line keep what an earlier binding set on this recycled holder.
            try {

                GlideUtil.displayImage(getContext(),mImgItemPic,person.BookObj.picture);

                mTvBookName.setText(person.BookObj.title);
                // An isFavo of 1 gives the grey added state, and any other value, 0 included,
                // gives the pink add state. Both branches set the text, background and colour, so
                // a recycled holder does not carry over the other state.
                if(person.BookObj.isFavo==1){
                    mImgBookPic.setText("已加入");
                    mImgBookPic.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_100));
                    mImgBookPic.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                }else{
                    mImgBookPic.setText("加入书架");
                    mImgBookPic.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_f8eff2_100));
                    mImgBookPic.setTextColor(getContext().getResources().getColor(R.color.color_FF437B));
                }
              // A missing AuthorObj gives an empty pen name, so the text starts with the three
              // spaces. For example, a null author with a FontCount of 12000 shows as "   12000".
              mTvBookNiceName.setText((person.BookObj.AuthorObj!=null?person.BookObj.AuthorObj.penName:"")+"   "+person.BookObj.FontCount);
                mTvBookJianJie.setText(person.BookObj.jianjie);
                // String concatenation turns a null describe into the text "null" after the label.
                mTvBookTuiJianComment.setText("推荐评论："+person.describe);
                // New listeners are set on every bind so they capture this row's bean. The
                // position is read by getDataPosition when the tap happens, not at bind time.
                mImgBookPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.mBookshelvesDetailsItemClick(person,getDataPosition());
                        }
                    }
                });
                mLinBookSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartRouterYd.startBookDetails(getContext(),person.BookID);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the tapped bean and its data position. Any shelf change, and any redraw of the row,
     * is left to the implementer.
     */
    public interface mBookshelvesDetailsClickCallback {
        void mBookshelvesDetailsItemClick(BookSingleDetailsEntityModel.BookListBean model, int position);
    }
}

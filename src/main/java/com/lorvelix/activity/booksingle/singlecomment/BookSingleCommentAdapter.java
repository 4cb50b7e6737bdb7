/*
 * A recycler adapter that binds BookSingleCommentEntityModel items to rows inflated from
 * item_book_single_comment. Each row shows the commenter's nickname and round avatar, the
 * formatted add time and the comment text through MyTextViewEx.insertGif. OnCreateViewHolder
 * ignores viewType and always returns the same holder, so every row has one layout.
 */
package com.lorvelix.activity.booksingle.singlecomment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.booksingle.boksinglecomment.BookSingleCommentEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class BookSingleCommentAdapter extends RecyclerArrayAdapter<BookSingleCommentEntityModel> {

    public BookSingleCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * The row views are looked up once in the constructor and reused on every setData call as the
     * holder is recycled.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<BookSingleCommentEntityModel> {

        private NiceImageView mNiceImageViewSinglePic;
        private TextView mTvSingleName;
        private TextView mTvSingleTime;
        private MyTextViewEx mTvCommentContent;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_single_comment);
            mNiceImageViewSinglePic = $(R.id.mNiceImageViewSinglePic);
            mTvSingleName = $(R.id.mTvSingleName);
            mTvSingleTime = $(R.id.mTvSingleTime);
            mTvCommentContent = $(R.id.mTvCommentContent);
        }

        @Override
        public void setData(final BookSingleCommentEntityModel mBookSingleCommentEntityModel) {
            // If UserObj is null, the name and picture are cleared so the reused row does not keep
            // the previous comment's values.
            try {
                //评论人的名字
                mTvSingleName.setText(mBookSingleCommentEntityModel.UserObj != null ? mBookSingleCommentEntityModel.UserObj.nickname : "");
                //评论时间
                String mCreateTime = TimeUtil.getyyyyddmmCreateTime(mBookSingleCommentEntityModel.addTime + "");
                mTvSingleTime.setText(mCreateTime);
                //评论内容
                mTvCommentContent.insertGif(mBookSingleCommentEntityModel.theContent);
                //评论人图像
                if (mBookSingleCommentEntityModel.UserObj != null) {
                    GlideUtil.displayImageRound(getContext(), mNiceImageViewSinglePic, mBookSingleCommentEntityModel.UserObj.theFace);
                } else {
                    mNiceImageViewSinglePic.setImageDrawable(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

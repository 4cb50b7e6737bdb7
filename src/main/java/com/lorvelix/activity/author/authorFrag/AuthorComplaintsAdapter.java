/*
 * Renders an author's complaint items as rows of a RecyclerArrayAdapter. OnCreateViewHolder always
 * returns the inner view holder, which inflates item_author_complaints and binds one
 * CommentsObjEntityModel per row. Each bound row installs a click handler on its like area, which
 * forwards the item and its current position to the optional mBookCommentClickCallback set through
 * setListener.
 */
package com.lorvelix.activity.author.authorFrag;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class AuthorComplaintsAdapter extends RecyclerArrayAdapter<CommentsObjEntityModel> {
    
    /**
     * Stays null until setListener is called; like-area clicks are ignored while it is null.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    
    public AuthorComplaintsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);

    }


    /**
     * Holders are reused across rows, so every branch in setData sets both the shown and the
     * hidden state. That keeps a recycled row from keeping the previous item's name, avatar, title
     * or badge.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentsObjEntityModel> {
        private TextView mTvAuthorTime;
        private TextView mTvAuthorName;
        private ImageView ivLevel;
        private MyTextViewEx mTvAuthorReplyContent;
        private MyTextViewEx mTvAuthorContent;
        private NiceImageView mAuthorCircleImageView;
        private TextView mTvGrade;
        private TextView mTvReplyCount;
        private TextView mTvAgreeCount;
        private ImageView mImgAgreePic;
        private MyTextViewEx mTvtitle;
        private LinearLayout itemLins;
        private LinearLayout mLinAddBookCommentsAgree;
        private LinearLayout mLinPinNum;

        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_author_complaints);
            mTvAuthorTime = $(R.id.mTvAuthorTime);
            mTvAuthorName = $(R.id.mTvAuthorName);
            ivLevel = $(R.id.iv_level);
            mTvAuthorReplyContent = $(R.id.mTvAuthorReplyContent);
            mTvAuthorContent = $(R.id.mTvAuthorContent);
            mAuthorCircleImageView = $(R.id.mAuthorCircleImageView);
            mTvGrade = $(R.id.mTvGrade);
            mTvReplyCount = $(R.id.mTvReplyCount);
            mTvAgreeCount = $(R.id.mTvAgreeCount);
            mTvtitle = $(R.id.tv_title);
            itemLins = $(R.id.itemLins);
            mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
            mImgAgreePic = $(R.id.mImgAgreePic);
            mLinPinNum=$(R.id.mLinPinNum);
        }

        @Override
        public void setData(final CommentsObjEntityModel person) {
            try{
                
                // This layout's pin area is always hidden for complaint rows.
                mLinPinNum.setVisibility(View.GONE);
                // With no UserObj, the name is hidden and the avatar is cleared. Clearing through
                // Glide cancels any pending load that could otherwise still land in this reused
                // image view.
                if(person.UserObj!=null){
                    mTvAuthorName.setVisibility(View.VISIBLE);
                    mTvAuthorName.setText(person.UserObj.nickname);
                    GlideUtil.displayImageRound(getContext(),
                            mAuthorCircleImageView, person.UserObj.theFace);
                }else {
                    mTvAuthorName.setVisibility(View.GONE);
                    Glide.with(getContext()).clear(mAuthorCircleImageView);
                    mAuthorCircleImageView.setImageDrawable(null);
                }
                
                mTvAuthorContent.setText(person.tsukkomi_content);
                
                if (TextUtils.isEmpty(person.chapter_content)) {
                    mTvtitle.setVisibility(View.GONE);
                } else {
                    mTvtitle.setMaxLines(1);
                    
                    // The chapter text is trimmed and every U+3000 ideographic space is removed,
                    // then a fixed label is prefixed. setMaxLines(1) keeps the quote to a single
                    // line.
                    String replace = person.chapter_content.trim().replaceAll("\\u3000", "");
                    mTvtitle.insertGif("原文：" + replace);
                    mTvtitle.setVisibility(View.VISIBLE);
                }
                // The fan badge is shown only for a non-null, non-empty fansName.
                if (person.fansName == null || "".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.GONE);
                } else {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                }

                
                // Counts above 99 are capped in the label: 150 shows "99+", 99 shows "99" and 0
                // shows "0".
                if (person.like_amount>99) {
                    mTvAgreeCount.setText("99+");
                } else {
                    mTvAgreeCount.setText(String.valueOf(person.like_amount));
                }
                // Only isAgree == 1 picks the first icon; any other value, including 0 or
                // negative, gets the second.
                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.mipmap.zanxinlv);
                } else {
                    mImgAgreePic.setImageResource(R.mipmap.zanxind);
                }
                
                // addTime is turned into a string by concatenating it with "" and then formatted
                // by TimeUtil for display.
                String editTime = TimeUtil.getyyyyddmmCreateTimewq(person.addTime + "");
                mTvAuthorTime.setText(editTime);
                if (person.UserObj != null) {
                    // GlideUtil maps the user's level to a drawable resource. Without a user the
                    // level image is cleared so a recycled row shows none.
                    int drawable = GlideUtil.getLevelImgRes(person.UserObj.level);
                    ivLevel.setImageResource(drawable);
                } else {
                    ivLevel.setImageDrawable(null);
                }
                mLinAddBookCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getDataPosition() is read when the click happens, not at bind time,
                            // so the callback gets the row's current position.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });
                
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter to react to a tap on a row's like area.
     */
    public interface mBookCommentClickCallback {
        public void mBookCommentItemClick(CommentsObjEntityModel data, int position);

    }
}

/*
 * Binds comment-reply records into list rows, one holder per row built from the
 * item_book_details_comment layout. Each holder copies the adapter's num when it is created, and
 * setData later uses that copy to decide what a tap on the row does. A tap on the row either opens
 * the reply-details screen or goes to the row callback. A tap on the agree area goes to a second
 * callback with the reply and its data position, and a tap on the avatar opens the author screen.
 * All binding for a row runs inside one try block in setData.
 */
package com.lorvelix.adapter.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class ReplyDetailAdapter extends RecyclerArrayAdapter<CommentReplyEntityModel> {
    /**
     * num is read only when a holder is built. Calling setNum after rows exist reaches only
     * holders created later. Holders read 0 as "open the reply-details screen on a row tap", and
     * any other value as "send row taps to listeners".
     */
    private  int num;
    private  int pad_id;

    public int getPad_id() {
        return pad_id;
    }

    public void setPad_id(int pad_id) {
        this.pad_id = pad_id;
    }

    /**
     * Receives taps on the agree area; if it is left null, those taps do nothing.
     */
    private mBookCommentClickCallback listener;
    public void setListener( mBookCommentClickCallback listener) {
        this.listener = listener;
    }
    /**
     * Receives row taps when the holder's num copy is nonzero; if it is left null, such taps do
     * nothing.
     */
    private mBookCommentsClickCallback listeners;
    public void setListeners( mBookCommentsClickCallback listener) {
        this.listeners = listener;
    }
    public ReplyDetailAdapter(Context context) {
        super(context);
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder copies num and pad_id here, so later setter calls don't change holders that
        // already exist.
        return new PicPersonViewHolder(parent,num,pad_id);
    }

    /**
     * Finds its views once in the constructor, then rebinds them on each setData call, because a
     * holder is reused for different rows.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentReplyEntityModel> {
        private LinearLayout mLinPinNum;
        private TextView mTvAddTime;
        private TextView mTvNickname;
        private MyTextViewEx mTvTheContent;
        private TextView mTvReplyCount;
        private TextView mTvAgreeCount;
        private TextView mTvItemType;
        private ImageView mImgAgreePic;
        private LinearLayout mLinBaseComment;
        private NiceImageView mCommentNiceImageView;
        private LinearLayout mLinAddBookCommentsAgree;
        private TextView mTvGrade;
        private int nums;
        private int pids;
        private ImageView ivLevel;

        public PicPersonViewHolder(ViewGroup parent, int nums, int pids) {
            super(parent, R.layout.item_book_details_comment);
            mLinPinNum = $(R.id.mLinPinNum);
            mTvAddTime = $(R.id.mTvAddTime);
            mTvNickname = $(R.id.mTvNickname);
            mTvTheContent = $(R.id.mTvTheContent);
            mTvReplyCount = $(R.id.mTvReplyCount);
            mTvAgreeCount = $(R.id.mTvAgreeCount);
            mTvItemType = $(R.id.mTvItemType);
            mImgAgreePic = $(R.id.mImgAgreePic);
            mLinBaseComment = $(R.id.mLinBaseComment);
            mCommentNiceImageView = $(R.id.mCommentNiceImageView);
            mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
            mTvGrade = $(R.id.mTvGrade);
            ivLevel = $(R.id.iv_level);
            this.pids = pids;
            this.nums = nums;


        }
        /**
         * Each view that depends on the item is set in both branches of its check, so a reused
         * holder keeps nothing from its last row unless an exception stops binding early.
         */
        @Override
        public void setData(CommentReplyEntityModel person) {
            try {
                // addTime is turned into a string by concatenation before TimeUtil formats it.
                String addTime = TimeUtil.getyyyyddmmCreateTime(person.addTime+"");
                mTvAddTime.setText(addTime);

                // Counts above 99 are capped for display: 100 or 250 shows 99+, while 99 shows 99.
                if (person.agreeCount > 99) {
                    mTvAgreeCount.setText("99+");
                } else {
                    mTvAgreeCount.setText(person.agreeCount + "");
                }

                if (person.replyCount > 99) {
                    mTvReplyCount.setText("99+");
                } else {
                    mTvReplyCount.setText(person.replyCount + "");
                }

                // A null fan name and an empty one both hide the label with GONE, so it takes no
                // layout space.
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }

                // When toUser is 0 the content goes to insertGif alone; any other value sends it
                // to insertGifed together with a reply prefix.
                if (person.toUser == 0) {
                    mTvTheContent.insertGif( person.theContent);
                } else {
                    // If the user object is null, the prefix is only the fixed text ending in @,
                    // with no nickname after it.
                    String replyText = "回复@" + (person.UserObj != null ? person.UserObj.nickname : "");
                    SpannableString spannableString = new SpannableString(replyText + person.theContent);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };


                    spannableString.setSpan(clickableSpan, 0, replyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#428CF6")), 0, replyText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mTvTheContent.insertGifed(person.theContent, replyText);
                }

                // With no user object, the nickname is hidden and the level and avatar are cleared.
                if (person.UserObj != null) {
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(person.UserObj.nickname);

                    // The user's level number is turned into a drawable resource id through
                    // GlideUtil; the avatar is loaded with the round display call.
                    int levelImgRes = GlideUtil.getLevelImgRes(person.UserObj.level);
                    ivLevel.setImageResource(levelImgRes);
                    GlideUtil.displayImageRound(getContext(), mCommentNiceImageView, person.UserObj.theFace);
                } else {
                    mTvNickname.setVisibility(View.GONE);
                    ivLevel.setImageDrawable(null);
                    mCommentNiceImageView.setImageDrawable(null);
                }

                // Only an isAgree of 1 shows the zan2 icon; 0 or any other value shows zan.
                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }

                // Click listeners are replaced on every bind, so a reused holder's taps act on the
                // current person. The position is read when the tap happens, through
                // getDataPosition, rather than being stored at bind time.
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // nums is the copy taken when this holder was built, not the adapter's
                        // current num.
                        if (nums == 0) {
                            IntentUtils.startIntentBookReplyDetails(getContext(), person.BookID, person.id);
                        } else {
                            if (listeners != null) {
                                listeners.mBookCommentItemClick(person, getDataPosition());
                            }
                        }
                    }
                });

                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (listener != null) {
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });

                // The avatar tap passes theUser even when the user object was null and the avatar
                // was cleared.
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                    }
                });
            } catch (Exception e) {
                // An exception ends binding at the point where it was thrown and is only printed,
                // so views after that point keep what an earlier row left in them, including old
                // click listeners.
                e.printStackTrace();
            }
        }
    }
    /**
     * Called on agree-area taps; the int is the data position read at tap time.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(CommentReplyEntityModel commentEntityModel, int potion);
    }
    /**
     * Has the same signature as the agree callback but is a separate type, so the row-tap and
     * agree-tap handlers are set on their own.
     */
    public interface mBookCommentsClickCallback {
        void mBookCommentItemClick(CommentReplyEntityModel commentEntityModel, int potion);
    }
}

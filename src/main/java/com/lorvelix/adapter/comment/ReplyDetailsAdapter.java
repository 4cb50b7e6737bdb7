/*
 * Turns comment-reply records into list rows. Each holder copies the adapter's num value at
 * creation, and that copy decides later whether a row tap opens the reply-details screen or goes
 * to the row callback. Taps on the agree area go to a separate optional callback with the reply
 * and its data position, and a tap on the avatar opens the author screen. Every field of a row is
 * set in setData inside one try block. When a reply shows a prefix, that prefix comes from the
 * nickname of a non-null user object.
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

public class ReplyDetailsAdapter extends RecyclerArrayAdapter<CommentReplyEntityModel> {
    /**
     * Holders copy this value only when they are built, so setNum affects only holders made
     * afterwards. In those holders, 0 makes row taps start the reply-details screen, and any other
     * value passes them to listeners.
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
     * Gets agree-area taps; while it is null such taps are ignored.
     */
    private mBookCommentClickCallback listener;
    public void setListener( mBookCommentClickCallback listener) {
        this.listener = listener;
    }
    /**
     * Gets row taps when the holder's copy of num is nonzero; while it is null those taps are
     * ignored.
     */
    private mBookCommentsClickCallback listeners;
    public void setListeners( mBookCommentsClickCallback listener) {
        this.listeners = listener;
    }
    public ReplyDetailsAdapter(Context context) {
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
        // The current num and pad_id are copied into the new holder, so setter calls made later
        // won't reach it.
        return new PicPersonViewHolder(parent,num,pad_id);
    }

    /**
     * Finds its child views once in the constructor; setData rebinds them each time the holder is
     * reused for another row.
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
         * Each item-dependent view is written in both branches of its check, so nothing from a
         * reused holder's earlier row survives unless an exception stops binding partway.
         */
        @Override
        public void setData(CommentReplyEntityModel person) {
            try {
                // addTime becomes a string through concatenation and is then formatted by
                // TimeUtil.
                String addTime = TimeUtil.getyyyyddmmCreateTime(person.addTime+"");
                mTvAddTime.setText(addTime);

                // Displayed counts are capped: 100 or 500 shows 99+, while 99 shows 99 and 0 shows
                // 0.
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

                // A null fan name and an empty one both hide the label with GONE, which removes it
                // from the layout.
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }

                // toUser 0 or a null user object shows the content alone. Otherwise insertGifed
                // receives the content plus a prefix made from the user's nickname.
                if (person.toUser == 0 || person.UserObj == null) {
                    mTvTheContent.insertGif( person.theContent);
                } else {
                    // The condition above means UserObj is not null here, so the nickname is read
                    // with no extra check.
                    String replyText = "回复@" + person.UserObj.nickname;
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

                // If the user object is null, the nickname view is hidden and the images cleared.
                if (person.UserObj != null) {
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(person.UserObj.nickname);

                    // GlideUtil maps the level number to a drawable resource id; the avatar is
                    // loaded with the plain display call.
                    int levelImgRes = GlideUtil.getLevelImgRes(person.UserObj.level);
                    ivLevel.setImageResource(levelImgRes);
                    GlideUtil.displayImage(getContext(), mCommentNiceImageView, person.UserObj.theFace);
                } else {
                    mTvNickname.setVisibility(View.GONE);
                    ivLevel.setImageDrawable(null);
                    mCommentNiceImageView.setImageDrawable(null);
                }

                // zan2 appears only for an isAgree of 1; every other value, 0 included, shows zan.
                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }

                // A new listener is attached on each bind, so taps on a reused holder refer to the
                // person now shown. getDataPosition is called when the tap happens, not at bind
                // time.
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // This is the holder's own copy of num from construction, not the
                        // adapter's current value.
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

                // Unlike the other two click handlers in this holder, the avatar uses a plain
                // View.OnClickListener. It passes theUser even when the user object was null and
                // the avatar was cleared.
                mCommentNiceImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                    }
                });
            } catch (Exception e) {
                // The exception is printed and nothing more, so binding stops at the failing step
                // and the views after it keep the state, listeners included, of whatever row used
                // this holder before.
                e.printStackTrace();
            }
        }


    }
    /**
     * Called for agree-area taps with the reply and its data position as read when the tap
     * happened.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(CommentReplyEntityModel commentEntityModel, int potion);
    }
    /**
     * Its signature matches the agree callback, but as a separate type it lets row taps and agree
     * taps have their own handlers.
     */
    public interface mBookCommentsClickCallback {
        void mBookCommentItemClick(CommentReplyEntityModel commentEntityModel, int potion);
    }
}

/*
 * Shows CommentReplyEntityModel replies as rows of the item_book_details_comment layout in an
 * EasyRecyclerView RecyclerArrayAdapter. On every item it hides mLinPinNum, and it adds a fan
 * grade, a level badge taken from UserObj and an avatar tap. The num string set on the adapter is
 * copied into each holder when that holder is created, and it picks the action for a tap on
 * mLinBaseComment. An empty value calls IntentUtils.startIntentBookCommentDetails; a non-empty
 * value passes the reply to the mBookCommentsClickCallback from setListeners. Agree-area taps go
 * to the mBookCommentClickCallback from setListener, and both callbacks are read only at tap time.
 */
package com.lorvelix.adapter.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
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

public class PostCommentsAdapter extends RecyclerArrayAdapter<CommentReplyEntityModel> {

    /**
     * Both callbacks are held per instance; each set call applies to this adapter's rows only.
     */
    private mBookCommentClickCallback listener;
    private mBookCommentsClickCallback listeners;
    /**
     * Empty by default, which sends body taps to IntentUtils; read only when a holder is created.
     */
    public String num = "";


    public PostCommentsAdapter(Context context) {
        super(context);
    }

    public String getNum() {
        return num;
    }

    /**
     * Only holders created after this call see the new value; existing ones keep their copy.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public void setListeners(mBookCommentsClickCallback listeners) {
        this.listeners = listeners;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // num is copied here, once per holder.
        return new PicPersonViewHolder(parent, num);
    }

    private class PicPersonViewHolder extends BaseViewHolder<CommentReplyEntityModel> {
        private String nums = "";
        private LinearLayout mLinPinNum;//评论条数
        private TextView mTvAddTime;//评论时间
        private TextView mTvNickname;//昵称
        private MyTextViewEx mTvTheContent;//回复内容
        private TextView mTvReplyCount;//回复人数
        private TextView mTvAgreeCount;//点赞人数
        private TextView mTvItemType;//热门标签
        private ImageView mImgAgreePic;//点赞
        private TextView mTvGrade;
        private ImageView ivLevel;
        private LinearLayout mLinBaseComment;//回复列表
        private NiceImageView mCommentNiceImageView;//用户头像
        private LinearLayout mLinAddBookCommentsAgree;//点赞

        public PicPersonViewHolder(ViewGroup viewGroup, String num) {
            super(viewGroup, R.layout.item_book_details_comment);
            // Stays fixed while setData reruns for each item the recycled row shows.
            this.nums = num;
            mLinPinNum = $(R.id.mLinPinNum);
            mTvAddTime = $(R.id.mTvAddTime);
            mTvNickname = $(R.id.mTvNickname);
            mTvTheContent = $(R.id.mTvTheContent);
            mTvReplyCount = $(R.id.mTvReplyCount);
            mTvAgreeCount = $(R.id.mTvAgreeCount);
            mTvItemType = $(R.id.mTvItemType);
            ivLevel = $(R.id.iv_level);
            mImgAgreePic = $(R.id.mImgAgreePic);
            mLinBaseComment = $(R.id.mLinBaseComment);
            mTvGrade = $(R.id.mTvGrade);
            mCommentNiceImageView = $(R.id.mCommentNiceImageView);
            mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
        }

        @Override
        public void setData(CommentReplyEntityModel person) {
            try {

                // Hidden on every bind, so this list never shows mLinPinNum for any item.
                mLinPinNum.setVisibility(View.GONE);

                String sAddTime = TimeUtil.getyyyyddmmCreateTime(person.addTime + "");
                mTvAddTime.setText(sAddTime);
                // A null or empty fansName hides the grade label. The else branch is needed so a
                // recycled row does not keep an earlier item's grade.
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }
                // A nonzero toUser needs toUserObj. If toUserObj is null, the exception ends
                // binding for this row here, and the later views keep their old state.
                if (person.toUser == 0) {
                    mTvTheContent.insertGif(person.theContent);
                } else {

                    // The prefix is "回复@" followed by the addressee's nickname, and insertGifed is
                    // given it with the unmodified content.
                    String yourtext = "回复@" + person.toUserObj.nickname;
                    SpannableString spannableString;
                    spannableString = new SpannableString("回复" + "@" + person.toUserObj.nickname + person.theContent);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                        }


                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, 0, yourtext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#428CF6")), 0, yourtext.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    mTvTheContent.insertGifed(person.theContent, yourtext);

                }


                // Values above 99 are capped: 100 displays "99+" while 7 displays "7". Replies
                // follow the same rule.
                if (person.agreeCount > 99) {
                    mTvAgreeCount.setText("99+");
                } else {
                    mTvAgreeCount.setText(String.valueOf(person.agreeCount));
                }
                if (person.replyCount > 99) {
                    mTvReplyCount.setText("99+");
                } else {
                    mTvReplyCount.setText(String.valueOf(person.replyCount));
                }


                // The level badge comes from UserObj.level. Without UserObj, the nickname is
                // hidden and the badge and avatar are cleared.
                if (person.UserObj != null) {
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(person.UserObj.nickname);

                    // The level is read from UserObj here, so a reply without UserObj gets no
                    // badge.
                    int levelImgRes = GlideUtil.getLevelImgRes(person.UserObj.level);
                    ivLevel.setImageResource(levelImgRes);
                    GlideUtil.displayImageRound(getContext(), mCommentNiceImageView, person.UserObj.theFace);
                } else {
                    mTvNickname.setVisibility(View.GONE);
                    ivLevel.setImageDrawable(null);
                    mCommentNiceImageView.setImageDrawable(null);
                }


                // Only isAgree == 1 gives zan2; 0 or any other value gives zan.
                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }


                //回复列表
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // Empty nums passes BookID, id and 1 to IntentUtils. Otherwise the reply
                        // goes to listeners, and nothing happens if none is set.
                        if (nums.equals("")) {
                            IntentUtils.startIntentBookCommentDetails(getContext(), person.BookID, person.id, 1);
                        } else {
                            if (listeners != null) {
                                listeners.mBookCommentsItemClick(person, getDataPosition());
                            }
                        }
                    }
                });


                // Avatar taps pass theUser to IntentUtils whether or not UserObj was present.
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                    }
                });


                //点赞
                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (listener != null) {
                            // getDataPosition is evaluated at tap time, so the reported position
                            // matches the item's place when tapped.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });

            } catch (Exception ex) {
                // Any exception thrown while binding is printed and swallowed; the row stays
                // partly filled and the list keeps running.
                ex.printStackTrace();
            }
        }

    }


    /**
     * Gets mLinBaseComment taps when num is non-empty, with the reply and its data position at tap
     * time.
     */
    public interface mBookCommentsClickCallback {
        void mBookCommentsItemClick(CommentReplyEntityModel entity, int p);
    }


    /**
     * Gets agree-area taps with the reply and its data position at tap time.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(CommentReplyEntityModel entity, int p);
    }

}

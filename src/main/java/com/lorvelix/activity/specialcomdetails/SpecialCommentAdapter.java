/*
 * Displays replies to a special-topic comment as rows of item_book_details_comment and reports
 * taps back through mBookCommentClickCallback. Each bind fills the time, content, capped counts,
 * grade label, author and agree icon from a CommentReplyEntityModel. A reply addressed to another
 * user has its content rendered with a reply prefix. The holder is an inner class, so its click
 * handlers reach the adapter's listener field and pass the tapped entity with its current data
 * position.
 */
package com.lorvelix.activity.specialcomdetails;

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
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class SpecialCommentAdapter  extends RecyclerArrayAdapter<CommentReplyEntityModel> {

     /**
      * The agree area triggers mBookCommentItemClick and the comment body triggers
      * mSpecialCommentItemClick; both receive the entity and its position in the adapter's data
      * list.
      */
     public interface mBookCommentClickCallback{
        //点赞点击
        void mBookCommentItemClick(CommentReplyEntityModel entity, int dataPosition);

        //评论点击
        void mSpecialCommentItemClick(CommentReplyEntityModel entity,int dataPosition);

    }
    /**
     * Each adapter instance keeps its own listener, set by setListener. The view holders read it
     * at click time.
     */
    private  mBookCommentClickCallback listener ;
    public void  setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }


    public SpecialCommentAdapter(Context context) {

        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Not static, unlike the holder in SignAdapter, because the click handlers read listener from
     * the enclosing adapter.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentReplyEntityModel> {
        private LinearLayout mLinPinNum = $(R.id.mLinPinNum);
        private TextView mTvAddTime = $(R.id.mTvAddTime);
        private TextView mTvNickname = $(R.id.mTvNickname);
        private MyTextViewEx mTvTheContent = $(R.id.mTvTheContent);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private TextView mTvItemType = $(R.id.mTvItemType);
        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);
        private LinearLayout mLinBaseComment = $(R.id.mLinBaseComment);
        private NiceImageView mCommentNiceImageView = $(R.id.mCommentNiceImageView);

        private LinearLayout mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
        private TextView mTvGrade = $(R.id.mTvGrade);
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_details_comment);

        }

        @Override
        public void setData(CommentReplyEntityModel entity) {
            try {
                // The pin-number block is hidden on every bind of this adapter.
                mLinPinNum.setVisibility(View.GONE);
                // Concatenating with "" turns addTime into a string whatever its type, and
                // TimeUtil then formats it for display.
                String addTime =entity.addTime+"";
                String mStrTime =  TimeUtil.getyyyyddmmCreateTime(addTime);

                mTvAddTime.setText(mStrTime);
                mTvTheContent.insertGif(entity.theContent);
                // Counts above 99 show as 99+: 100 gives "99+" and 99 gives "99". The same cap
                // applies to replyCount below.
                if (entity.agreeCount>99) {
                    mTvAgreeCount.setText("99+");
                } else {
                    mTvAgreeCount.setText(String.valueOf(entity.agreeCount));
                }
                if (entity.replyCount>99) {
                    mTvReplyCount.setText("99+");
                } else {
                    mTvReplyCount.setText(String.valueOf(entity.replyCount));
                }

                // A null or empty fansName hides the grade label instead of showing blank text.
                if(entity.fansName==null||"".equals(entity.fansName))
                {

                    mTvGrade.setVisibility(View.GONE);
                }else {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(entity.fansName);
                }
                // A toUser of 0 means plain content. Any other value reads toUserObj.nickname, so
                // such a reply needs toUserObj set, otherwise the catch skips the remaining bind
                // steps.
                if(entity.toUser==0){
                    mTvTheContent.insertGif(entity.theContent);
                }else {
                    // The prefix is 回复@ followed by the target's nickname. For nickname Ann it is
                    // 6 characters long, so the span ranges below cover indices 0 to 5.
                    String f= "回复@"+entity.toUserObj.nickname;
                    //拼接回复前缀和内容
                    SpannableString spannableString = new SpannableString("回复@"+entity.toUserObj.nickname+entity.theContent);
                    //再定义一个ClickableSpan
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        //重写onClick方法
                        @Override
                        public void onClick(View widget) {
                            // Tapping the prefix starts LoginActivity from the row's context.
                            Intent intent =new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);

                        }
                        //重写updateDrawState方法
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //不设置下划线
                            ds.setUnderlineText(false);
                        }
                    };
                    // 设置点击事件。
                    spannableString.setSpan(clickableSpan,0,f.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置字体的颜色
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#428CF6"));
                    spannableString.setSpan(colorSpan, 0,f.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Passes the raw content and the prefix f to MyTextViewEx.insertGifed as
                    // separate arguments.
                    mTvTheContent.insertGifed(entity.theContent,f);
                }

                // Without UserObj the nickname is hidden and the avatar is cleared for this
                // row.
                if(entity.UserObj!=null)
                {
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(entity.UserObj.nickname);
                    GlideUtil.displayImageRound(getContext(), mCommentNiceImageView, entity.UserObj.theFace);
                }else {
                    mTvNickname.setVisibility(View.GONE);
                    mCommentNiceImageView.setImageDrawable(null);
                }

                // Only an isAgree of exactly 1 shows zan2; 0 or any other value shows zan.
                if(entity.isAgree==1){
                    mImgAgreePic.setImageResource(R.drawable.zan2);}
                else {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }
                // Listeners are reattached on every bind so a recycled row reports its current
                // entity. getDataPosition is read when the tap happens, and a null listener makes
                // the tap a no-op.
                mLinBaseComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mSpecialCommentItemClick(entity,getDataPosition());
                        }
                    }
                });


                mLinAddBookCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookCommentItemClick(entity,getDataPosition());
                        }
                    }
                });
            } catch (Exception e) {
                // An exception prints its trace and skips the rest of setData, so later views in
                // the row keep whatever a previous binding left there.
                e.printStackTrace();
            }
        }
    }
}

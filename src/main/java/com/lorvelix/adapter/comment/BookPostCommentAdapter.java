/*
 * Binds replies under a post. A reply addressed to another user starts with a coloured, tappable
 * "回复@" and nickname prefix. The num string is read when each holder is created and decides which
 * callback handles a tap on the body: an empty value routes to mBookCommentClickCallback and any
 * other value to mBookCommentsClickCallback. Like taps always use the first callback. Body and
 * avatar taps first check the network and show a toast if it is down. Counts above 99 show as
 * "99+".
 */
package com.lorvelix.adapter.comment;

import android.app.Activity;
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
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class BookPostCommentAdapter extends RecyclerArrayAdapter<CommentReplyEntityModel> {
    /**
     * Copied into each holder only when that holder is created. Changing it later does not affect
     * holders that already exist, and it must not be null, since the holder calls equals on it.
     */
    public String num="";
    /**
     * Both callbacks are held per instance. setListener and setListeners replace them for this
     * adapter only.
     */
    private mBookCommentClickCallback listener;
    private mBookCommentsClickCallback listeners;
    public void setListener(BookPostCommentAdapter.mBookCommentClickCallback listener) {
        this.listener = listener;
    }
    Activity activity;
    public void setListeners(BookPostCommentAdapter.mBookCommentsClickCallback listeners) {
        this.listeners = listeners;
    }

    public BookPostCommentAdapter(Activity context) {
        super(context);
        activity=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands the current num to the new holder, which keeps it for its whole life.
        return new PicPersonViewHolder(parent,num);
    }

    private class PicPersonViewHolder extends BaseViewHolder<CommentReplyEntityModel> {
        /**
         * Per holder copy of num that picks the body tap callback.
         */
        private String nums="";
        private LinearLayout mLinPinNum=$(R.id.mLinPinNum);
        private TextView  mTvAddTime=$(R.id.mTvAddTime);
        private TextView  mTvNickname=$(R.id.mTvNickname);
        private MyTextViewEx  mTvTheContent=$(R.id.mTvTheContent);
        private TextView  mTvReplyCount=$(R.id.mTvReplyCount);
        private TextView  mTvAgreeCount=$(R.id.mTvAgreeCount);
        private TextView  mTvItemType=$(R.id.mTvItemType);
        private ImageView  mImgAgreePic=$(R.id.mImgAgreePic);
        private LinearLayout  mLinBaseComment=$(R.id.mLinBaseComment);
        private TextView  mTvGrade=$(R.id.mTvGrade);
        private ImageView mIvVip=$(R.id.iv_vip);
        private ImageView mIvLevel=$(R.id.iv_level);
        private NiceImageView mCommentNiceImageView=$(R.id.mCommentNiceImageView);
        private LinearLayout  mLinAddBookCommentsAgree=$(R.id.mLinAddBookCommentsAgree);
        public PicPersonViewHolder(ViewGroup parent, String num) {
            super(parent, R.layout.item_book_details_comment);
            nums=num;
        }

        @Override
        public void setData(CommentReplyEntityModel person) {
            try {
                // Uses TimeUtil.getyyyyddmmCreateTime, a different formatter from the one the book
                // comment adapter uses.
                String creTime = TimeUtil.getyyyyddmmCreateTime(person.addTime+"");
                mTvAddTime.setText(creTime);


                if(person.fansName!=null && !"".equals(person.fansName)){
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                }else{
                    mTvGrade.setVisibility(View.GONE);
                }
                // toUser 0 means a plain comment. Any other value with a user object is a reply shown
                // behind a "回复@" plus nickname prefix.
                if(person.toUser==0 || person.UserObj==null){
                    mTvTheContent.insertGif(person.theContent);
                }else{
                    // headName length bounds both spans. For a nickname of 3 characters it is 6,
                    // so spans cover indexes 0 to 5 and the reply text starts at 6.
                    String  headName="回复@"+person.UserObj.nickname;
                    //设置富文本
                    SpannableString spannableString = new SpannableString("回复@"+person.UserObj.nickname+person.theContent);
                    //设置部分文字的点击事件

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Tapping the prefix starts LoginActivity from the holder's
                                // context.
                                Intent intent=new Intent(getContext(), LoginActivity.class);
                                getContext().startActivity(intent);

                            }
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Turns off the underline ClickableSpan draws by default, leaving
                                // only the colour below.
                                ds.setUnderlineText(false); // 取消下划线
                            }

                        };
                    // Exclusive bounds mean text inserted at either edge of the prefix does not
                    // join the clickable range.
                    spannableString.setSpan(clickableSpan, 0, headName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        //修改部分文字的前景色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#428CF6"));
                    spannableString.setSpan(foregroundColorSpan, 0, headName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Replies are set as plain spannable text, so insertGif is not applied to
                    // reply content.
                    mTvTheContent.setText(spannableString);
                }

                // Capped the same way as replies: 100 or more shows "99+". String.valueOf avoids
                // setText reading the int as a resource id.
                if (person.agreeCount>99){
                    mTvAgreeCount.setText("99+");
                }else{
                    mTvAgreeCount.setText(String.valueOf(person.agreeCount));
                }
                if (person.replyCount>99){
                    mTvReplyCount.setText("99+");
                }else{
                    mTvReplyCount.setText(String.valueOf(person.replyCount));
                }

                // Without UserObj the nickname and VIP badge are hidden and the avatar and level
                // images are cleared.
                if(person.UserObj!=null){
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(person.UserObj.nickname);

                    GlideUtil.displayImageRound(getContext(),mCommentNiceImageView,person.UserObj.theFace);

                    if(person.UserObj.isVip==1){
                        mIvVip.setVisibility(View.VISIBLE);
                    }else{
                        mIvVip.setVisibility(View.GONE);
                    }
                    int levelImgRes = GlideUtil.getLevelImgRes(person.UserObj.level);
                    mIvLevel.setImageResource(levelImgRes);
                }else{
                    mTvNickname.setVisibility(View.GONE);
                    mCommentNiceImageView.setImageDrawable(null);
                    mIvVip.setVisibility(View.GONE);
                    mIvLevel.setImageDrawable(null);
                }

                // isAgree equal to 1 shows the liked icon, and any other value shows the plain
                // one.
                if(person.isAgree==1)
                {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                }
                else
                {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }


                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if(!Network.isConnected(getContext()))
                        {
                            ToastUtil.showTextToasNew(getContext(),"请检查网络后再试");
                            return;
                        }
                        // An empty nums sends the tap to listener.mBookCommentItemedClick, and any
                        // other value sends it to listeners. A null target callback makes the tap
                        // do nothing.
                        if(nums.equals("")){
                            if(listener!=null){
                                listener.mBookCommentItemedClick(person,getDataPosition());
                            }
                        }else{
                            if(listeners!=null){
                                listeners.mBookCommentsItemClick(person,getDataPosition());
                            }
                        }

                    }
                });
                //点赞
                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // Like taps skip the network check and always use listener, whatever nums
                        // holds.
                        if(listener!=null){
                            listener.mBookCommentItemClick(person,getDataPosition());
                        }
                    }
                });

                //跳转作者详情
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if(!Network.isConnected(getContext()))
                        {
                            ToastUtil.showTextToasNew(getContext(),"请检查网络后再试");
                            return;
                        }
                        // Passes theUser from the reply itself, not from UserObj.
                        IntentUtils.startIntentAuthorDetails(getContext(),person.theUser);
                    }
                });



            } catch (Exception e) {
                // Any exception is printed and the remaining bind steps are skipped.
                e.printStackTrace();
            }
        }
    }


    /**
     * 用于回调的接口
     */
    public  interface  mBookCommentClickCallback {
        /**
         * Receives like taps with the reply and its data position.
         */
        void mBookCommentItemClick(CommentReplyEntityModel entity, int position);
        /**
         * Receives body taps when the holder's num copy is empty.
         */
        void mBookCommentItemedClick(CommentReplyEntityModel entity, int position);
    }


    /**
     * 用于回调的接口
     */
    public  interface  mBookCommentsClickCallback {
        /**
         * Receives body taps when the holder's num copy is not empty.
         */
        void mBookCommentsItemClick(CommentReplyEntityModel entity, int position);
    }

    public String getNum() {
        return num;
    }

    /**
     * Affects only holders created after this call. Existing rows keep the value they captured.
     */
    public void setNum(String num) {
        this.num = num;
    }
}

/*
 * Binds AnswersListBean reply items into a RecyclerArrayAdapter list, one PicPersonViewHolder per
 * row inflated from invitation_adapters. Each bind fills the author's name, avatar, time, agree
 * count and agree icon, plus the reply text, which goes through insertGifed with a "回复@nickname"
 * prefix when getToUser() is not 0. Taps go three ways: the avatar opens the author's page; the
 * agree area and a long press on the row hand the item and its data position to the
 * mBookCommentClickCallback set by setListener; and a tap on the row opens PostInvitation when
 * logged in, or LoginActivity otherwise.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.PostInvitation;
import com.lorvelix.activity.Response.AnswersListBean;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class AnswersAdapter extends RecyclerArrayAdapter<AnswersListBean.ReplyListBean> {

    /**
     * The activity starts other screens and is handed to every view holder.
     */
    Activity content;
    /**
     * Held per instance, so setListener replaces it for this adapter only.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public AnswersAdapter(Activity content) {
        super(content);
        this.content = content;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row gets the same holder and layout.
        return new PicPersonViewHolder(parent, content);
    }

    private class PicPersonViewHolder extends BaseViewHolder<AnswersListBean.ReplyListBean> {
        /**
         * These initializers run after the super call in the constructor below returns, so the
         * layout it inflates is already in place for $ to search.
         */
        private NiceImageView mImgItemPic = $(R.id.mImgItemPic);
        private LinearLayout mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        private ImageView userimags = $(R.id.userimags);
        private TextView userName = $(R.id.userName);
        private MyTextViewEx neirong = $(R.id.neirong);
        private TextView mTvTheContent = $(R.id.mTvTheContent);
        private TextView timeTex = $(R.id.timeTex);
        private LinearLayout zan_imag =  $(R.id.zan_imag);
        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);
        private LinearLayout invitaLin = $(R.id.invitaLin);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private LinearLayout changeLin = $(R.id.changeLin);
        private LinearLayout mLinPinNum = $(R.id.mLinPinNum);
        private LinearLayout mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
        private Activity content;
        public PicPersonViewHolder(ViewGroup parent, Activity content) {
            super(parent, R.layout.invitation_adapters);
            this.content = content;
        }

        @Override
        public void setData(AnswersListBean.ReplyListBean person) {
            // Binding stops at the first exception, e.g. a null getUserObj(); the catch clears the
            // name, content and click listeners so the row does not act for the previous reply.
            try{
                // Hidden on every bind; nothing in this adapter shows it again.
                mLinPinNum.setVisibility(View.GONE);
                userName.setText(person.getUserObj().getNickname());
                neirong.insertGif(person.getTheContent());

                // A getToUser() of 0 means the reply targets no one and the content is shown
                // alone; otherwise a null getToUserObj() throws and lands in the catch.
                if(person.getToUser() == 0){
                    neirong.insertGif(person.getTheContent());
                }else{
                    // The prefix is "回复@" plus the target's nickname; its length marks where the
                    // reply's own content begins.
                    String texx = "回复@" + person.getToUserObj().getNickname();
                    SpannableString wordss = new SpannableString("回复@" + person.getToUserObj().getNickname() + person.getTheContent());
                    wordss.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);

                        }

                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(getContext(),LoginActivity.class);
                            getContext().startActivity(intent);
                        }
                    }, 0, texx.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    wordss.setSpan(new ForegroundColorSpan(Color.parseColor("#428CF6")), 0,texx.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    neirong.insertGifed(person.getTheContent(),texx);

                }







                // addTime is turned into a string by concatenation before TimeUtil formats it.
                String timeTex2 = TimeUtil.getyyddmmCreateTime(person.getAddTime()+"");
                timeTex.setText(timeTex2);
                GlideUtil.displayImageRound(getContext(), userimags, person.getUserObj().getTheFace());//头像

                // Counts above 99 are capped: 100 shows as "99+", while 99 shows as "99".
                if (person.getAgreeCount()>99){
                    mTvAgreeCount.setText("99+");
                }else {
                    mTvAgreeCount.setText(String.valueOf(person.getAgreeCount()));
                }



                // Only isAgree 1 picks the agreed icon; any other value, including 0, picks the
                // plain one, and both branches run so a recycled row is reset.
                if (person.getIsAgree()==1){
                    mImgAgreePic.setImageResource(R.mipmap.zanxinlv);
                }else {
                    mImgAgreePic.setImageResource(R.mipmap.zanxind);
                }


                // Each listener captures this bind's reply, so a recycled holder acts on the item
                // it now shows.
                userimags.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        IntentUtils.startIntentAuthorDetails(content,person.getUserObj().getId());
                    }
                });


                zan_imag.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View view) {
                        if (listener != null) {
                            // getDataPosition is read when tapped, not when bound, so the position
                            // reflects the list at that moment.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });

                invitaLin.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {


                        // Login is checked at tap time, so a row bound before login opens the
                        // reply screen once the user has logged in.
                        if ( PoisonousApplication.isLogin()){
                            // The reply's author (getTheUser) is sent as toUser and its nickname
                            // as nickname, alongside the article, comment and content of the reply
                            // being answered.
                            Intent intent = new Intent(content,PostInvitation.class)
                                    .putExtra("articleID" , person.getArticleID())
                                    .putExtra("commentsID" , person.getCommentsID())
                                    .putExtra("toUser" , person.getTheUser())
                                    .putExtra("theContent" , person.getTheContent())
                                    .putExtra("nickname" ,person.getUserObj().getNickname() )
                                    .putExtra("flag" ,3 );
                            content.startActivity(intent);
                        }else {
                            Intent intent = new Intent(content,LoginActivity.class);
                            content.startActivity(intent);
                        }


                    }
                });

                invitaLin.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            listener.mBookCommentItemClicks(person, getDataPosition());
                        }
                        // Returning true consumes the long press, so a tap is not also delivered
                        // to the click listener above.
                        return true;
                    }
                });





            }catch (Exception e){
                e.printStackTrace();
                userName.setText("");
                neirong.insertGif("");
                userimags.setOnClickListener(null);
                zan_imag.setOnClickListener(null);
                invitaLin.setOnClickListener(null);
                invitaLin.setOnLongClickListener(null);
            }
        }
    }


    //定义一个接口，定义点击和长按两个方法
    public interface mBookCommentClickCallback {
        //点赞
        void mBookCommentItemClick(AnswersListBean.ReplyListBean item, int dataPosition);

        //长按
        void mBookCommentItemClicks(AnswersListBean.ReplyListBean item, int dataPosition);
    }
}

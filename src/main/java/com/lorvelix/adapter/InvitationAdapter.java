/*
 * Binds comment items from an invitation list response into RecyclerArrayAdapter rows.
 * OnCreateViewHolder builds one PicPersonViewHolder per row and hands it the listener held at that
 * moment, so setListener has to run before rows are created for them to see it. setData fills the
 * name, smiley-rendered content, level badge, date, avatar, capped counts and agree icon. It then
 * wires the clicks: the avatar opens author details, the agree area and a long press on the body
 * go to the callback, and a tap on the body starts AnswersActivity.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.AnswersActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.InvitationListAbean;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class InvitationAdapter extends RecyclerArrayAdapter<InvitationListAbean.CommentsListBean> {
    private Context content;
    /**
     * Copied into each holder when it is created, so replacing it later does not reach holders
     * that already exist.
     */
    private InvitationAdapter.mBookCommentClickCallback listener;

    public void setListener(InvitationAdapter.mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public InvitationAdapter(Activity con) {
        super(con);
        this.content = con;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Called once per created row, not on every bind; the holder keeps this listener reference
        // for its whole life.
        return new InvitationAdapter.PicPersonViewHolder(parent,listener);
    }


    /**
     * Static, so it reaches the adapter only through the listener it is given.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<InvitationListAbean.CommentsListBean> {
        /**
         * These initializers run after super() has inflated the row, so each $ lookup finds its
         * view inside that item.
         */
        private LinearLayout mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        private ImageView userimags = $(R.id.userimags);
        private TextView userName = $(R.id.userName);
        private MyTextViewEx neirong = $(R.id.neirong);
        private TextView timeTex = $(R.id.timeTex);
        private  LinearLayout zan_imag = $(R.id.zan_imag);
        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);
        private LinearLayout invitaLin = $(R.id.invitaLin);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private ImageView mIvLevel = $(R.id.iv_level);
        Handler handler;
        private mBookCommentClickCallback listener;


        /**
         * Inflates R.layout.invitation_adapters through the base constructor before the field
         * lookups run.
         */
        public PicPersonViewHolder(ViewGroup root, InvitationAdapter.mBookCommentClickCallback listener) {
            super(root, R.layout.invitation_adapters);
            this.handler = handler;
            this.listener = listener;

        }


        @Override
        public void setData(InvitationListAbean.CommentsListBean person) {
            // If any step throws, the exception is only printed. A null getUserObj() clears the
            // name, level and avatar so the recycled holder does not keep an earlier item's.
            try {




                userName.setText(person.getUserObj() != null ? person.getUserObj().getNickname() : "");
                // Render the content text with its smileys as gif spans
                String fontCont = LogUtil.reSmilends(person.getTheContent());
                // insertGifChange turns the smiley-converted text into a SpannableString, which is
                // set as-is so the spans survive.
                SpannableString spanString = neirong.insertGifChange(fontCont);
                neirong.setText(spanString);





                if (person.getUserObj() != null) {
                    int levelImgRes = GlideUtil.getLevelImgRes(person.getUserObj().getLevel());
                    mIvLevel.setImageResource(levelImgRes);
                } else {
                    mIvLevel.setImageDrawable(null);
                }

                // addTime is turned into a string with +"" because TimeUtil takes text, then
                // formatted as a date for display.
                String yyddmmCreateTime = TimeUtil.getyyddmmCreateTime(person.getAddTime()+"");
                timeTex.setText(yyddmmCreateTime);

                if (person.getUserObj() != null) {
                    GlideUtil.displayImageRound(getContext(), userimags, person.getUserObj().getTheFace());
                } else {
                    userimags.setImageDrawable(null);
                }

                // Counts above 99 are capped for display: 150 shows "99+", while 99 shows "99".
                if (person.getAgreeCount() > 99) {
                    mTvAgreeCount.setText("99+");
                } else {
                    mTvAgreeCount.setText(person.getAgreeCount() + "");
                }
                if (person.getReplyCount() > 99) {
                    mTvReplyCount.setText("99+");
                } else {
                    mTvReplyCount.setText(person.getReplyCount() + "");
                }

                // Only isAgree == 1 shows the highlighted icon; 0 or any other value shows the
                // plain one.
                if (person.getIsAgree() == 1) {
                    mImgAgreePic.setImageResource(R.mipmap.zanxinlv);
                } else {
                    mImgAgreePic.setImageResource(R.mipmap.zanxind);
                }
                // Listeners are re-set on every bind so each closure captures this row's current
                // item, not one from a recycled bind.
                userimags.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (person.getUserObj() != null) {
                            IntentUtils.startIntentAuthorDetails(getContext(), person.getUserObj().getId());
                        }
                    }
                });

                zan_imag.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (listener != null) {
                            // getDataPosition() is read when the click happens, so the callback
                            // gets the position at click time.
                            listener.mBookCommentItemClick(person,getDataPosition());
                        }
                    }
                });

                invitaLin.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // AnswersActivity receives the article id, the comment id and this row's
                        // data position.
                        Intent intent = new Intent(getContext(), AnswersActivity.class)
                                .putExtra("articleID", person.getArticleID())
                                .putExtra("commentsID", person.getId())
                                .putExtra("position",getDataPosition());
                        getContext().startActivity(intent);
                    }
                });

                invitaLin.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(listener!=null){
                            listener.mBookCommentItemClicks(person,getDataPosition());
                        }
                        // Returning true marks the long press as consumed, so the normal click on
                        // invitaLin does not also fire.
                        return true;
                    }
                });




            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Both methods receive the item and its data position; the first comes from the agree area,
     * the second from a long press on the body.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(InvitationListAbean.CommentsListBean item, int pos);

     void mBookCommentItemClicks(InvitationListAbean.CommentsListBean item, int pos);
    }

}

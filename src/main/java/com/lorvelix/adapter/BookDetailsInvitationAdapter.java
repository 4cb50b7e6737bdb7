/*
 * Shows book discussion posts in an EasyRecyclerView RecyclerArrayAdapter bound to
 * item_book_details_invitation_adapters. OnCreateViewHolder passes the adapter's current callback
 * into each new static holder, so setListener has to run before holders are created. A holder
 * whose callback is null ignores agree taps. Each setData call converts the smiley markup to
 * spannable text, reads nickname, level and avatar from the nested UserObj, shows VIP, fan name,
 * time and capped counters, and wires avatar and agree taps.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class BookDetailsInvitationAdapter extends RecyclerArrayAdapter<CommentsListBeanEntityModel> {
    /**
     * Holds the Activity given to the constructor as a Context.
     */
    private Context content;
    private mBookCommentClickCallback listener;

    public BookDetailsInvitationAdapter(Activity context) {
        super(context);
        content = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // The callback is copied into the holder here; later setListener calls do not reach
        // holders already created.
        return new PicPersonViewHolder(parent, listener);
    }

    /**
     * Call before the list creates rows, because only holders created afterwards receive the new
     * callback.
     */
    public void setListener(mBookCommentClickCallback listeners) {
        listener = listeners;
    }

    /**
     * Static, so it cannot see the adapter's field and keeps its own copy of the callback.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<CommentsListBeanEntityModel> {
        private LinearLayout mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        private ImageView userimags = $(R.id.userimags);
        private TextView userName = $(R.id.userName);
        private MyTextViewEx neirong = $(R.id.neirong);
        private TextView timeTex = $(R.id.timeTex);
        Handler handler;
        private LinearLayout zan_imag = $(R.id.zan_imag);
        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);
        private LinearLayout invitaLin = $(R.id.invitaLin);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private ImageView mIvLevel = $(R.id.iv_level);
        private TextView mTvXiaobai = $(R.id.tv_xiaobai);
        private ImageView mIvVip = $(R.id.iv_vip);

        private mBookCommentClickCallback listener;

        public PicPersonViewHolder(ViewGroup parent, mBookCommentClickCallback listeners) {
            super(parent, R.layout.item_book_details_invitation_adapters);
            handler = handler;
            this.listener = listeners;
        }

        @Override
        public void setData(final CommentsListBeanEntityModel person) {
            try {
                // Nickname, level and avatar come from the nested UserObj. If it is null, they are
                // cleared so the row does not keep the previous item's values.
                userName.setText(person.UserObj != null ? person.UserObj.nickname : "");

                // The content first passes through LogUtil.reSmilends, then insertGifChange builds
                // the spannable that is set as text.
                String s = LogUtil.reSmilends(person.theContent);

                SpannableString sss = neirong.insertGifChange(s);

                neirong.setText(sss);
                // VIP hidden with INVISIBLE, not GONE, so the icon's space stays in the row.
                if (person.isVip == 1) {
                    mIvVip.setVisibility(View.VISIBLE);
                } else {
                    mIvVip.setVisibility(View.INVISIBLE);
                }
                // A null UserObj clears the level icon, so a recycled row shows no stale level.
                if (person.UserObj != null) {
                    int levelImgRes = GlideUtil.getLevelImgRes(person.UserObj.level);
                    mIvLevel.setImageResource(levelImgRes);
                } else {
                    mIvLevel.setImageDrawable(null);
                }
                // Set directly without a visibility check, unlike the comment adapters.
                mTvXiaobai.setText(person.fansName);
                String data = person.addTime + "";
                // Uses getyyddmmCreateTime, a different formatter from the comment rows.
                String createTime = TimeUtil.getyyddmmCreateTime(data);
                timeTex.setText(createTime);

                // The avatar comes from UserObj.theFace; with no UserObj the image is cleared.
                if (person.UserObj != null) {
                    GlideUtil.displayImageRound(getContext(), userimags, person.UserObj.theFace);
                } else {
                    userimags.setImageDrawable(null);
                }
                // Counts above 99 show "99+"; for example 100 becomes "99+" and 7 becomes "7".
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


                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.mipmap.zanxinlv);

                } else {
                    mImgAgreePic.setImageResource(R.mipmap.zanxind);

                }
                userimags.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens the author screen from person.theUser, not from UserObj.
                        IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);

                    }
                });
                zan_imag.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (listener != null) {
                            // Agree taps go to mBookCommentItemClicks with the position read at
                            // tap time.
                            listener.mBookCommentItemClicks(person, getDataPosition());
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Both methods take the model and a position.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(CommentsListBeanEntityModel entityModel, int positon);

        void mBookCommentItemClicks(CommentsListBeanEntityModel entityModel, int positon);


    }


}

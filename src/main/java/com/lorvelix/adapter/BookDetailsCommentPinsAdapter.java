/*
 * Shows book comments in an EasyRecyclerView RecyclerArrayAdapter, which owns the data list and
 * asks OnCreateViewHolder for one holder type. Each holder binds one comment in its setData:
 * formatted time, level icon, counters capped at "99+", fan-name and digest labels, avatar and
 * agree icon. The row opens post details, the avatar opens author details when online, and the
 * agree area forwards the model and its data position to the callback from setListener.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class BookDetailsCommentPinsAdapter extends RecyclerArrayAdapter<CommentsListBeanEntityModel> {
    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private mBookCommentClickCallback listener;

    /**
     * The base adapter keeps the Context it is given here.
     */
    public BookDetailsCommentPinsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // Every view type gets the same holder and layout.
        return new PicPersonViewHolder(parent);
    }

    /**
     * The holder is an inner class that reads this field at tap time, so setting the callback
     * after rows exist still takes effect.
     */
    public void setListener(mBookCommentClickCallback listeners) {
        listener = listeners;
    }

    /**
     * Non-static so its click handlers can reach the adapter's listener field.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentsListBeanEntityModel> {
        private LinearLayout mLinPinNum = $(R.id.mLinPinNum);

        private TextView mTvAddTime = $(R.id.mTvAddTime);
        private TextView mTvNickname = $(R.id.mTvNickname);
        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);
        private MyTextViewEx mTvTheContent = $(R.id.mTvTheContent);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private TextView mTvItemType = $(R.id.mTvItemType);
        private LinearLayout mLinBaseComment = $(R.id.mLinBaseComment);
        private NiceImageView mCommentNiceImageView = $(R.id.mCommentNiceImageView);
        private LinearLayout mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
        private TextView mTvGrade = $(R.id.mTvGrade);
        private ImageView mIvLevel = $(R.id.iv_level);


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_details_comment);
        }

        @Override
        public void setData(final CommentsListBeanEntityModel person) {
            try {
                String data = "" + person.addTime;
                String addTime = TimeUtil.getyyyyddmmCreTime(data);
                mTvAddTime.setText(addTime);

                // The level number is mapped to a drawable resource id through GlideUtil.
                int levelImgRes = GlideUtil.getLevelImgRes(person.level);
                mIvLevel.setImageResource(levelImgRes);
                mTvTheContent.insertGif(person.theContent);
                // Counts above 99 show "99+", for example 240 becomes "99+" and 12 stays "12".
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


                mTvNickname.setText(person.nickname);
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }
                if (person.addDigest == 1) {
                    mTvItemType.setVisibility(View.VISIBLE);
                } else {
                    mTvItemType.setVisibility(View.GONE);
                }


                GlideUtil.displayImageRound(getContext(), mCommentNiceImageView, person.theFace);

                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);

                }


                // The row opens post details without a connectivity check; the avatar handler
                // below does check.
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {

                        IntentUtils.startIntentBookPostDetails(getContext(), person.BookID, person.id, person.id);

                    }
                });

                // Offline taps show a toast instead of opening the author screen.
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (!Network.isConnected(getContext())) {
                            ToastUtil.showTextToasNew(getContext(), "请检查网络后再试");
                        } else {
                            IntentUtils.startIntentAuthorDetails(getContext(), person.theUser);
                        }

                    }
                });


                // The agree area reports to the adapter's callback rather than acting itself.
                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {

                        // Taps before setListener do nothing; getDataPosition is read at tap time,
                        // so it reflects the row's current position.
                        if (listener != null) {
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public interface mBookCommentClickCallback {

        void mBookCommentItemClick(CommentsListBeanEntityModel entityModel, int positon);


    }


}

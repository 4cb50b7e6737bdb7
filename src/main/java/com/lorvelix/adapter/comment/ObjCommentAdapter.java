/*
 * Shows CommentsObjEntityModel items as rows of the item_book_details_comment layout in an
 * EasyRecyclerView RecyclerArrayAdapter. OnCreateViewHolder builds the same holder for every
 * position. The holder finds its views once, and setData fills them for each bound item and
 * attaches three click handlers. Taps on mLinBaseComment and on the avatar start screens through
 * IntentUtils. Taps on mLinAddBookCommentsAgree go to the mBookCommentClickCallback last passed to
 * setListener, together with the item's data position.
 */
package com.lorvelix.adapter.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;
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

public class ObjCommentAdapter extends RecyclerArrayAdapter<CommentsObjEntityModel> {

    /**
     * Held per instance. setListener decides which callback this adapter's rows report to.
     */
    private mBookCommentClickCallback listener;


    /**
     * Can be called before or after rows are bound, because the agree handler reads this field
     * only when tapped; passing null makes agree taps do nothing.
     */
    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public ObjCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item gets this one holder and layout.
        return new PicPersonViewHolder(parent);
    }

    /**
     * setData runs again each time this row is recycled for another item, so every view it changes
     * has to be set on each call.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentsObjEntityModel> {
        private LinearLayout mLinPinNum;
        private TextView mTvAddTime;
        private TextView mTvNickname;//昵称
        private ImageView mImgAgreePic;//点赞
        private MyTextViewEx mTvTheContent;// 内容
        private TextView mTvReplyCount;
        private TextView mTvAgreeCount;
        private TextView mTvItemType;
        private ImageView ivLevel;
        private LinearLayout mLinBaseComment;
        private NiceImageView mCommentNiceImageView;//用户头像
        private LinearLayout mLinAddBookCommentsAgree;//点击
        private TextView mTvGrade;//粉丝等级

        public PicPersonViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_book_details_comment);
            mLinPinNum = $(R.id.mLinPinNum);
            mTvAddTime = $(R.id.mTvAddTime);
            mTvNickname = $(R.id.mTvNickname);
            mImgAgreePic = $(R.id.mImgAgreePic);
            mTvTheContent = $(R.id.mTvTheContent);
            mTvReplyCount = $(R.id.mTvReplyCount);
            mTvAgreeCount = $(R.id.mTvAgreeCount);
            mTvItemType = $(R.id.mTvItemType);
            ivLevel = $(R.id.iv_level);
            mLinBaseComment = $(R.id.mLinBaseComment);
            mCommentNiceImageView = $(R.id.mCommentNiceImageView);
            mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
            mTvGrade = $(R.id.mTvGrade);
        }

        @Override
        public void setData(CommentsObjEntityModel person) {
            try {
                // addTime is turned into a String by concatenation before formatting, so the
                // formatter gets text whatever addTime's type is.
                String sAddTime = TimeUtil.getyyyyddmmCreateTime(person.addTime + "");
                mTvAddTime.setText(sAddTime);
                // The level badge comes from the item's own level field, not from UserObj.
                int levelImgRes = GlideUtil.getLevelImgRes(person.level);
                ivLevel.setImageResource(levelImgRes);
                mTvTheContent.insertGif(person.theContent);
                // Counts above 99 are capped in the label: 100 shows "99+" while 99 shows "99".
                // The reply count below follows the same rule.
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

                // If UserObj is null, the exception raised here is caught at the end of setData,
                // and every later step, including the click handlers, is skipped for this row.
                mTvNickname.setText(person.UserObj.nickname);
                // Only addDigest == 1 shows the tag. The else branch hides it again so a recycled
                // row does not keep the tag from its previous item.
                if (person.addDigest == 1) {
                    mTvItemType.setVisibility(View.VISIBLE);
                } else {
                    mTvItemType.setVisibility(View.GONE);
                }

                // Both null and "" count as no fan name and hide the grade label.
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }


                GlideUtil.displayImageRound(getContext(), mCommentNiceImageView, person.UserObj.theFace);

                // Only isAgree == 1 selects zan2; every other value, such as 0, selects zan.
                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);

                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }

                // setOnClickListener replaces the handler from the previous bind, so a recycled
                // row acts on the item it now shows.
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // Without a connection a toast is shown and no screen is started.
                        if (!Network.isConnected(getContext())) {
                            ToastUtil.showTextToasNew(getContext(), "请检查网络后再试");
                            return;
                        }
                        IntentUtils.startIntentWritersDetails(getContext(), person.BookID, person.id, person.pid);
                    }
                });

                //点赞
                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if (listener != null) {
                            // getDataPosition is read at tap time, so the reported position
                            // matches the item's place when tapped rather than when bound.
                            listener.mBookCommentItemClick(person, getDataPosition());
                        }
                    }
                });
                //点击头像
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // Unlike the mLinBaseComment tap, this one starts without a network check.
                        IntentUtils.startIntentAuthorDetailsing(getContext(), person.theUser);
                    }
                });

            } catch (Exception ex) {
                // Any exception thrown while binding is printed and swallowed, so a bad item
                // leaves its row partly filled instead of stopping the list.
                ex.printStackTrace();
            }
        }

    }

    /**
     * Receives the tapped item from the agree handler; p is the value of getDataPosition at tap
     * time.
     */
    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(CommentsObjEntityModel entity, int p);
    }

}

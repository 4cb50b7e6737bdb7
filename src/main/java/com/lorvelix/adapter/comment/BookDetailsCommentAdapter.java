/*
 * Binds book comments into rows that show author details, formatted time, content with inline
 * GIFs, capped like and reply counts, and badges. Each bind attaches fresh click handlers that
 * capture that row's comment. Tapping the body opens the post details screen once a network check
 * passes, and tapping the avatar opens the author's page. Tapping the like area passes the comment
 * and its data position to the callback set on this adapter, so the caller performs and shows the
 * like.
 */
package com.lorvelix.adapter.comment;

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

/**
 * RecyclerArrayAdapter supplies the data list and the holder binding. This class only builds one
 * holder type for every row.
 */
public class BookDetailsCommentAdapter extends RecyclerArrayAdapter<CommentsListBeanEntityModel> {
    /**
     * Held per instance. The listener set on this adapter serves its own like buttons.
     */
    private mBookCommentClickCallback listener;
    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public BookDetailsCommentAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Inner, not static, so the like handler can reach the adapter's current listener when the
     * user taps.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CommentsListBeanEntityModel> {

        private LinearLayout mLinPinNum=$(R.id.mLinPinNum);
        private TextView  mTvAddTime=$(R.id.mTvAddTime);
        private TextView  mTvNickname=$(R.id.mTvNickname);
        private ImageView  mImgAgreePic=$(R.id.mImgAgreePic);
        private MyTextViewEx  mTvTheContent=$(R.id.mTvTheContent);
        private TextView  mTvReplyCount=$(R.id.mTvReplyCount);
        private TextView  mTvAgreeCount=$(R.id.mTvAgreeCount);
        private TextView  mTvItemType=$(R.id.mTvItemType);
        private ImageView  ivLevel=$(R.id.iv_level);
        private LinearLayout  mLinBaseComment=$(R.id.mLinBaseComment);
        private NiceImageView mCommentNiceImageView=$(R.id.mCommentNiceImageView);
        private LinearLayout  mLinAddBookCommentsAgree=$(R.id.mLinAddBookCommentsAgree);
        private TextView  mTvGrade=$(R.id.mTvGrade);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_details_comment);
        }

        @Override
        public void setData(CommentsListBeanEntityModel person) {
            try {
                // addTime is turned into a string and handed to TimeUtil for date formatting.
                String creTime = TimeUtil.getyyyyddmmCreTime(person.addTime+"");
                mTvAddTime.setText(creTime);
                int levelImgRes = GlideUtil.getLevelImgRes(person.level);
                ivLevel.setImageResource(levelImgRes);

                mTvTheContent.insertGif(person.theContent);
                // Counts above 99 show as "99+": 100 gives "99+" and 99 gives "99". String.valueOf
                // is needed because setText with an int reads it as a resource id.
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

                mTvNickname.setText(person.nickname);
                // Only the value 1 shows the digest tag, and every other value hides it.
                if(person.addDigest==1){
                    mTvItemType.setVisibility(View.VISIBLE);
                }else{
                    mTvItemType.setVisibility(View.GONE);
                }


                GlideUtil.displayImageRound(getContext(),mCommentNiceImageView,person.theFace);

                // isAgree equal to 1 selects the liked icon, and any other value selects the plain
                // one.
                if(person.isAgree==1)
                {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                }
                else
                {
                    mImgAgreePic.setImageResource(R.drawable.zan);
                }


                // Handlers are replaced on every bind because holders are recycled, and each one
                // must capture the comment now shown.
                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        if(!Network.isConnected(getContext()))
                        {
                            ToastUtil.showTextToasNew(getContext(),"请检查网络后再试");
                            return;
                        }
                        // The comment id is passed twice, as the two id arguments of the details
                        // screen.
                        IntentUtils.startIntentBookPostDetails(getContext(),person.BookID,person.id,person.id);
                    }
                });
                //点赞
                mLinAddBookCommentsAgree.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // The tap does nothing if no listener was set. The position is the data
                        // index, which leaves out headers.
                        if(listener!=null){
                            listener.mBookCommentItemClick(person,getDataPosition());
                        }
                    }
                });

                //跳转作者详情
                mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {
                        // This tap runs no network check, unlike the body tap.
                        IntentUtils.startIntentAuthorDetails(getContext(),person.theUser);
                    }
                });

                // The fan title shows only when fansName is neither null nor empty.
                if(person.fansName!=null && !"".equals(person.fansName)){
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                }else{
                    mTvGrade.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // An exception at any step is printed and later steps are skipped, so parts of the
                // row may still show a recycled holder's old data.
                e.printStackTrace();
            }
        }
    }


    /**
     * 用于回调的接口
     */
    public  interface  mBookCommentClickCallback {
        /**
         * Called with the comment and its data position when its like area is tapped.
         */
        void mBookCommentItemClick(CommentsListBeanEntityModel entity, int position);
    }


}

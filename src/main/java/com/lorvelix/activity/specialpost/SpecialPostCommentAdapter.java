/*
 * Shows each reply of a special post as one row with its time, GIF-capable content, capped counts,
 * user name and avatar, agree state and fan badge. RecyclerArrayAdapter asks OnCreateViewHolder
 * for a holder, and setData then fills it from a ReplyListBean. Taps on the row body and on the
 * agree area pass the bean and its current data position to the listener. While no listener is
 * set, taps do nothing.
 */
package com.lorvelix.activity.specialpost;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.special.SpecialCommentBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

/**
 * Adapter for replies under a special post. Every row uses item_book_details_comment, and taps go
 * to the adapter's listener.
 */
public class SpecialPostCommentAdapter extends RecyclerArrayAdapter<SpecialCommentBeanEntityModel.ReplyListBean> {
    /**
     * Each adapter instance keeps its own listener, set by setListener.
     */
    private mBookCommentClickCallback listener;
    /**
     * May be called at any time. The click handlers read the field when tapped, so a listener set
     * after binding still gets clicks from rows already bound.
     */
    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }

    public SpecialPostCommentAdapter(Context context) {
        super(context);
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder, so all rows share one layout.
        return new PicPersonViewHolder(parent);
    }
    /**
     * mSpecialCommentItemClick fires from the row body and mBookCommentItemClick from the agree
     * area.
     */
    public interface mBookCommentClickCallback {
        //评论
        void mSpecialCommentItemClick(SpecialCommentBeanEntityModel.ReplyListBean mBookComment, int position);
        //点赞
        void mBookCommentItemClick(SpecialCommentBeanEntityModel.ReplyListBean mBookComment, int position);
    }
    private class PicPersonViewHolder extends BaseViewHolder<SpecialCommentBeanEntityModel.ReplyListBean> {
        /**
         * Field initializers run after the super constructor has inflated the item layout, so $
         * can find these views here; every ID must exist in item_book_details_comment.
         */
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
        public void setData(final SpecialCommentBeanEntityModel.ReplyListBean person) {
            // Everything is inside one try. If a step throws, the steps after it are skipped and
            // those views keep whatever an earlier row bound into this recycled holder.
            try {
                String mPublicTimes="";
                // The add time is turned into a string before TimeUtil formats it.
                mPublicTimes= TimeUtil.getyyyyddmmCreTime(person.getAddTime()+"");
                mTvAddTime.setText(mPublicTimes);
                mTvTheContent.insertGif(person.getTheContent());
                // Counts above 99 are capped. For example, 150 shows "99+", 99 shows "99" and 0
                // shows "0"; reply counts below follow the same rule.
                if (person.getAgreeCount()>99){
                    mTvAgreeCount.setText("99+");
                }else{
                    mTvAgreeCount.setText(String.valueOf(person.getAgreeCount()));
                }
                if (person.getReplyCount()>99){
                    mTvReplyCount.setText("99+");
                }else{
                    mTvReplyCount.setText(String.valueOf(person.getReplyCount()));
                }
                // When there is no user object, the nickname is hidden and the avatar is cleared.
                if (person.getUserObj() !=null){
                    mTvNickname.setVisibility(View.VISIBLE);
                    mTvNickname.setText(person.getUserObj().getNickname());
                    GlideUtil.displayImage(getContext(),mCommentNiceImageView,person.getUserObj().getTheFace());
                }else{
                    mTvNickname.setVisibility(View.GONE);
                    mCommentNiceImageView.setImageDrawable(null);
                }

                // Only an isAgree of exactly 1 shows zan2; 0 or any other value shows zan.
                if (person.getIsAgree()==1){
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                }else{
                    mImgAgreePic.setImageResource(R.drawable.zan);

                }

                // The grade is hidden for both a null and an empty fan name, and otherwise shows
                // the name.
                if(person.getFansName()!=null && !"".equals(person.getFansName())){
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.getFansName());
                }else{
                    mTvGrade.setVisibility(View.GONE);
                }
                // Listeners are set again on every bind, so the captured person always matches the
                // data just bound.
                mLinBaseComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getDataPosition is read at tap time rather than bind time, so it
                            // gives the row's position in the data list at the moment of the tap.
                            listener.mSpecialCommentItemClick(person,getDataPosition());

                        }
                    }

                });
                mLinAddBookCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookCommentItemClick(person,getDataPosition());
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

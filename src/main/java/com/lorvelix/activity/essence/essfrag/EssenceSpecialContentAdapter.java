/*
 * Renders each comment of a special subject as a card with author, title, digest badge, like
 * state, body, relative time, and reply and like counts capped at 99+. Tapping the card header
 * opens SpecialPostCommentDetailsActivity for that comment's id. The adapter also holds a
 * two-method click callback that owners register through setListener. Each bind sets every view in
 * both branches of its checks, because rows are recycled and would otherwise keep the previous
 * comment's state.
 */
package com.lorvelix.activity.essence.essfrag;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.special.SpecialBeanBeanEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;

public class EssenceSpecialContentAdapter extends RecyclerArrayAdapter<SpecialBeanBeanEntityModel.CommentsListBean> {
    /**
     * Held from setListener; a later call replaces the earlier callback.
     */
    private mBookCommentClickCallback listener;
    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }
    /**
     * Two click kinds, special-subject comment and book comment, each receiving the comment model
     * and its position.
     */
    public interface mBookCommentClickCallback {
        void mSpecialCommentItemClick(CommentReplyEntityModel model, int poi);
        void mBookCommentItemClick(CommentReplyEntityModel model, int poi);
    }
    public EssenceSpecialContentAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }
    /**
     * The holder is static and so reaches its Context through getContext() of the item view.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<SpecialBeanBeanEntityModel.CommentsListBean> {

        private NiceImageView mNiceImageViewPic = $(R.id.mNiceImageViewPic);
        private TextView mTvSpecialCommentName = $(R.id.mTvSpecialCommentName);
        private TextView mTvSpecialCommentTitle = $(R.id.mTvSpecialCommentTitle);
        private ImageView mImgJingPic = $(R.id.mImgJingPic);
        private ImageView mImgFouZan = $(R.id.mImgFouZan);
        private LinearLayout mLinHeadEssence = $(R.id.mLinHeadEssence);
        private TextView mTvSpecialCommentMiaoShu = $(R.id.mTvSpecialCommentMiaoShu);
        private TextView mTvSpecialCommentTime = $(R.id.mTvSpecialCommentTime);
        private TextView mTvSpecialCommentCount = $(R.id.mTvSpecialCommentCount);
        private TextView mTvSpecialCommentZanCount = $(R.id.mTvSpecialCommentZanCount);
        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_essence_special_content);
        }

        @Override
        public void setData(SpecialBeanBeanEntityModel.CommentsListBean person) {
            // A null UserObj leaves the author name and avatar blank; the remaining fields are
            // still bound.
            try {
                if (person.UserObj != null) {
                    mTvSpecialCommentName.setText(person.UserObj.nickname);
                    GlideUtil.displayImageRound(  getContext(),mNiceImageViewPic,person.UserObj.theFace);
                } else {
                    mTvSpecialCommentName.setText("");
                    mNiceImageViewPic.setImageDrawable(null);
                }
                mTvSpecialCommentTitle.setText(person.title);
                // addDigest 1 shows the digest badge, and any other value hides it; GONE also
                // removes the badge's space from the row.
                if(person.addDigest==1){
                    mImgJingPic.setVisibility(View.VISIBLE);
                }else {
                    mImgJingPic.setVisibility(View.GONE);
                }
                // isAgree 1 shows the liked icon and any other value shows the plain one.
                if(person.isAgree==1){
                    mImgFouZan.setImageResource(R.drawable.jinghuazan);
                }else {
                    mImgFouZan.setImageResource(R.drawable.jinghuazan1);
                }
                mTvSpecialCommentMiaoShu.setText(person.theContent);
                // addTime is turned into a string and formatted by DateTimeUtils.time.
                mTvSpecialCommentTime.setText(DateTimeUtils.time(String.valueOf(person.addTime)));
                // Counts above 99 are capped: 150 shows "99+", and 99 shows "99".
                if(person.replyCount>99){
                    mTvSpecialCommentCount.setText("99+");
                }else {
                    mTvSpecialCommentCount.setText(String.valueOf(person.replyCount));
                }
                if(person.agreeCount>99){
                    mTvSpecialCommentZanCount.setText("99+");
                }else {
                    mTvSpecialCommentZanCount.setText(String.valueOf(person.agreeCount));
                }
                mLinHeadEssence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only commentsID is passed to the detail screen; the subject id is not
                        // sent from here.
                        getContext().startActivity(new Intent(getContext(), SpecialPostCommentDetailsActivity.class).putExtra("commentsID", person.id));

                    }
                });

            }catch (Exception e){
                // Any error is printed, and the fields bound before it stay on screen.
                e.printStackTrace();
            }
        }
    }
}

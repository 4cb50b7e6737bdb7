/*
 * Renders an author's posts as rows using the same item_author_complaints layout that the
 * complaints adapter uses. The view holder shows each AuthorPostBeanEntityModel's text, agree and
 * reply counts, time, fan badge and level, and hides the parts of the layout that posts do not
 * use. A tap on the row opens the post details screen. A tap on the like area is forwarded, with
 * the row's current position, to the optional callback set through setListener.
 */
package com.lorvelix.activity.author.authorFrag;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

/**
 * 作者帖子区域
 */
public class AuthorPostAdapter extends RecyclerArrayAdapter<AuthorPostBeanEntityModel> {

    /**
     * While this is null, taps on the like area do nothing.
     */
    private mBookCommentClickCallback listener;

    public void setListener(mBookCommentClickCallback listener) {
        this.listener = listener;
    }


    public AuthorPostAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);

    }


    /**
     * Holders are reused, so setData sets each view's visibility or content on every bind. That
     * keeps a recycled row from showing the previous post's values.
     */
    private class PicPersonViewHolder extends BaseViewHolder<AuthorPostBeanEntityModel> {
        private TextView mTvAuthorTime;
        private TextView mTvAuthorName;
        private MyTextViewEx mTvAuthorReplyContent;
        private MyTextViewEx mTvAuthorContent;
        private LinearLayout ll_title;
        private NiceImageView mAuthorCircleImageView;
        private TextView mTvGrade;
        private TextView mTvReplyCount;
        private TextView mTvAgreeCount;
        private ImageView mImgAgreePic;
        private LinearLayout itemLins;
        private LinearLayout mLinAddBookCommentsAgree;
        private ImageView ivLevel;
        private LinearLayout mLinPinNum;

        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_author_complaints);
            mTvAuthorTime = $(R.id.mTvAuthorTime);
            mTvAuthorName = $(R.id.mTvAuthorName);
            mTvAuthorReplyContent = $(R.id.mTvAuthorReplyContent);
            mTvAuthorContent = $(R.id.mTvAuthorContent);
            ll_title = $(R.id.ll_title);
            mAuthorCircleImageView = $(R.id.mAuthorCircleImageView);
            mTvGrade = $(R.id.mTvGrade);
            mTvReplyCount = $(R.id.mTvReplyCount);
            mTvAgreeCount = $(R.id.mTvAgreeCount);
            mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);
            mImgAgreePic = $(R.id.mImgAgreePic);
            itemLins = $(R.id.itemLins);
            ivLevel=$(R.id.iv_level);
            mLinPinNum=$(R.id.mLinPinNum);
        }

        @Override
        public void setData(final AuthorPostBeanEntityModel person) {
        try{
            // Name, avatar and level are cleared when UserObj is missing.
            if(person.UserObj!=null){
                // The name is shown only for a non-empty nickname. The avatar is still loaded even
                // when the nickname is empty.
                if (!TextUtils.isEmpty(person.UserObj.nickname)) {
                    mTvAuthorName.setVisibility(View.VISIBLE);
                    mTvAuthorName.setText(person.UserObj.nickname);
                } else {
                    mTvAuthorName.setVisibility(View.GONE);
                }
                GlideUtil.displayImageRound(getContext(),
                        mAuthorCircleImageView, person.UserObj.theFace);
            } else {
                mTvAuthorName.setVisibility(View.GONE);
                mAuthorCircleImageView.setImageDrawable(null);
                ivLevel.setImageDrawable(null);
            }



            // Posts put their body in the reply-content view and always hide the plain content
            // view and the title block. Reply content is shown, in black, only for a non-empty
            // theContent.
            mTvAuthorContent.setVisibility(View.GONE);
            if (TextUtils.isEmpty(person.theContent)) {
                mTvAuthorReplyContent.setVisibility(View.GONE);
            } else {
                mTvAuthorReplyContent.insertGif(person.theContent);
                mTvAuthorReplyContent.setVisibility(View.VISIBLE);
                mTvAuthorReplyContent.setTextColor(getContext().getResources().getColor(R.color.black));
            }
            ll_title.setVisibility(View.GONE);

            // Agree and reply counts above 99 are capped: 250 shows "99+", while 42 shows "42".
            if (person.agreeCount>99) {
                mTvAgreeCount.setText("99+");
            } else {
                mTvAgreeCount.setText(String.valueOf(person.agreeCount));
            }


            if (person.replyCount>99) {
                mTvReplyCount.setText("99+");
            } else {
                mTvReplyCount.setText(String.valueOf(person.replyCount));
            }


            /*将时间戳修改为时间*/
            String editTime = TimeUtil.getyyyyddmmCreateTimewq(person.addTime + "");
            // addTime is turned into a string by concatenating it with "" and then formatted by
            // TimeUtil.
            mTvAuthorTime.setText(editTime);
            mTvAuthorContent.setVisibility(View.GONE);
            // The fan badge appears only when fansName is neither null nor empty.
            if (person.fansName == null || "".equals(person.fansName)) {
                mTvGrade.setVisibility(View.GONE);
            } else {
                mTvGrade.setVisibility(View.VISIBLE);
                mTvGrade.setText(person.fansName);
            }
            // Only isAgree == 1 selects the first icon; any other value gets the second.
            if (person.isAgree == 1) {
                mImgAgreePic.setImageResource(R.mipmap.zanxinlv);
            } else {
                mImgAgreePic.setImageResource(R.mipmap.zanxind);
            }

            // NoDoubleClickListener handles the row tap. The tap opens the post details through
            // IntentUtils with the post's BookID and id.
            itemLins.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    IntentUtils.startIntentBookPostDetails(getContext(), person.BookID, person.id, person.id);
                }
            });
            // With a user, the level drawable comes from GlideUtil. The null-user branch above
            // already cleared it.
            if (person.UserObj != null) {
                int drawable=GlideUtil.getLevelImgRes(person.UserObj.level);
                ivLevel.setImageResource(drawable);
            }
            mLinAddBookCommentsAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position comes from getDataPosition() when the tap happens, so it
                        // matches the row's current place in the data.
                        listener.mBookCommentItemClick(person, getDataPosition());
                    }
                }
            });
        }catch (Exception e){
        e.printStackTrace();
        }


        }
    }

    /**
     * Implemented by the owning screen to handle taps on a post row's like area.
     */
    public interface mBookCommentClickCallback {
        public void mBookCommentItemClick(AuthorPostBeanEntityModel data, int position);

    }
}

/*
 * Renders paragraph comments (TsukkomiListBean) in item_author_complaints rows of an
 * EasyRecyclerView list. When a user object exists, the inner holder fills the author name, avatar
 * and level icon. It also fills the comment text, a one-line quote of the chapter text and a
 * formatted time, and hides the pin-count and like views. Taps on mLinAddBookCommentsAgree go to
 * the mBookCommentClickCallback set through setListener, which the holder reads from its adapter
 * when the tap happens.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.bookcomment.ParagraphCommentEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class ShupingTuCaoAdapter extends RecyclerArrayAdapter<ParagraphCommentEntityModel.TsukkomiListBean> {

    /**
     * This may be called before or after rows are bound, since clicks look up the field at tap
     * time. Passing null makes taps do nothing.
     */
    public void setListener(mBookCommentClickCallback onPraiseClicks) {
        this.listener = onPraiseClicks;
    }

    /**
     * Each adapter instance keeps its own listener, set by setListener.
     */
    private mBookCommentClickCallback listener;

    public ShupingTuCaoAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Non-static, so its click handler can read the outer adapter's listener.
     */
    private class PicPersonViewHolder extends BaseViewHolder<ParagraphCommentEntityModel.TsukkomiListBean> {
        private TextView mTvAuthorTime = $(R.id.mTvAuthorTime);
        private TextView mTvAuthorName = $(R.id.mTvAuthorName);
        private ImageView ivLevel = $(R.id.iv_level);
        private MyTextViewEx mTvAuthorReplyContent = $(R.id.mTvAuthorReplyContent);
        private MyTextViewEx mTvAuthorContent = $(R.id.mTvAuthorContent);
        private NiceImageView mAuthorCircleImageView = $(R.id.mAuthorCircleImageView);
        private TextView mTvGrade = $(R.id.mTvGrade);
        private TextView mTvReplyCount = $(R.id.mTvReplyCount);
        private TextView mTvAgreeCount = $(R.id.mTvAgreeCount);
        private MyTextViewEx mTvtitle = $(R.id.tv_title);

        private LinearLayout itemLins = $(R.id.itemLins);
        private LinearLayout mLinAddBookCommentsAgree = $(R.id.mLinAddBookCommentsAgree);


        private ImageView mImgAgreePic = $(R.id.mImgAgreePic);


        private LinearLayout mLinPinNum = $(R.id.mLinPinNum);
        private LinearLayout zanImag = $(R.id.zan_imag);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_author_complaints);
        }

        @Override
        public void setData(ParagraphCommentEntityModel.TsukkomiListBean item) {
            try {
                // Hidden on every bind, so these two views never show in this list.
                mLinPinNum.setVisibility(View.GONE);
                zanImag.setVisibility(View.GONE);
                // Name and avatar are set only when UserObj exists. Without it the name is hidden
                // and the avatar is cleared.
                if (item.UserObj != null) {
                    mTvAuthorName.setVisibility(View.VISIBLE);
                    mTvAuthorName.setText(item.UserObj.nickname);
                    GlideUtil.displayImageRound(getContext(), mAuthorCircleImageView, item.UserObj.theFace);
                } else {
                    mTvAuthorName.setVisibility(View.GONE);
                    mAuthorCircleImageView.setImageDrawable(null);
                }
                // The comment text uses plain setText, while the chapter quote goes through
                // insertGif.
                mTvAuthorContent.setText(item.tsukkomi_content);

                // 段评数据源
                if (TextUtils.isEmpty(item.chapter_content)) {
                    mTvtitle.setVisibility(View.GONE);
                } else {
                    mTvtitle.setMaxLines(1);
                    String str = item.chapter_content.trim().replaceAll("　", "");
                    mTvtitle.insertGif("原文：" + str);
                    mTvtitle.setVisibility(View.VISIBLE);
                }




                // addTime is turned into a string and formatted with the getyyyyddmmCreateTimewq
                // variant.
                String gjistr = TimeUtil.getyyyyddmmCreateTimewq(item.addTime + "");
                mTvAuthorTime.setText(gjistr);

                if (item.UserObj != null) {
                    // The level icon is set only when a user exists. Otherwise iv_level is
                    // cleared.
                    int levelImgRes = GlideUtil.getLevelImgRes(item.UserObj.level);
                    // getLevelImgRes maps the user's level to a drawable resource id.
                    ivLevel.setImageResource(levelImgRes);
                } else {
                    ivLevel.setImageDrawable(null);
                }

                mLinAddBookCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Reports getDataPosition() read at tap time, so the index follows the
                            // row's current place in the data.
                            listener.mBookCommentItemClick(item, PicPersonViewHolder.this.getDataPosition());
                        }
                    }
                });
            }catch (Exception e){
                // An error in any step is printed, and the row keeps whatever was bound before it.
                e.printStackTrace();
            }

        }


    }


    public interface mBookCommentClickCallback {
        void mBookCommentItemClick(ParagraphCommentEntityModel.TsukkomiListBean item, int postion);
    }
}

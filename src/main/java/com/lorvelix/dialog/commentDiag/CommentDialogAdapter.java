/*
 * Binds paragraph-comment rows for the comment dialog. OnCreateViewHolder gives every row a
 * PicPersonViewHolder, whose setData colours the row from Config settings, fills in the avatar,
 * name, level badge, time, text and like count, and wires the like area to the callback set
 * through setListener. The holder passes the row and its current data position to that callback.
 * The owner then changes the like state and notifies the adapter, which rebinds the row with the
 * new icon and count.
 */
package com.lorvelix.dialog.commentDiag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Config;
import com.example.ydcomment.entity.bookcomment.ParagraphCommentEntityModel;
import com.example.ydcomment.entity.bookcomment.ParagraphCommentEntityModel.TsukkomiListBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.TimeUtil;

public class CommentDialogAdapter extends RecyclerArrayAdapter<ParagraphCommentEntityModel.TsukkomiListBean> {
    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private mBookClickCallback listener;

    /**
     * Replaces any earlier callback; until this is called, taps on the like area do nothing.
     */
    public void setListener(mBookClickCallback listeners) {
        listener = listeners;
    }

    public CommentDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // A single row type: viewType is not consulted, and every row gets the same holder and
        // layout.
        return new PicPersonViewHolder(parent);
    }

    /**
     * Implemented by the owner; the holder calls mBookItemClick with the tapped row and its data
     * position.
     */
    public interface mBookClickCallback {
        void mBookItemClick( TsukkomiListBean tsukkomiListBean, int position);

        void mBookItemsClick(TsukkomiListBean tsukkomiListBean, int position);
    }

    private class PicPersonViewHolder extends BaseViewHolder<TsukkomiListBean>
    {
        private ImageView mImgPic;
        private TextView mTvCommentName;
        private TextView mTvCommentTime;
        private TextView mTvCount;
        private LinearLayout mLinZan, comsLin;
        private TextView mZanUnt;
        private ImageView mImgZanPic, mIvLevel;
        private View viewIn;

        public PicPersonViewHolder(ViewGroup parent)
        {
            // Inflates item_comment_dialog and looks up each child view once, so setData only has
            // to update them.
            super(parent, R.layout.item_comment_dialog);
            mImgPic = $(R.id.mImgPic);
            mTvCommentName = $(R.id.mTvCommentName);
            mTvCommentTime = $(R.id.mTvCommentTime);
            mTvCount = $(R.id.mTvCount);
            mLinZan = $(R.id.mLinZan);
            mZanUnt = $(R.id.mZanUnt);
            mImgZanPic = $(R.id.mImgZanPic);
            comsLin = $(R.id.comsLin);
            viewIn = $(R.id.viewIn);
            mIvLevel = $(R.id.iv_level);
        }

        @Override
        public void setData(TsukkomiListBean tsukkomiListBean)
        {
            try {
                // When getDayOrNight is false, colours change only for background types 2 and 3;
                // other types set nothing here, so the views keep the colours they already have.
                // When it is true, the A5A3A4 colour goes on all four texts and its 33A5A3A4
                // variant on viewIn.
                if (!Config.getInstance().getDayOrNight()) {
                    if (Config.getInstance().getBookBgType() == 2 || Config.getInstance().getBookBgType() == 3) {
                        mTvCommentName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                        mTvCount.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                        mZanUnt.setTextColor(getContext().getResources().getColor(R.color.color_9E9CB0));
                        mTvCommentTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                        viewIn.setBackgroundColor(getContext().getResources().getColor(R.color.color_E9E9EE));
                    }
                } else {
                    mTvCommentName.setTextColor(getContext().getResources().getColor(R.color.color_A5A3A4));
                    mTvCount.setTextColor(getContext().getResources().getColor(R.color.color_A5A3A4));
                    mZanUnt.setTextColor(getContext().getResources().getColor(R.color.color_A5A3A4));
                    mTvCommentTime.setTextColor(getContext().getResources().getColor(R.color.color_A5A3A4));
                    viewIn.setBackgroundColor(getContext().getResources().getColor(R.color.color_33A5A3A4));

                }

                // Any exception while binding is caught and printed, so one bad row does not stop
                // the rest of the list from binding.
                mTvCommentName.setText(tsukkomiListBean.UserObj.nickname);
                int cover = GlideUtil.getLevelImgRes(tsukkomiListBean.UserObj.level);
                mIvLevel.setImageResource(cover);
                // addTime is turned into a string before TimeUtil formats it for display.
                String creTime = TimeUtil.getyyyyddmmCreTime(tsukkomiListBean.addTime + "");
                mTvCommentTime.setText(creTime);
                GlideUtil.displayImageRound(getContext(), mImgPic, tsukkomiListBean.UserObj.theFace);
                mTvCount.setText(tsukkomiListBean.tsukkomi_content);
                mZanUnt.setText(String.valueOf(tsukkomiListBean.like_amount));
                // The icon follows isAgree: zan2 when it is 1 and zan for any other value, the
                // same test the owner's click handler uses to pick add or delete.
                if (tsukkomiListBean.isAgree == 1) {
                    mImgZanPic.setImageResource(R.drawable.zan2);
                } else {
                    mImgZanPic.setImageResource(R.drawable.zan);
                }
                // A new listener replaces the old one on every bind, and getDataPosition is read
                // at click time, so a recycled view reports the row it currently shows.
                mLinZan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.mBookItemClick(tsukkomiListBean, getDataPosition());
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }




}

/*
 * Binds a list of book comment models into rows inflated from item_book_details_comment, with a
 * plain RecyclerView adapter that holds its list and Context directly. setData supplies both and
 * must run before rows bind, because the image loader and click handlers use that stored Context.
 * onBindViewHolder formats the time, caps counters at "99+", toggles the fan-name and digest
 * labels, and installs click handlers that check connectivity before opening post or author
 * details. The nested EasyRecyclerView holder binds the same layout through its own setData and
 * takes its Context from the holder instead.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.List;

public class BookDetailsCommentFirAdapter  extends  RecyclerView.Adapter {
    /**
     * Kept as the caller's reference; getItemCount reports 0 and binding returns early while it is
     * null.
     */
    private List<CommentsListBeanEntityModel> mData;
    /**
     * Only assigned in setData; the image loader and both click handlers read it at bind or click
     * time.
     */
    private Context mContext;
    private mBookCommentClickCallback listener;

    public BookDetailsCommentFirAdapter() {
    }


    /**
     * Replaces context and list together, then notifyDataSetChanged makes the RecyclerView
     * re-query getItemCount and rebind every visible row.
     */
    public void setData(Context context, List<CommentsListBeanEntityModel> datas) {
        mContext = context;
        mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter binds from, so a caller who edits it must still
     * notify the adapter before rows change.
     */
    public List<CommentsListBeanEntityModel> getmData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies the layout root's params.
        return new InflateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_details_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos){
        // Any exception during binding is printed and swallowed, leaving the row with whatever
        // fields were set before the failure.
        try {
            // The cast holds because onCreateViewHolder only ever creates InflateViewHolder.
            InflateViewHolder viewHolder = (InflateViewHolder) holder;
            if (mData == null) {
                return;
            }
            final CommentsListBeanEntityModel person = mData.get(pos);
            // String concatenation turns addTime into text whatever its declared type, since the
            // time formatter takes a String.
            String data = "" + person.addTime;
            String addTime= TimeUtil.getyyyyddmmCreTime(data);
            viewHolder.mTvAddTime.setText(addTime);

            viewHolder.mTvTheContent.insertGif(person.theContent);
            // Counts above 99 collapse to a label: 150 shows "99+", while 99 shows "99".
            if (person.replyCount > 99) {
                viewHolder.mTvReplyCount.setText("99+");
            } else {
                viewHolder.mTvReplyCount.setText(String.valueOf(person.replyCount));

            }

            if (person.agreeCount > 99) {
                viewHolder.mTvAgreeCount.setText("99+");

            } else {
                viewHolder.mTvAgreeCount.setText(String.valueOf(person.agreeCount));
            }
            viewHolder.mTvNickname.setText(person.nickname);
            // The label is hidden with GONE for null or empty names, so a recycled row never keeps
            // a previous item's text or space.
            if (person.fansName != null && !"".equals(person.fansName)) {
                viewHolder.mTvGrade.setVisibility(View.VISIBLE);
                viewHolder.mTvGrade.setText(person.fansName);
            } else {
                viewHolder.mTvGrade.setVisibility(View.GONE);
            }
            // Only the value 1 shows the digest label; every other value hides it.
            if ( person.addDigest == 1) {
                viewHolder.mTvItemType.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvItemType.setVisibility(View.GONE);
            }

            GlideUtil.displayImageRound(mContext,viewHolder.mCommentNiceImageView,person.theFace);

            // isAgree of 1 picks the zan2 drawable, any other value zan, reset on each bind for
            // recycled rows.
            if (person.isAgree == 1) {
                viewHolder.mImgAgreePic.setImageResource(R.drawable.zan2);
            } else {
                viewHolder.mImgAgreePic.setImageResource(R.drawable.zan);

            }


            // The listener is replaced on each bind and captures the final person, so a tap opens
            // the item bound most recently; id is passed in both id arguments.
            viewHolder.mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                @Override
                public void onNewClick(View v) {
                    // Connectivity is checked at tap time; when offline a toast is shown and no
                    // screen opens.
                    if (!Network.isConnected(mContext)) {
                        ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    } else {
                        IntentUtils.startIntentBookPostDetails(mContext,person.BookID,person.id,person.id);
                    }

                }
            });



            // The avatar opens the author screen for theUser, with the same offline check as the
            // row.
            viewHolder.mCommentNiceImageView.setOnClickListener(new OnNewClickListener() {
                @Override
                public void onNewClick(View v) {
                    if (!Network.isConnected(mContext)) {
                        ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    } else {
                        IntentUtils.startIntentAuthorDetails(mContext, person.theUser);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public int getItemCount() {
        return  mData == null ? 0 : mData.size();
    }
    /**
     * Stores the callback on the adapter.
     */
    public  void  setListener(mBookCommentClickCallback listeners){
        listener=listeners;
    }
    /**
     * Looks up every child view once in the constructor so each bind only sets values.
     */
    private class InflateViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinPinNum;
        private TextView mTvAddTime;
        private TextView mTvNickname;
        private ImageView mImgAgreePic;
        private MyTextViewEx mTvTheContent;
        private TextView mTvReplyCount;
        private TextView mTvAgreeCount;
        private TextView mTvItemType;
        private LinearLayout mLinBaseComment;
        private NiceImageView mCommentNiceImageView;
        private LinearLayout mLinAddBookCommentsAgree;
        private TextView mTvGrade;

        private  InflateViewHolder (View itemView) {
            super(itemView);
            mTvItemType = itemView.findViewById(R.id.mTvItemType);



            mTvAddTime = itemView.findViewById(R.id.mTvAddTime);
            mTvNickname = itemView.findViewById(R.id.mTvNickname);
            mTvTheContent = itemView.findViewById(R.id.mTvTheContent);

            mTvReplyCount = itemView.findViewById(R.id.mTvReplyCount);
            mTvAgreeCount = itemView.findViewById(R.id.mTvAgreeCount);
            mImgAgreePic = itemView.findViewById(R.id.mImgAgreePic);
            mLinPinNum = itemView.findViewById(R.id.mLinPinNum);
            mLinBaseComment = itemView.findViewById(R.id.mLinBaseComment);
            mCommentNiceImageView = itemView.findViewById(R.id.mCommentNiceImageView);
            mLinAddBookCommentsAgree = itemView.findViewById(R.id.mLinAddBookCommentsAgree);
            mTvGrade = itemView.findViewById(R.id.mTvGrade);



        }
    }


    /**
     * Field initializers run after super(parent, layout) returns, so each $() lookup finds its
     * view in the already inflated row.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<CommentsListBeanEntityModel> {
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


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_details_comment);
        }

        @Override
        public void setData( final CommentsListBeanEntityModel person) {
            try {
                String data = "" + person.addTime;
                String addTime= TimeUtil.getyyyyddmmCreTime(data);
                mTvAddTime.setText(addTime);

                mTvTheContent.insertGif(person.theContent);
                if (person.replyCount > 99) {
                    mTvReplyCount.setText("99+");
                } else {
                    mTvReplyCount.setText(String.valueOf(person.replyCount));

                }

                if (person.agreeCount > 99) {
                    mTvAgreeCount.setText("99+");

                } else {
                    mTvAgreeCount.setText(String.valueOf(person.agreeCount));
                }
                mTvNickname.setText(person.nickname);
                if (person.addDigest == 1) {
                    mTvItemType.setVisibility(View.VISIBLE);
                } else {
                    mTvItemType.setVisibility(View.GONE);
                }
                if (person.fansName != null && !"".equals(person.fansName)) {
                    mTvGrade.setVisibility(View.VISIBLE);
                    mTvGrade.setText(person.fansName);
                } else {
                    mTvGrade.setVisibility(View.GONE);
                }

                GlideUtil.displayImageRound(getContext(),mCommentNiceImageView,person.theFace);

                if (person.isAgree == 1) {
                    mImgAgreePic.setImageResource(R.drawable.zan2);
                } else {
                    mImgAgreePic.setImageResource(R.drawable.zan);

                }


                mLinBaseComment.setOnClickListener(new OnNewClickListener() {
                    @Override
                    public void onNewClick(View v) {

                        IntentUtils.startIntentBookPostDetails(getContext(),person.BookID,person.id,person.id);

                    }
                });



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback that receives the tapped comment model and its position.
     */
    public interface mBookCommentClickCallback {

        void mBookCommentItemClick(CommentsListBeanEntityModel entityModel , int positon );


    }


}

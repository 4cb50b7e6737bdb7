/*
 * Fills list rows for a special topic's comments. getView reuses a row's ViewHolder through the
 * view tag, takes the comment at the position from getData(), and writes the author, avatar,
 * title, digest badge, like icon, content, time and counts. A tap on the like area reports the
 * position, comment id and the requested new like state ("true" or "false") to the LinListener. A
 * tap on the header opens SpecialPostCommentDetailsActivity with the comment id. The viewHolder
 * and data fields are overwritten on every getView, so they only hold the values from the latest
 * call.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.entity.special.SpecialBeanBeanEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;
import com.lorvelix.utils.LinListener;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.List;

public class EssenceSpecialAdapters extends BaseAdapter<SpecialBeanBeanEntityModel.CommentsListBean> {
    /**
     * Holder of the most recent getView call only; click handlers capture position and person, not
     * this field.
     */
    private ViewHolder viewHolder;
    private  List<SpecialBeanBeanEntityModel.CommentsListBean> data;
    /**
     * Required non-null: the like click calls it without a check.
     */
    private LinListener linListener;

    public EssenceSpecialAdapters(Context context,LinListener listener) {
        super(context);
        linListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewHolder = null;
        // A new row is inflated and tagged with its holder; a reused row gets its holder back from
        // the tag and skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_essence_special_content, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        data = getData();
        final SpecialBeanBeanEntityModel.CommentsListBean person = data.get(position);
        // Any exception here is only logged. The row keeps whatever
        // was set before the failure, which on a reused view can include values from another
        // comment.
        try {

            // Without an author the name and avatar are cleared, so a reused row does not keep the
            // previous comment's author.
            if (person.UserObj != null) {
                viewHolder.mTvSpecialCommentName.setText(person.UserObj.nickname);
                GlideUtil.displayImage(mContext,viewHolder.mNiceImageViewPic,person.UserObj.theFace);
            } else {
                viewHolder.mTvSpecialCommentName.setText("");
                viewHolder.mNiceImageViewPic.setImageDrawable(null);
            }
            viewHolder.mTvSpecialCommentTitle.setText(person.title);

            // Only addDigest 1 shows the digest badge; every other value hides it, which also
            // resets reused rows.
            if(person.addDigest == 1){
                viewHolder.mImgJingPic.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mImgJingPic.setVisibility(View.GONE);
            }


            // isAgree 1 shows the liked drawable zan2; any other value shows zan.
            if(person.isAgree == 1){
                viewHolder.mImgFouZan.setImageResource(R.drawable.zan2);
            }else {
                viewHolder.mImgFouZan.setImageResource(R.drawable.zan);
            }

            // Set again on each bind so the handler captures this row's position and comment
            // rather than those of an earlier bind.
            viewHolder.zanLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads isAgree from the current data at click time. Example: isAgree 1 sends
                    // "false" (unlike) and anything else sends "true", always with the id of the
                    // comment captured at bind.
                    if(getData().get(position).isAgree == 1){
                        linListener.clickAupdata(position,person.id,"false");
                    }else {
                        linListener.clickAupdata(position,person.id,"true");
                    }
                }
            });

            viewHolder.mTvSpecialCommentMiaoShu.insertGif(person.theContent);
            // addTime is turned into a String before TimeUtil formats it.
            viewHolder.mTvSpecialCommentTime.setText(TimeUtil.getyyyyddmmCreTime(String.valueOf(person.addTime)));

            // Counts above 99 are capped in the text: 150 shows "99+", while 99 shows "99".
            if(person.replyCount > 99){
                viewHolder.mTvSpecialCommentCount.setText("99+");
            }else {
                viewHolder.mTvSpecialCommentCount.setText(String.valueOf(person.replyCount));
            }

            if(person.agreeCount >99){
                viewHolder.mTvSpecialCommentZanCount.setText("99+");
            }else {
                viewHolder.mTvSpecialCommentZanCount.setText(String.valueOf(person.agreeCount));
            }

            viewHolder.mLinHeadEssence.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details screen gets the comment id under the extra key "commentsID".
                    mContext.startActivity(new Intent(mContext,SpecialPostCommentDetailsActivity.class).putExtra("commentsID",person.id));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class; each must match an id in item_essence_special_content.
     */
    class ViewHolder {


        @BindView(R.id.mNiceImageViewPic)
        NiceImageView mNiceImageViewPic;
        @BindView(R.id.mTvSpecialCommentName)
        TextView mTvSpecialCommentName;
        @BindView(R.id.mTvSpecialCommentTitle)
        TextView mTvSpecialCommentTitle;

        @BindView(R.id.mImgJingPic)
        ImageView mImgJingPic;

        @BindView(R.id.mTvSpecialCommentMiaoShu)
        MyTextViewEx mTvSpecialCommentMiaoShu;

        @BindView(R.id.mTvSpecialCommentTime)
        TextView mTvSpecialCommentTime;

        @BindView(R.id.mTvSpecialCommentCount)
        TextView mTvSpecialCommentCount;

        @BindView(R.id.mImgFouZan)
        ImageView mImgFouZan;

        @BindView(R.id.mTvSpecialCommentZanCount)
        TextView mTvSpecialCommentZanCount;

        @BindView(R.id.mLinHeadEssence)
        LinearLayout mLinHeadEssence;

        @BindView(R.id.zanLin)
        LinearLayout zanLin;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

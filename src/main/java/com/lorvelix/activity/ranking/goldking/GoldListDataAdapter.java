/*
 * Binds gold ranking rows to GoldMasterEntityModel items in a RecyclerArrayAdapter. Every row uses
 * PicPersonViewHolder, which loads the round avatar, sets the text fields and marks the rank. The
 * first three positions show an image, and the rest show a number.
 */
package com.lorvelix.activity.ranking.goldking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.entity.classifcation.GoldMasterEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class GoldListDataAdapter extends RecyclerArrayAdapter<GoldMasterEntityModel> {//金榜大佬
    public GoldListDataAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Finds the row views once in the constructor and rewrites them for each item in setData.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<GoldMasterEntityModel> {
        private ImageView mImgItemPic;//排名
        private TextView mTvGoldMasterName;//金榜大佬名称
        private TextView mTvTotalWsCount;//整数
        private TextView mTvItemPosition;//排名
        private NiceImageView mNiceImageViewPassenger;//头像

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_gold_list);
            mImgItemPic=$(R.id.mImgItemPic);
            mTvGoldMasterName=$(R.id.mTvGoldMasterName);
            mTvTotalWsCount=$(R.id.nickname);
            mTvItemPosition=$(R.id.mTvItemPosition);
            mNiceImageViewPassenger=$(R.id.mNiceImageViewPassenger);
        }

        @Override
        public void setData(GoldMasterEntityModel data) {
            try {
                // The view with id nickname shows totalWsCount, and mTvGoldMasterName shows the
                // nickname.
                GlideUtil.displayImageRound(getContext(), mNiceImageViewPassenger, data.theFace);
                mTvTotalWsCount.setText(data.totalWsCount);
                mTvGoldMasterName.setText(data.nickname);
                // Positions 0, 1 and 2 get images p1, p2 and p3. Later positions keep whatever
                // image a reused row last had, but that image is hidden below.
                if (getDataPosition()==0){
                    mImgItemPic.setImageResource(R.drawable.p1);
                }
                if (getDataPosition()==1){
                    mImgItemPic.setImageResource(R.drawable.p2);
                }
                if (getDataPosition()==2){
                    mImgItemPic.setImageResource(R.drawable.p3);
                }
                // Both branches set the visibility of both views, which matters because rows are
                // reused: a row that showed position 1 and now shows position 5 must hide the
                // image again. For position 5 the text reads "6", since the shown rank is the
                // position plus one.
                if (getDataPosition()==2){
                    mImgItemPic.setVisibility(View.VISIBLE);
                    mTvItemPosition.setVisibility(View.GONE);
                }else {
                    if (getDataPosition()<2){
                        mImgItemPic.setVisibility(View.VISIBLE);
                        mTvItemPosition.setVisibility(View.GONE);
                    }else {
                        mImgItemPic.setVisibility(View.GONE);
                        mTvItemPosition.setVisibility(View.VISIBLE);
                        mTvItemPosition.setText(String.valueOf(getDataPosition()+1));
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

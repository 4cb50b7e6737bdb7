/*
 * Renders the list of people who claimed a red packet. Every row uses the same holder, which
 * inflates adapter_redpacketdetails and fills the avatar, nickname, claim time and amount from a
 * RedDetailsPagEntityModel. The caller sets up the paging footers.
 */
package com.lorvelix.activity.redpackage.reddetails;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.redpack.RedDetailsPagEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 功能描述：红包领取记录列表
 **/
public class RedPacketDetailsAdapter extends RecyclerArrayAdapter<RedDetailsPagEntityModel> {

    public RedPacketDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item gets the same row layout.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<RedDetailsPagEntityModel> {
        private NiceImageView iv_avatar;
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_money;

        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.adapter_redpacketdetails);
            iv_avatar = $(R.id.iv_avatar);
            tv_name = $(R.id.tv_name);
            tv_time = $(R.id.tv_time);
            tv_money = $(R.id.tv_money);
        }

        @Override
        public void setData(RedDetailsPagEntityModel mControlAccountInfoModel) {
            try {
                GlideUtil.displayImage(getContext(), iv_avatar, mControlAccountInfoModel.theFace);
                tv_name.setText(mControlAccountInfoModel.nickname);
                tv_time.setText(mControlAccountInfoModel.addTimetemp);
                // A theType of 1 labels the amount as 萌币, and any other value labels it as 章节. For
                // example, money 5 with theType 1 shows "5萌币".
                if (mControlAccountInfoModel.theType == 1) {
                    tv_money.setText(mControlAccountInfoModel.money + "萌币");
                } else {
                    tv_money.setText(mControlAccountInfoModel.money + "章节");
                }

            } catch (Exception e) {
                // A failure is only logged, and any fields bound after the failing one keep
                // whatever a recycled holder showed before.
                e.printStackTrace();
            }
        }
    }
}

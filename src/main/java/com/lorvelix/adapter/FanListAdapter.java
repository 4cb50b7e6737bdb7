/*
 * Binds rows of a fan ranking list in a BaseQuickAdapter: a round avatar, VIP badge, name, count
 * and level icon. The rank display depends on the row's position: the first three rows show medal
 * images, and later rows show a 1-based rank number instead. Every branch sets visibility for both
 * rank views, so a recycled row never keeps the other style.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public class FanListAdapter extends BaseQuickAdapter<FanListBean, BaseViewHolder> {
    public FanListAdapter() {
        super(R.layout.item_fan);
    }

    @Override
    protected void convert(BaseViewHolder helper, FanListBean item) {
        NiceImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        ImageView iv_top = helper.getView(R.id.iv_top);
        // Only isVip 1 shows the badge; both branches set visibility because rows are recycled.
        if (item.getIsVip() == 1) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        TextView tv_position = helper.getView(R.id.tv_position);
        GlideUtil.displayImageRound(mContext, iv_head, item.getTheFace());
        // Positions 0, 1 and 2 get book_top1, book_top2 and book_top3 with the number hidden.
        // Example: layout position 3 hides the medal and shows "4".
        if (helper.getLayoutPosition() == 0) {
            iv_top.setVisibility(View.VISIBLE);
            tv_position.setVisibility(View.GONE);
            iv_top.setImageResource(R.mipmap.book_top1);
        } else if (helper.getLayoutPosition() == 1) {
            iv_top.setVisibility(View.VISIBLE);
            tv_position.setVisibility(View.GONE);
            iv_top.setImageResource(R.mipmap.book_top2);
        } else if (helper.getLayoutPosition() == 2) {
            iv_top.setVisibility(View.VISIBLE);
            tv_position.setVisibility(View.GONE);
            iv_top.setImageResource(R.mipmap.book_top3);
        } else {
            iv_top.setVisibility(View.GONE);
            tv_position.setVisibility(View.VISIBLE);
            // ranks are 1-based; positions 0..2 are shown as medal images
            tv_position.setText("" + (helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_count, item.getTotalWsCount());
        ImageView iv_level = helper.getView(R.id.iv_level);
        // GlideUtil.getLevelImgRes maps the user's level to the drawable shown in the level icon.
        iv_level.setImageResource(GlideUtil.getLevelImgRes(item.getLevel()));
    }
}

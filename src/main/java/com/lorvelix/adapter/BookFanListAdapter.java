/*
 * Builds a fan ranking list with BaseQuickAdapter, which calls convert for each FanListBean bound
 * to item_book_fan_list. The last row gets the opposite setGone flags for ll_all and rl_data from
 * every other row, swapping which block appears. Layout positions 0 to 2 get top-three badges, and
 * each row shows avatar, level name, nickname and a labelled fan value.
 */
package com.lorvelix.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;

public class BookFanListAdapter extends BaseQuickAdapter<FanListBean, BaseViewHolder> {

    public BookFanListAdapter() {
        super(R.layout.item_book_fan_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FanListBean item) {

        // The last row is detected by position: with 5 items, only position 4 matches.
        if (baseViewHolder.getLayoutPosition() == mData.size() - 1) {
            baseViewHolder.setGone(R.id.ll_all, true);
            baseViewHolder.setGone(R.id.rl_data, false);
        } else {
            baseViewHolder.setGone(R.id.ll_all, false);
            baseViewHolder.setGone(R.id.rl_data, true);

        }

        ImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        ImageView ivTop = baseViewHolder.getView(R.id.iv_top);

        // The avatar loads from the item's face URL using the adapter's mContext.
        GlideUtil.displayImage(mContext, item.getTheFace(), ivHead);

        // Layout positions 0, 1 and 2 get the top-three badges. Other rows clear ivTop.
        if (baseViewHolder.getLayoutPosition() == 0) {
            ivTop.setImageResource(R.mipmap.book_top1);

        } else if (baseViewHolder.getLayoutPosition() == 1) {
            ivTop.setImageResource(R.mipmap.book_top2);

        } else if (baseViewHolder.getLayoutPosition() == 2) {
            ivTop.setImageResource(R.mipmap.book_top3);
        } else {
            // Rows past the third clear the badge so recycled rows do not keep one.
            ivTop.setImageDrawable(null);
        }
        baseViewHolder.setText(R.id.tv_levename, item.getLevelName() );
        baseViewHolder.setText(R.id.tv_name, item.getNickname() );
        // A fixed label is prefixed to getTotalWsCount.
        baseViewHolder.setText(R.id.tv_fans, "粉丝值：" + item.getTotalWsCount());


    }


}

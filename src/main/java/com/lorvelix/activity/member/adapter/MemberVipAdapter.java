/*
 * Shows the VIP tiers in a grid and highlights the tier whose adapter position matches the stored
 * selection index. The hosting screen reads that index to decide which tier to buy. When the
 * selection changes, only the newly selected row and the previously selected row are redrawn. The
 * first three positions also get a fixed discount label.
 */
package com.lorvelix.activity.member.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.lorvelix.R;

public class MemberVipAdapter extends BaseQuickAdapter<VipBeanEntityModel.UserVipHierarchyBean, BaseViewHolder> {

    /**
     * Position of the highlighted tier. It starts at 0, so the first tier is highlighted before
     * any tap. Values of -1 or less are treated as no selection and are never passed to
     * notifyItemChanged.
     */
    private int isSelected = 0;
    /**
     * Last selection applied, kept so that setIsSelected can redraw the row that loses its
     * highlight.
     */
    private int oldseclect =0;

    public MemberVipAdapter() {
        super(R.layout.item_member_vip);
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * Does nothing when the index is unchanged. Otherwise it redraws the new row and the old row
     * so that convert restyles both. Example: moving from 0 to 2 calls notifyItemChanged(2), then
     * notifyItemChanged(0), and stores 2 as the old selection.
     */
    public void setIsSelected(int isSelected) {
        if(this.isSelected==isSelected)
            return;
        this.isSelected = isSelected;
        if (this.isSelected > -1){
            notifyItemChanged(isSelected);
        }
        if(oldseclect>-1) {
            notifyItemChanged(oldseclect);
        }
        oldseclect=isSelected;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipBeanEntityModel.UserVipHierarchyBean item) {
        LinearLayout ll_bg = (LinearLayout) helper.getView(R.id.ll_bg);
        TextView tv_vip = (TextView) helper.getView(R.id.tv_vip);
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);

        // The live adapter position is compared to the selection, so a recycled holder is always
        // restyled to match its current position.
        if (isSelected != helper.getAdapterPosition()) {
            tv_vip.setTextColor(mContext.getResources().getColor(R.color.color_7B5224));
            iv_select.setVisibility(View.INVISIBLE);
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.vip_bg_select));
            tv_vip.setBackground(mContext.getResources().getDrawable(R.drawable.vip_text_bg_select));
        } else {
            iv_select.setVisibility(View.VISIBLE);
            tv_vip.setTextColor(mContext.getResources().getColor(R.color.white));
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.vip_bg));
            tv_vip.setBackground(mContext.getResources().getDrawable(R.drawable.vip_text_bg));
        }
        helper.setText(R.id.payTexa, item.miaoshu);
        helper.setText(R.id.tv_vip, item.title);
        helper.setText(R.id.mTvVIPPrice, String.valueOf(item.price));
        // Only layout positions 0, 1 and 2 set payTexb here. Later positions do not assign it in
        // this method.
        if (helper.getLayoutPosition() == 0) {
            helper.setText(R.id.payTexb, "订阅9折");
        } else if (helper.getLayoutPosition() == 1) {
            helper.setText(R.id.payTexb, "订阅8折");
        } else if (helper.getLayoutPosition() == 2) {
            helper.setText(R.id.payTexb, "订阅7折");
        }
    }
}

/*
 * Adapts a list of VIP tiers to plain rows, each showing the tier's title, discount text,
 * description and price in the item_membercenter layout.
 */
package com.lorvelix.activity.member;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 类描述：会员中心适配器
 */
public class MemberCenterAdapter extends RecyclerArrayAdapter<VipBeanEntityModel.UserVipHierarchyBean> {
    public MemberCenterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewType, int position) {
        // Every row uses the same holder type; the ViewGroup argument is the parent the row
        // inflates into, and the int is not read.
        return new PicPersonViewHolder(viewType);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<VipBeanEntityModel.UserVipHierarchyBean> {
        private TextView mTvMemTitle;
        private TextView mTvBaoYueDingYue;
        private TextView mTvVIPMiaoShu;
        private TextView mTvVIPPrice;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_membercenter);
            mTvMemTitle = $(R.id.mTvMemTitle);
            mTvBaoYueDingYue = $(R.id.mTvBaoYueDingYue);
            mTvVIPMiaoShu = $(R.id.mTvVIPMiaoShu);
            mTvVIPPrice = $(R.id.mTvVIPPrice);

        }

        @Override
        public void setData(VipBeanEntityModel.UserVipHierarchyBean mUserVipHierarchyBean) {
            try {
                mTvMemTitle.setText(mUserVipHierarchyBean.title);
                mTvBaoYueDingYue.setText(mUserVipHierarchyBean.zhekou);
                mTvVIPMiaoShu.setText(mUserVipHierarchyBean.miaoshu);
                // String.valueOf turns the price into text, since setText given a bare int treats
                // it as a resource ID rather than a number to show.
                mTvVIPPrice.setText(String.valueOf(mUserVipHierarchyBean.price));
            } catch (Exception e) {
                // A failure on one row, such as a null tier, is printed and leaves that row's
                // remaining fields as they were.
                e.printStackTrace();
            }
        }
    }
}

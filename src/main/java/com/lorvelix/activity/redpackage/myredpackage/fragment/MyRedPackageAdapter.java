/*
 * Shared adapter for both the sent and received red-packet lists. Every row uses one holder type
 * inflated from adapter_getredpacket, which fills the title, time, amount and unit from a
 * RedPackageEntityModel.
 */
package com.lorvelix.activity.redpackage.myredpackage.fragment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 类描述：我的红包适配器
 */
public class MyRedPackageAdapter extends RecyclerArrayAdapter<RedPackageEntityModel> {

    public MyRedPackageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every item, whatever its type, gets the same holder.
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<RedPackageEntityModel> {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_money;
        private TextView tv_unit;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.adapter_getredpacket);
            tv_title = $(R.id.tv_title);
            tv_time = $(R.id.tv_time);
            tv_money = $(R.id.tv_money);
            tv_unit = $(R.id.tv_unit);
        }

        @Override
        public void setData(RedPackageEntityModel redPackageEntityModelData) {
            try {


                // Any exception while binding is caught and printed, which leaves the remaining
                // views of the row showing what they held before.
                tv_title.setText(redPackageEntityModelData.mialshu);
                tv_time.setText(redPackageEntityModelData.addTime);
                // The amount always gets a leading plus; for example, money 20 is shown as "+20".
                tv_money.setText("+" + redPackageEntityModelData.money);
                // A theType of 3 labels the amount "章节"; any other value, including 0, labels it
                // "萌币".
                if(redPackageEntityModelData.theType==3){
                    tv_unit.setText("章节");
                }else{
                    tv_unit.setText("萌币");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

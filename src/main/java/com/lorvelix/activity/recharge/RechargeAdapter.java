/*
 * Shows recharge packages as cards with the amount, coin count and bonus, and highlights the card
 * whose position equals selectItem. The model calls setSelectItem on a tap and then refreshes
 * every card. The constructor resets the selection to 0, so the first package, which the model
 * also uses as the default amount, starts highlighted.
 */
package com.lorvelix.activity.recharge;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.recharge.RechargeDataBean;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class RechargeAdapter extends RecyclerArrayAdapter<RechargeDataBean.AndroidEntity> {
    /**
     * Static, so the selection is shared by every adapter instance. Each new adapter resets it
     * to 0.
     */
    private static int selectItem;
    /**
     * Only stores the index; the caller must refresh the adapter for the highlight to move.
     */
    public void setSelectItem(int position){
        selectItem = position;
    }

    public RechargeAdapter(Context context) {
        super(context);
        selectItem = 0;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    @Override
    public int getPosition(RechargeDataBean.AndroidEntity item) {
        return super.getPosition(item);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<RechargeDataBean.AndroidEntity> {
        private TextView mTvMoney;
        private TextView mTvCony;
         private TextView mTvDaibi;
        private LinearLayout mLinRecharge;


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_recharge);
            mTvMoney = $(R.id.mTvMoney);
            mTvCony = $(R.id.mTvCony);
            mTvDaibi = $(R.id.mTvDaibi);
            mLinRecharge = $(R.id.mLinRecharge);

        }

        @Override
        public void setData(RechargeDataBean.AndroidEntity data) {
            try {
                // Example: with selectItem 2 the third card gets the ff437b border drawable and
                // every other card the cbcbcb one; each card is set both ways, so reused holders
                // never keep a stale highlight.
                if (getDataPosition() == selectItem) {
                    mLinRecharge.setBackgroundResource(R.drawable.round_border_color_ff437b_30);
                } else {
                    mLinRecharge.setBackgroundResource(R.drawable.round_border_color_cbcbcb_30);
                }
                mTvMoney.setText(String.valueOf(data.getMoney()));
                // The card shows wsCount followed by "萌币" and, below it, the bonus as "送" plus
                // giveCount plus "萌币".
                mTvCony.setText(String.valueOf(data.getWsCount()+"萌币"));
                mTvDaibi.setText("送"+data.getGiveCount()+"萌币");

            } catch (Exception e) {
                // A bad item is logged and its card may stay partly filled, without stopping the
                // list from rendering.
                e.printStackTrace();
            }

        }
    }
}

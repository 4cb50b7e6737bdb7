/*
 * Lists voice options by name with a VIP tag and highlights at most one selected row.
 * setSelectedPosition records the choice and refreshes only the new and previous rows. convert
 * colors a row blue, with a blue border, when its adapter position equals selectedPosition.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.bookdetails.VoiceNameModel;
import com.lorvelix.R;

public class VoiceNameAdapter extends BaseQuickAdapter<VoiceNameModel, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int selectedPosition =-1;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Selecting the row that is already selected returns early, so nothing is rebound.
        if (this.selectedPosition==selectedPosition){
            return;
        }
        this.selectedPosition = selectedPosition;
        if (selectedPosition>-1){
            notifyItemChanged(selectedPosition);
        }
        if (oldseclect>-1){
            notifyItemChanged(oldseclect);
        }
        // Example: moving from 2 to 5 refreshes rows 5 and 2, then remembers 5. Because oldseclect
        // starts at 0, the first selection also refreshes row 0. Passing -1 refreshes only the old
        // row, which clears the highlight.
        oldseclect = selectedPosition;

    }

    public VoiceNameAdapter() {
        super(R.layout.item_voice_name);
    }


    private int oldseclect = 0;

    @Override
    protected void convert(BaseViewHolder helper, VoiceNameModel item) {
        LinearLayout layout = helper.getView(R.id.ll_bg);
        TextView name = helper.getView(R.id.text);
        TextView tv_vip = helper.getView(R.id.tv_vip);
        name.setText(item.name);
        if (item.vip==1){
            tv_vip.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the tag's space, so names stay aligned whether or
            // not a row is VIP.
            tv_vip.setVisibility(View.INVISIBLE);
        }

        if (selectedPosition == helper.getAdapterPosition() ) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_6184DF));
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_color_6184df_30));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            layout.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_color_333333_30));
        }

    }
}

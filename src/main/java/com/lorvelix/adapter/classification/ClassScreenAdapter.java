/*
 * Shows selectable labels with one chosen row drawn in a filled accent style and all others in a
 * light style. setSelectedPosition records the new choice and refreshes only the newly chosen row
 * and the previously chosen row, not the whole list.
 */
package com.lorvelix.adapter.classification;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;
import com.lorvelix.R;

public class ClassScreenAdapter extends BaseQuickAdapter<LocalClassificationEntityModel, BaseViewHolder> {
    //判断是否被选中
    private int  selectedPosition=0;
    /**
     * Last index that was refreshed as selected. It starts at 0, matching the initial
     * selectedPosition.
     */
    private int  oldseclect=0;


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Example: with 0 selected, calling with 3 refreshes rows 3 and 0 and records 3. Calling with
     * -1 then refreshes only row 3, and a later call with 2 refreshes only row 2, because -1 is
     * skipped. Repeating the current value does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if(this.selectedPosition==selectedPosition){
            return;
        }
        this.selectedPosition = selectedPosition;
        //刷新当前更新的
        if (selectedPosition>-1)notifyItemChanged(selectedPosition);
        //刷新上一次选中的
        if (oldseclect>-1){
            notifyItemChanged(oldseclect);
        }
        oldseclect=selectedPosition;
    }

    public ClassScreenAdapter() {
        super(R.layout.item_class_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalClassificationEntityModel item) {
        TextView textView = helper.getView(R.id.text);
        // Both branches set background and text colour, so a recycled view never keeps the style
        // of the row it last showed.
        if (selectedPosition==helper.getAdapterPosition()){
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_6184df_100));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_100));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        textView.setText(item.mLocalTitle);
    }
}

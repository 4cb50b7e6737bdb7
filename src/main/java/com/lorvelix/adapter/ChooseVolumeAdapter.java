/*
 * Lists volumes by title in item_book_type, with a single check mark and edge decorations. view_1
 * appears only on the first row. The last row shows view_2 and hides the divider v_1, and every
 * other row does the opposite. The checked position is stored as in the other choose adapters, and
 * check() redraws every row.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.activity.Response.UserSections;

public class ChooseVolumeAdapter extends BaseQuickAdapter<UserSections, BaseViewHolder> {

    private int currentCheckedItemPosition = -1;
    public ChooseVolumeAdapter(Context context) {
        super(R.layout.item_book_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserSections item) {
        // Edges are decided by adapter position, so inserting rows means the rows that gain or
        // lose an edge must be rebound.
        if (helper.getAdapterPosition()==0){
            helper.getView(R.id.view_1).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.view_1).setVisibility(View.GONE);
        }
        // With a single volume, position 0 is both first and last, so view_1 and view_2 both show
        // and v_1 is hidden.
        if (helper.getAdapterPosition()== mData.size()-1){
            helper.getView(R.id.view_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.v_1).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.v_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_2).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_book_type_name, item.getTitle());
        ImageView iv = helper.getView(R.id.iv_book_type);
        // -1 never equals a real position, so by default no row shows the check icon.
        if (currentCheckedItemPosition == helper.getAdapterPosition()){
            iv.setVisibility(View.VISIBLE);
        }else {
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stores the position without notifying; call check() to redraw at once.
     */
    public void setDefaultCheckedItemPosition(int position){
        this.currentCheckedItemPosition = position;
    }

    /**
     * 得到选中position
     */
    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
}

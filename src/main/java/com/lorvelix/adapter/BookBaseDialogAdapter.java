/*
 * Shows BookBaseDialogBean items as selectable tiles, highlighting a row when its position equals
 * either of two indexes, select or select1. setSelectSingle and setSelect both move select and
 * redraw, differing only in resetting select1 to -1 or to 4, while setSelect1 moves select1 alone;
 * each returns early when given its current value. A last item named "全部" shows only its name,
 * other items their name and number.
 */
package com.lorvelix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.Request.BookBaseDialogBean;

public class BookBaseDialogAdapter extends BaseQuickAdapter<BookBaseDialogBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until another selection arrives.
     */
    private int select = 0;
    /**
     * -1 matches no position; the constructor replaces this default.
     */
    private int select1 = -1;

    public BookBaseDialogAdapter(int select1) {
        super(R.layout.item_book_basedialog);
        this.select1 = select1;
    }

    public void setSelectSingle(int select) {

        // An unchanged select returns early, leaving select1 as it was as well.
        if (this.select == select) {
            return;
        }

        this.select = select;
        select1 = -1;
        notifyDataSetChanged();
    }

    public void setSelect(int select) {

        if (this.select == select) {
            return;
        }

        this.select = select;
        // Unlike setSelectSingle, this keeps the row at position 4 highlighted beside the new
        // select.
        select1 = 4;
        notifyDataSetChanged();
    }

    public void setSelect1(int select1) {

        if (this.select1 == select1) {
            return;
        }

        this.select1 = select1;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBaseDialogBean item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvName = helper.getView(R.id.tv_name);

        if (select == helper.getLayoutPosition() || select1 == helper.getAdapterPosition()) {
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.round_bored_color_ff437b_10));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_FF437B));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF437B));
        } else {
            llBg.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_f4f5fa_10));
            tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }

        // The name-only form applies only when "全部" is the last item; the same name anywhere else
        // still shows its number.
        if (helper.getLayoutPosition() == mData.size() - 1 && TextUtils.equals("全部", item.getName())) {
            tvNumber.setVisibility(View.GONE);
            tvName.setText("全部");
        } else {
            tvName.setText(item.getName());
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("" + item.getNumber());
        }

    }
}

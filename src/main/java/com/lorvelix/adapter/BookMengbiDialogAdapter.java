/*
 * Shows gift choices for a dialog with one selected row. select holds the chosen layout position.
 * convert draws that row with a pink border and pink text, and every other row with a grey fill
 * and grey text. setSelect changes the choice and redraws the whole list only when the value
 * actually differs. Each row's icon is picked from its position, not from the bean.
 */
package com.lorvelix.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.Request.BookBaseDialogBean;

public class BookMengbiDialogAdapter extends BaseQuickAdapter<BookBaseDialogBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call. The value is never checked
     * against the list size.
     */
    private int select = 0;

    public BookMengbiDialogAdapter() {
        super(R.layout.item_book_basedialog_mengbi);
    }

    public void setSelect(int select) {
        // Returning early on an equal value avoids rebinding every row when the choice has not
        // changed.
        if (this.select == select) {
            return;
        }
        this.select = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookBaseDialogBean item) {
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView image = helper.getView(R.id.image);
        // Selection is matched by position, not by the item, so reordering the data moves the
        // highlight to whatever row sits at that position.
        if (select == helper.getLayoutPosition()) {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.round_bored_color_ff437b_10));
            tv_number.setTextColor(mContext.getResources().getColor(R.color.color_FF437B));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_FF437B));
        } else {
            ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_f4f5fa_10));
            // Unselected rows use two different greys: a lighter one for the number and a darker
            // one for the name.
            tv_number.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        tv_name.setText(item.getName());
        // The number gets the 萌币 suffix by plain concatenation; for example, 66 shows as "66萌币".
        tv_number.setText(item.getNumber() + "萌币");

        // Positions 0 to 7 map to gift_1 through gift_8. From position 8 on no case matches, so no
        // image is set and the ImageView keeps whatever it showed before.
        switch (helper.getLayoutPosition()) {
            case 0:
                image.setImageResource(R.mipmap.gift_1);
                break;
            case 1:
                image.setImageResource(R.mipmap.gift_2);
                break;
            case 2:
                image.setImageResource(R.mipmap.gift_3);
                break;
            case 3:
                image.setImageResource(R.mipmap.gift_4);
                break;
            case 4:
                image.setImageResource(R.mipmap.gift_5);
                break;
            case 5:
                image.setImageResource(R.mipmap.gift_6);
                break;
            case 6:
                image.setImageResource(R.mipmap.gift_7);
                break;
            case 7:
                image.setImageResource(R.mipmap.gift_8);
                break;
        }
    }
}

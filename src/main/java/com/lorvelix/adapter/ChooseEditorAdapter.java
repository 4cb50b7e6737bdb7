/*
 * Lists editors by nickname in the shared item_book_type layout, with at most one row checked.
 * currentCheckedItemPosition holds the checked adapter position, and -1 means none. convert shows
 * the check icon only on that row. check() stores a new position and redraws every row.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;

public class ChooseEditorAdapter extends BaseQuickAdapter<PublicationBean.EditorListBean, BaseViewHolder> {

    private int currentCheckedItemPosition = -1;

    public ChooseEditorAdapter(Context context) {
        super(R.layout.item_book_type);
    }

    /**
     * Does not notify, so only rows bound afterwards reflect the new mark.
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

    /**
     * Redrawing every row lets the previously checked row lose its icon in the same pass.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }


    @Override
    protected void convert(BaseViewHolder helper, PublicationBean.EditorListBean item) {
        helper.setText(R.id.tv_book_type_name,item.getNickname());
        ImageView iv = helper.getView(R.id.iv_book_type);
        if (currentCheckedItemPosition == helper.getAdapterPosition()){
            iv.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space, so nicknames stay aligned.
            iv.setVisibility(View.INVISIBLE);
        }
    }
}

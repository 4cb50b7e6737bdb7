/*
 * Lists PinPesponse items with BaseQuickAdapter, binding each into item_pin_adapter in convert.
 * The title, summary and cover picture come from the item's book object. flag decides whether the
 * user block is shown.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PinPesponse;
import com.lorvelix.activity.Response.ReadNotes;

public class PinAdapter extends BaseQuickAdapter<PinPesponse, BaseViewHolder> {

    /**
     * Callback for this adapter instance only. It uses
     * ReadLicAdapter's callback type.
     */
    private ReadLicAdapter.mBookClickCallback listener;
    private int flag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setListener(ReadLicAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces the context used for image loading and rebinds every visible row.
     */
    public void setData(Activity mContext) {
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    public PinAdapter() {
        super(R.layout.item_pin_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinPesponse pinPesponse) {
        // setGone hides ll_user when its second argument is false. So flag 1 hides the user block,
        // and any other value, including the default 0, shows it.
        if (flag == 1) {
            helper.setGone(R.id.ll_user, false);
        } else {
            helper.setGone(R.id.ll_user, true);
        }

        // getBookObj must be non-null for every item, since it is read three times here.
        helper.setText(R.id.pin_tite, pinPesponse.getBookObj().getTitle());
        helper.setText(R.id.tex_nr, pinPesponse.getBookObj().getJianjie());


        GlideUtil.displayImage(mContext, (ImageView) helper.getView(R.id.pin_imag), pinPesponse.getBookObj().getPicture());
    }


    /**
     * Declares item and items click callbacks that receive a ReadNotes entry with its position.
     */
    public interface mBookClickCallback {
        void mBookItemClick(ReadNotes readNotes, int position);

        void mBookItemsClick(ReadNotes readNotes, int position);
    }
}

/*
 * Binds ShuDanPesponse book lists into shudan_adapter rows, showing the title, the formatted add
 * time, the description, the book count and the owner's avatar in pin_imag. setData swaps the
 * context that convert passes to Glide and then redraws every row.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.Response.ShuDanPesponse;
import com.lorvelix.utils.TimeUtil;

public class ShuDanXAdapter extends BaseQuickAdapter<ShuDanPesponse, BaseViewHolder> {

    /**
     * Callback for this adapter instance only.
     */
    private ReadLicAdapter.mBookClickCallback listener;



    public void setListener(ReadLicAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces the base adapter's mContext with the given activity and rebinds all rows, so later
     * Glide loads use that activity.
     */
    public void setData(Activity activity) {
        super.mContext = activity;
        notifyDataSetChanged();

    }

    public ShuDanXAdapter() {
        super(R.layout.shudan_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuDanPesponse item) {
        // The add time is turned into text before formatting. This adapter calls
        // getyyyyddmmCreateTime, not the getyyyyddmmCreTime variant.
        String gjistr = TimeUtil.getyyyyddmmCreateTime(item.getAddTime() + "");
        helper.setText(R.id.pin_tite, item.getTitle());//书单的标题
        helper.setText(R.id.fb_str, gjistr);//发布时间
        helper.setText(R.id.nr_tex, item.getDescribe());//内容

        // Appending an empty string makes the count a String, so setText does not take it as a
        // string resource id.
        helper.setText(R.id.sc_str,item.getBookCount()+"");

        ImageView imageView = helper.getView(R.id.pin_imag);
        // The row image is the owner's avatar from getUserObj(), which throws if the user object
        // is null.
        GlideUtil.displayImage(mContext, imageView, item.getUserObj().getTheFace());

    }

    public interface mBookClickCallback {
        void mBookItemClick(ReadNotes item, int postion);

        void mBookItemsClick(ReadNotes item, int postion);
    }
}

/*
 * Shows one cover picture per ShuDanPesponse in item_shu_dan_pic by loading getPicture() into
 * pin_imag through GlideUtil. The item list and click handling are inherited from
 * BaseQuickAdapter.
 */
package com.lorvelix.adapter.book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ShuDanPesponse;

public class ShuDanPicAdapter extends BaseQuickAdapter<ShuDanPesponse, BaseViewHolder> {

    public ShuDanPicAdapter() {
        super(R.layout.item_shu_dan_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuDanPesponse item) {
        GlideUtil.displayImage(mContext,helper.getView(R.id.pin_imag),item.getPicture());
    }

}

/*
 * Binds special-topic entries (ZhuanTiResponse) into zhuanti_adapters rows. The nested
 * specialsubject object supplies the title, description and picture, and the book count is shown
 * with a 本书 suffix. The picture is loaded through GlideUtil using the adapter's mContext.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.Response.ZhuanTiResponse;

public class ZhuanTiAdapter extends BaseQuickAdapter<ZhuanTiResponse, BaseViewHolder> {

    private ReadLicAdapter.mBookClickCallback listener;

    public void setListener(ReadLicAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }


    /**
     * Replaces the context that GlideUtil uses in convert and rebinds every row.
     */
    public void setData(Activity mContext) {
        this.mContext = mContext;
        notifyDataSetChanged();
    }


    public interface mBookClickCallback {

        void mBookItemClick(ReadNotes itemBean, int postion);
        void mBookItemsClick(ReadNotes itemBean, int postion);
    }

    public ZhuanTiAdapter() {
        super(R.layout.zhuanti_adapters);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZhuanTiResponse item) {

        // getSpecialsubjectObj is called once per field, so it must be non-null for every item.
        helper.setText(R.id.pin_tite,item.getSpecialsubjectObj().getTitle());
        helper.setText(R.id.tex_nr,item.getSpecialsubjectObj().getDescribe());
        helper.setText(R.id.book_tex,item.getBookCount()+"本书");

        GlideUtil.displayImage(mContext, (ImageView) helper.getView(R.id.pin_imag),item.getSpecialsubjectObj().getPicture());

    }

}

/*
 * Fills the same zhuanti_adapters row as ZhuanTiAdapter, but for ZhuanTiLResponse items, whose
 * title, description and picture sit directly on the item. The book count gets a 本书 suffix.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.Response.ZhuanTiLResponse;

public class ZhuanTiLAdapter extends BaseQuickAdapter<ZhuanTiLResponse, BaseViewHolder> {

    private ReadLicAdapter.mBookClickCallback listener;

    public void setListener(ReadLicAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }


    /**
     * Swaps the context that GlideUtil uses in convert and redraws every row.
     */
    public void setData(Activity mContext) {
        this.mContext = mContext;
        notifyDataSetChanged();
    }


    public interface mBookClickCallback {

        void mBookItemClick(ReadNotes itemBean, int postion);
        void mBookItemsClick(ReadNotes itemBean, int postion);
    }

    public ZhuanTiLAdapter() {
        super(R.layout.zhuanti_adapters);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZhuanTiLResponse item) {

        helper.setText(R.id.pin_tite,item.getTitle());
        helper.setText(R.id.tex_nr,item.getDescribe());
        helper.setText(R.id.book_tex,item.getBookCount()+"本书");

        // Uses displayImage, not the rounded variant that ToCaoAdapter uses for avatars.
        GlideUtil.displayImage(mContext, (ImageView) helper.getView(R.id.pin_imag),item.getPicture());

    }

}

/*
 * Binds best-seller book rows: a cover loaded from the picture path appended to the fixed image
 * host, the title and the synopsis.
 */
package com.lorvelix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class HomeChangxiaoAdapter extends BaseQuickAdapter<HomeDataBean.ChangxiaoListEntity, BaseViewHolder> {


    public HomeChangxiaoAdapter() {
        super(R.layout.item_home_changxiao);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.ChangxiaoListEntity item) {

        CustomRoundAngleImageView image = helper.getView(R.id.image);
        // A null picture path becomes the text "null" in the URL through string concatenation.
        GlideUtil.displayImage(mContext,  "http://img.bookapp.example/"+item.getPicture(), image);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_jianjie, item.getJianjie());
    }
}

/*
 * Binds hot serialized book rows with only a cover, loaded from the picture path appended to the
 * fixed image host, and a title.
 */
package com.lorvelix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class HomeHuorelianzaiAdapter extends BaseQuickAdapter<HomeDataBean.HotListEntity, BaseViewHolder> {


    public HomeHuorelianzaiAdapter() {
        super(R.layout.item_home_huorelianzai);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.HotListEntity item) {

        CustomRoundAngleImageView image = helper.getView(R.id.image);
        // Only the title is set on this layout; it has no synopsis or byline.
        GlideUtil.displayImage(mContext,  "http://img.bookapp.example/"+item.getPicture(), image);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

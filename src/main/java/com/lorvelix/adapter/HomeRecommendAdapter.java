/*
 * Fills rows of a BaseQuickAdapter list from ZhongbangListEntity items: convert loads the picture
 * into the rounded image view, then sets the title and hits text.
 */
package com.lorvelix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class HomeRecommendAdapter extends BaseQuickAdapter<HomeDataBean.ZhongbangListEntity, BaseViewHolder> {

    public HomeRecommendAdapter() {
        super(R.layout.item_home_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.ZhongbangListEntity item) {
        CustomRoundAngleImageView imageView = helper.getView(R.id.image);
        // getPicture is appended to a fixed host prefix, so it must hold a relative path rather
        // than a full address.
        GlideUtil.displayImage(mContext, "http://oss.novelapp.example/"+ item.getPicture(), imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_renqi_num, item.getHits());
    }
}

/*
 * Fills rows of a BaseQuickAdapter list from NewListEntity items, showing only a picture and a
 * title per row.
 */
package com.lorvelix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class HomeXinshulijianAdapter extends BaseQuickAdapter<HomeDataBean.NewListEntity, BaseViewHolder> {

    public HomeXinshulijianAdapter() {
        super(R.layout.item_home_xinshulijian);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.NewListEntity item) {


        CustomRoundAngleImageView imageView = helper.getView(R.id.image);

        // The picture value is appended to a fixed host prefix, so it must be a relative path; a
        // full address would end up appended after the prefix.
        GlideUtil.displayImage(mContext, "http://oss.novelapp.example/"+ item.getPicture(), imageView);
        helper.setText(R.id.tv_title, item.getTitle());
    }
}

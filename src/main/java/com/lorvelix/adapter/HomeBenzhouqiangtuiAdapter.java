/*
 * Binds the weekly recommended book rows. Each row shows a cover built from the picture path, the
 * title, a byline of pen name, word count and serial state, the synopsis, and a category tag. The
 * tag's background and text color depend on the row's layout position.
 */
package com.lorvelix.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.lorvelix.R;

public class HomeBenzhouqiangtuiAdapter extends BaseQuickAdapter<HomeDataBean.BenzhouListEntity, BaseViewHolder> {


    public HomeBenzhouqiangtuiAdapter() {
        super(R.layout.item_home_benzhouqiangtui);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.BenzhouListEntity item) {

        CustomRoundAngleImageView image = helper.getView(R.id.image);
        // The item holds only a path, appended to the fixed image host; this GlideUtil overload
        // takes the URL before the target view.
        GlideUtil.displayImage(mContext,  "http://img.bookapp.example/"+item.getPicture(), image);
        helper.setText(R.id.tv_title, item.getTitle());
        // Example: pen name "A" with font count 12000 and serialState 1 gives "A.12000.连载中"
        // (ongoing). Any other state ends in "已完结" (finished).
        String text= item.getPenName() + "." + item.getFontCount()+".";
        helper.setText(R.id.tv_name,item.getSerialState() == 1 ?  text + "连载中": text + "已完结");
        helper.setText(R.id.tv_jianjie, item.getJianjie());
        TextView tv_type = helper.getView(R.id.tv_type);
        // Only positions 0, 1 and 2 get their own tag background and color. Later positions get
        // back the layout's default tag style.
        if (helper.getLayoutPosition() ==0){
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_f7ede7_3));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.color_FF6600));
        }else if (helper.getLayoutPosition() ==1){
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_edfbf4_3));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.color_46BD82));
        }else if (helper.getLayoutPosition() ==2){
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_e9f6fb_3));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.color_1FAEE3));
        }else {
            // Both background and color are reset here, because a row recycled from positions 0 to
            // 2 would otherwise keep that row's accent style.
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_10));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        helper.setText(R.id.tv_type, item.getSortName());
    }
}

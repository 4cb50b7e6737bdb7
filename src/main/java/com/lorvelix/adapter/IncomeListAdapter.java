/*
 * Lists income entries in a BaseQuickAdapter and draws them as one rounded card. convert picks a
 * top, bottom or plain white background by row position, then fills the avatar, nickname,
 * description and an optional extra description from each item.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.activity.Response.IncomeList;

public class IncomeListAdapter extends BaseQuickAdapter<IncomeList, BaseViewHolder> {
    private Context context;

    public IncomeListAdapter(Context context) {
        super(R.layout.item_shudan_fans_dongtai);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeList item) {
        //设置圆角矩形背景
        LinearLayout ll_fans_dongtai = helper.getView(R.id.ll_fans_dongtai);
        View view = helper.getView(R.id.view_item_shu_dan_fans_dongtai_view);
        view.setVisibility(View.VISIBLE);
        // With one item, position 0 takes the top background and keeps its divider. With three
        // items, row 0 is top, row 1 is plain white, and row 2 is bottom with its divider made
        // invisible. Setting VISIBLE first undoes a hide left over from a recycled last row.
        if (helper.getAdapterPosition() == 0) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_top);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            ll_fans_dongtai.setBackgroundResource(R.drawable.bg_10px_white_bottom);
            view.setVisibility(View.INVISIBLE);
        } else {
            ll_fans_dongtai.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        //头像
        NiceImageView iv_avatar = helper.getView(R.id.iv_avatar);
        GlideUtil.displayImage(context, iv_avatar, "http://oss.novelapp.example/" + item.getUserObj().getTheFace());
        //昵称 & 简要描述
        helper.setText(R.id.tv_fans_name, item.getUserObj().getNickname())
                .setText(R.id.tv_fans_desc, item.getMiaoshu());
        //补充描述
        if (!ValidationUtils.isEmpty(item.getMiaoshuFu())) {
            helper.setVisible(R.id.tv_fans_desc_extra, true);
            helper.setText(R.id.tv_fans_desc_extra, item.getMiaoshuFu());
        } else {
            helper.setGone(R.id.tv_fans_desc_extra, false);
        }
    }

}

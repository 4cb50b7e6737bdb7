/*
 * Shows activity entries in an EasyRecyclerView array list. The Activity given to the constructor
 * is passed into every holder. It is used to start WebUrlActivity when a row is tapped, carrying
 * num 7, the entry's title and its url. Each bind also loads the picture, sets the title and
 * jianjie text, and styles the status tag by isStatus.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.HuodongBean;
import com.lorvelix.activity.web.WebUrlActivity;

public class HuoDongAdapter extends RecyclerArrayAdapter<HuodongBean> {

    Activity context;
    /**
     * Static, so one value is shared by every instance of this adapter; setSelectItem writes it.
     */
    private static int selectItem=0;

    public  void setSelectItem(int position){
        selectItem = position;
    }

    @Override
    public int getPosition(HuodongBean item) {
        return super.getPosition(item);
    }

    public HuoDongAdapter(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands the holder the constructor's Activity, which the holder later uses for
        // startActivity.
        return new PicPersonViewHolder(parent,context);
    }

    /**
     * Static, so it holds no hidden adapter reference and receives the Activity explicitly
     * instead.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<HuodongBean> {
        private ImageView huodongImg;
        private TextView huodongTex,huodongNer,huoTex;
        private LinearLayout huodongLin;
        Activity context;
        public PicPersonViewHolder(ViewGroup parent,Activity context) {
            super(parent, R.layout.item_huodong);
            this.context = context;
            huodongLin = $(R.id.huodongLin);
            huodongImg = $(R.id.huodongImg);
            huodongTex = $(R.id.huodongTex);
            huodongNer = $(R.id.huodongNer);
            huoTex = $(R.id.huoTex);
        }

        @Override
        public void setData(final HuodongBean person) {
            // Exceptions are printed and swallowed; if one is thrown before the status block, the
            // tag keeps the look from the previous bind.
            try {
                GlideUtil.displayImage(getContext(),person.getPicture(),huodongImg);
                huodongTex.setText(person.getTitle());
                huodongNer.setText(person.getJianjie());
                // A new listener is set on every bind, so the tap always uses the title and url of
                // the entry currently shown.
                huodongLin.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Every row sends the same num of 7; only the title and url vary per
                        // entry.
                        context.startActivity(new Intent(context, WebUrlActivity.class)
                                .putExtra("num",7)
                                .putExtra("title",person.getTitle())
                                .putExtra("url",person.getUrl())
                        );
                    }
                });
                // Status 0 hides the tag. Status 1 shows "未开始" in white, status 2 shows "进行中" in
                // white, and status 3 shows "已结束" in dark text. Any other status leaves the tag as the
                // previous bind set it.
                if (person.getIsStatus() == 0){
                    // GONE frees the tag's space. The later branches restore it with VISIBLE,
                    // which recycled rows need after a status-0 bind.
                    huoTex.setVisibility(View.GONE);
                }else if (person.getIsStatus() == 1){
                    huoTex.setTextColor(getContext().getResources().getColor(R.color.white));
                    huoTex.setVisibility(View.VISIBLE);
                    huoTex.setText("未开始");
                    huoTex.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_6184df_lb_rl_10));
                }else if (person.getIsStatus() == 2){
                    huoTex.setTextColor(getContext().getResources().getColor(R.color.white));
                    huoTex.setVisibility(View.VISIBLE);
                    huoTex.setText("进行中");
                    huoTex.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_ff437b_change_color_f91559_lb_rt_10));
                }else if (person.getIsStatus() == 3){
                    huoTex.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    huoTex.setVisibility(View.VISIBLE);
                    huoTex.setText("已结束");
                    huoTex.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_lb_rl_10));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows a book review's comments in item_shuping_note rows. convert writes the formatted add time,
 * the content and the comment picture, and titles the row with the nickname of the login model
 * saved through DataKeeper when one exists. Taps on delShow go to the registered
 * mBookClickCallback with the row's position. setData replaces the context used for both
 * DataKeeper and Glide and rebinds all rows.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ShuPingPesponse;
import com.lorvelix.utils.TimeUtil;

public class ShuPingAdapter extends BaseQuickAdapter<ShuPingPesponse.CommentsDataBean, BaseViewHolder> {

    /**
     * Callback for this adapter instance only.
     */
    private mBookClickCallback listener;

    private int flag_num;

    public int getFlag_num() {
        return flag_num;
    }

    public void setFlag_num(int flag_num) {
        this.flag_num = flag_num;
    }

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Rebinding after the swap makes every visible row read the login model again and reload its
     * picture with the new activity.
     */
    public void setData(Activity activity) {
        super.mContext = activity;
        notifyDataSetChanged();

    }

    public ShuPingAdapter() {
        super(R.layout.item_shuping_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuPingPesponse.CommentsDataBean item) {
        String gjistr = TimeUtil.getyyyyddmmCreTime(item.getAddTime() + "");
        // Read again on every bind. When nothing is saved the title is left untouched, so a
        // recycled row keeps the nickname from its earlier bind.
        UserLoginInfoModel userModel = (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
        if(userModel!=null){
            helper.setText(R.id.pin_tite, userModel.nickname);//用户昵称
        }
        helper.setText(R.id.tex_time, gjistr);//发布时间
        helper.setText(R.id.tex_nr, item.getTheContent());//内容
        // Each bind replaces the previous click listener. The listener field and the position are
        // both read at tap time, so a later setListener call or a moved row is picked up. Only
        // mBookItemClick is ever called.
        helper.getView(R.id.delShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.mBookItemClick(item, helper.getLayoutPosition());
                }
            }
        });

        ImageView imageView = helper.getView(R.id.pin_imag);
        GlideUtil.displayImage(mContext, imageView, item.getPic());

    }

    public interface mBookClickCallback {
        void mBookItemClick(ShuPingPesponse.CommentsDataBean item, int postion);

        void mBookItemsClick(ShuPingPesponse.CommentsDataBean item, int postion);
    }
}

/*
 * Binds a list of comment entries into rows built from one layout. Each row shows the entry's
 * formatted add time and its content, next to the nickname and avatar of the stored logged-in
 * user. The holder is an inner class so its click handler can read the adapter's current listener.
 * Tapping a row's delete area reports that entry and its position through the callback.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ZhuanTiPesponse;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class ZhunTiAdapter extends RecyclerArrayAdapter<ZhuanTiPesponse.CommentsDataBean> {
    /**
     * Each adapter instance keeps its own callback, set by setListener.
     */
    private mBookClickCallback listener;
    private  int flag_num;

    public ZhunTiAdapter(Context context) {
        super(context);

    }




    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    public int getFlag_num() {
        return flag_num;
    }

    public void setFlag_num(int flag_num) {
        this.flag_num = flag_num;
    }

    /**
     * Non-static so that onClick can read the enclosing adapter's listener field when the tap
     * happens; a listener set after rows were bound still receives their clicks.
     */
    private class PicPersonViewHolder extends BaseViewHolder<ZhuanTiPesponse.CommentsDataBean> {
        private TextView pin_tite;
        private TextView tex_time;
        private MyTextViewEx tex_nr;
        private LinearLayout delShow;
        private ImageView pin_imag;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shuping_note);
            pin_tite = $(R.id.pin_tite);
            pin_imag = $(R.id.pin_imag);

            tex_nr = $(R.id.tex_nr);
            tex_time = $(R.id.tex_time);

            delShow = $(R.id.delShow);

        }

        @Override
        public void setData(ZhuanTiPesponse.CommentsDataBean item) {
            try {

                // The add time is turned into text before formatting; if formatting throws, the
                // catch below skips every remaining view update for this row.
                String time = TimeUtil.getyyyyddmmCreTime(item.getAddTime() + "");
                // Name and avatar come from the login model stored under this key, not from the
                // item, so every row shows the same user; with no stored model both views keep
                // whatever they last showed.
                UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(getContext(), "UserLoginInfoModel");
                if (userLoginInfoModel != null) {
                    pin_tite.setText(userLoginInfoModel.nickname);
                    GlideUtil.displayImageRound(getContext(), pin_imag, userLoginInfoModel.theFace);
                }
                tex_time.setText(time);
                tex_nr.insertGif(item.getTheContent());


                // Each bind attaches a new click listener in place of the previous one, so a
                // recycled view reports its current item; the position is read at click time, not
                // bind time, and a tap with no listener set does nothing.
                delShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.mBookItemClick(item, getLayoutPosition());
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Of the two methods, only mBookItemClick is invoked by this adapter's rows.
     */
    public interface mBookClickCallback {
        public void mBookItemClick(ZhuanTiPesponse.CommentsDataBean item, int position);
        public void mBookItemsClick(ZhuanTiPesponse.CommentsDataBean item, int position);
    }

    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

}

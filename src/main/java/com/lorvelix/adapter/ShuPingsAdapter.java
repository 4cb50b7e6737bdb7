/*
 * Renders review comments in an EasyRecyclerView list, using item_shuping_note and a single inner
 * holder type. Each bind shows the saved login user's nickname and round avatar, the formatted
 * time, and the content with inline GIFs through MyTextViewEx. Taps on delShow go to the
 * ShuPingAdapter.mBookClickCallback given to setListener, which the inner holder reads from its
 * adapter at tap time.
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
import com.lorvelix.activity.Response.ShuPingPesponse;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

public class ShuPingsAdapter extends RecyclerArrayAdapter<ShuPingPesponse.CommentsDataBean> {

    /**
     * Typed to ShuPingAdapter's callback, so the nested mBookClickCallback declared
     * below is not what setListener accepts.
     */
    private ShuPingAdapter.mBookClickCallback listener;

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

    public void setListener(ShuPingAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    public ShuPingsAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type gets the same holder, so viewType plays no part.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * An inner holder, so it reads the listener of the adapter that created it.
     */
    private class PicPersonViewHolder extends BaseViewHolder<ShuPingPesponse.CommentsDataBean> {

        /**
         * These initializers run after the super constructor has inflated item_shuping_note, so $
         * finds each view in that layout once per holder.
         */
        private TextView pin_tite = $(R.id.pin_tite);
        private TextView tex_time = $(R.id.tex_time);
        private MyTextViewEx tex_nr = $(R.id.tex_nr);
        private LinearLayout delShow = $(R.id.delShow);
        private ImageView pin_imag = $(R.id.pin_imag);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shuping_note);
        }

        @Override
        public void setData(ShuPingPesponse.CommentsDataBean item) {
            try {
                String gjistr = TimeUtil.getyyyyddmmCreTime(item.getAddTime() + "");
                // The nickname and avatar come from the saved login model, not from the comment.
                // With no saved model, both views keep what an earlier bind left in them.
                UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(getContext(),"UserLoginInfoModel");
                if(userLoginInfoModel!=null){
                    pin_tite.setText(userLoginInfoModel.nickname);
                    GlideUtil.displayImageRound(getContext(),pin_imag,userLoginInfoModel.theFace);
                }
                tex_time.setText(gjistr);
                // insertGif renders the content with inline emoticons instead of a plain setText.
                tex_nr.insertGif(item.getTheContent());
                delShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is the layout position at the moment of the tap, not at
                            // bind time.
                            listener.mBookItemClick(item, PicPersonViewHolder.this.getLayoutPosition());
                        }
                    }
                });

            }catch (Exception e){
                // An exception from formatting, lookup or binding is printed, and the row keeps
                // whatever was set before it.
                e.printStackTrace();
            }

        }
    }






    public interface mBookClickCallback {
        void mBookItemClick(ShuPingPesponse.CommentsDataBean item, int postion);

        void mBookItemsClick(ShuPingPesponse.CommentsDataBean item, int postion);
    }

}

/*
 * Binds comment entries (ToPesponse.TsukkomiDataBean) into item_tocao_note rows through
 * BaseQuickAdapter's convert. Every row shows the same name and avatar. The nickname is read from
 * the login model stored under "UserLoginInfoModel" in DataKeeper, and the image comes from the
 * pic field, so setPic should be called before rows are bound. A tap on a row's delShow view is
 * passed to the registered mBookClickCallback.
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
import com.lorvelix.activity.Response.ToPesponse;
import com.lorvelix.utils.TimeUtil;

public class ToCaoAdapter extends BaseQuickAdapter<ToPesponse.TsukkomiDataBean, BaseViewHolder> {

    private mBookClickCallback listener;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    private String pic;

    public int getFlag_num() {
        return flag_num;
    }

    public void setFlag_num(int flag_num) {
        this.flag_num = flag_num;
    }

    private int flag_num;


    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }


    /**
     * Replaces the inherited mContext, which convert uses for the DataKeeper lookup and for Glide,
     * and then rebinds every row.
     */
    public void setData(Activity mContext) {
        this.mContext = mContext;
        notifyDataSetChanged();
    }


    public interface mBookClickCallback {

        void mBookItemClick(ToPesponse.TsukkomiDataBean itemBean, int postion);
        void mBookItemsClick(ToPesponse.TsukkomiDataBean itemBean, int postion);
    }

    public ToCaoAdapter() {
        super(R.layout.item_tocao_note);
    }


    @Override
    protected void convert(BaseViewHolder helper, ToPesponse.TsukkomiDataBean item) {
          String strTimeCre = TimeUtil.getyyyyddmmCreTime(""+item.getAddTime());

        // Looked up again for each bound row; when no model is stored, the pin_tite text is left
        // unchanged.
        UserLoginInfoModel model = (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");

        if (null!= model){

            helper.setText(R.id.pin_tite,model.nickname);

        }

        helper.setText(R.id.tex_time,strTimeCre);
        helper.setText(R.id.tex_nr,item.getTsukkomi_content());
        helper.setText(R.id.tex_fb,item.getChapter_content());

        // getChapterObj must be non-null for every item, or binding throws here.
        helper.setText(R.id.tex_from,"来自："+item.getChapterObj().getTitle());

        helper.getView(R.id.delShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // stays right after rows above it are inserted or removed. With no listener set,
                // the click is ignored.
                if (listener != null) {
                    listener.mBookItemClick(item,helper.getLayoutPosition());
                }
            }
        });

        GlideUtil.displayImageRound(mContext, (ImageView) helper.getView(R.id.pin_imag),pic);

    }

}

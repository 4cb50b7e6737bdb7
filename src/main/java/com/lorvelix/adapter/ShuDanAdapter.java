package com.lorvelix.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.Response.ShuDanPesponse;
import com.lorvelix.adapter.book.ShuDanPicAdapter;
import com.lorvelix.utils.TimeUtil;

public class ShuDanAdapter extends BaseQuickAdapter<ShuDanPesponse, BaseViewHolder> {

    /**
     * Held per instance, so setting it replaces it for this ShuDanAdapter only. It is typed to
     * ReadLicAdapter's callback, not the nested one below.
     */
    private ReadLicAdapter.mBookClickCallback listener;



    public void setListener(ReadLicAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Swaps the adapter's context for the given activity and rebinds every row, so later Glide
     * loads use that activity.
     */
    public void setData(Activity activity) {
        super.mContext = activity;
        notifyDataSetChanged();

    }

    public ShuDanAdapter() {
        super(R.layout.shudan_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShuDanPesponse item) {
        // addTime is turned into a string before formatting. The same format also fills tv_time
        // further down.
        String gjistr = TimeUtil.getyyyyddmmCreTime(item.getAddTime() + "");
        helper.setText(R.id.pin_tite, item.getTitle());//书单的标题
        helper.setText(R.id.fb_str, gjistr);//发布时间
        helper.setText(R.id.pin_describe, item.getDescribe());//内容
        helper.setText(R.id.nr_tex, item.getUserObj().getNickname());//用户名
        helper.setText(R.id.sc_str, item.getFollow() + "关注");

        // The nested grid is built only when a book list exists. A null list clears rv_book's
        // adapter.
        if (item.getBookList() != null) {
            RecyclerView mRvHotTopic = helper.getView(R.id.rv_book);
            // A new four-column grid adapter is created on every bind, so the previous row's books
            // are never carried over.
            ShuDanPicAdapter shuDanPicAdapter = new ShuDanPicAdapter();
            mRvHotTopic.setLayoutManager(new GridLayoutManager(mContext, 4));
            mRvHotTopic.setAdapter(shuDanPicAdapter);
            shuDanPicAdapter.replaceData(item.getBookList());
        } else {
            RecyclerView mRvHotTopic = helper.getView(R.id.rv_book);
            mRvHotTopic.setAdapter(null);
        }

        ImageView imageView = helper.getView(R.id.pin_imag);
        GlideUtil.displayImage(mContext, imageView, item.getPicture());

        //头像
        ImageView imageViewHead = helper.getView(R.id.iv_head);
        GlideUtil.displayImageRound(mContext, imageViewHead, item.getUserObj().getTheFace());

        helper.setText(R.id.user_name, item.getUserObj().getNickname());//用户名
        helper.setText(R.id.tv_time, TimeUtil.getyyyyddmmCreTime(item.getAddTime() + ""));
        // Taps on ll_delect go through BaseQuickAdapter's child-click listener, not through the
        // adapter's listener.
        helper.addOnClickListener(R.id.ll_delect);

    }

    public interface mBookClickCallback {
        void mBookItemClick(ReadNotes item, int postion);

        void mBookItemsClick(ReadNotes item, int postion);
    }
}

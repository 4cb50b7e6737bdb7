/*
 * Binds home-list entries into book rows that show the title, jianjie text, pen name, a sort tag,
 * a serial-state label and a cover picture, with one holder type for every view type. A tap on the
 * row goes to the collection screen when book_id is 0 and to the book-detail screen otherwise. An
 * entry can therefore stand for either a collection or a single book.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.utils.IntentUtils;

public class HomeItemWarehousingAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeItemWarehousingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private TextView book_names,book_neirong,wanTex,lianzaiTex,xuanhuanTex;
        private LinearLayout mLinItemHotSeries;
        private LinearLayout lianzaiLin,xuanhuanLin;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_origina_ware);
            mImgItemPic = $(R.id.mImgItemPic);
            book_names = $(R.id.book_names);
            book_neirong = $(R.id.book_neirong);
            wanTex = $(R.id.wanTex);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
            lianzaiLin = $(R.id.lianzaiLin);
            xuanhuanLin = $(R.id.xuanhuanLin);
            lianzaiTex = $(R.id.lianzaiTex);
            xuanhuanTex = $(R.id.xuanhuanTex);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            // Exceptions during binding are printed and swallowed, which leaves a partly filled
            // row.
            try {
                book_names.setText(person.title);
                book_neirong.setText(person.jianjie);
                wanTex.setText(person.penName);
                xuanhuanTex.setText(person.sortName);
                // Each bind picks one of two tag styles at random, with equal odds. A value below
                // 0.5 takes the lainzai_bg drawable with the lianzaic_bg color, and anything else
                // takes xuanhuan_bg with lianzaib_bg. Because the choice is redrawn on every bind,
                // the same entry can change style when it is scrolled away and back.
                double i = Math.random();
                if (i  < 0.5 ){
                    xuanhuanLin.setBackground(getContext().getResources().getDrawable(R.drawable.lainzai_bg));
                    xuanhuanTex.setTextColor(getContext().getResources().getColor(R.color.lianzaic_bg));
                }else {
                    xuanhuanLin.setBackground(getContext().getResources().getDrawable(R.drawable.xuanhuan_bg));
                    xuanhuanTex.setTextColor(getContext().getResources().getColor(R.color.lianzaib_bg));
                }
                // Only states 1 and 2 set the label; any other value leaves the text from
                // whichever entry this recycled row showed before.
                if (person.serialState == 1){
                    lianzaiTex.setText("连载中");
                }else if (person.serialState == 2){
                    lianzaiTex.setText("已完本");
                }
                GlideUtil.displayImage(getContext(),person.picture,mImgItemPic);
                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A book_id of 0 routes the tap by specialsubject_id instead; any other
                        // value, including a negative one, opens that book's details.
                        if (person.book_id == 0){
                            IntentUtils.startIntentSpecial(getContext(),person.specialsubject_id);
                        }else {
                            StartRouterYd.startBookDetails(getContext(), person.book_id);
                        }
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

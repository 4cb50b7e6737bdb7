/*
 * Binds home-list entries into rows of one layout for an EasyRecyclerView array adapter: every
 * view type gets the same holder, whose setData writes the title, the hits value and the picture,
 * then makes a tap on the row open the book-detail screen for that entry's book_id.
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

public class HomeItemPotentialAdapter extends RecyclerArrayAdapter<HomeOriginaEntityModule> {

    public HomeItemPotentialAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<HomeOriginaEntityModule> {
        private NiceImageView mImgItemPic;
        private TextView mTvItemTexT,mgengxinTex;
        private LinearLayout mLinItemBookVerBos;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_home_huo_re);
            // Views are looked up once here, so setData only writes into them.
            mImgItemPic = $(R.id.mImgItemPic);
            mTvItemTexT = $(R.id.mTvItemTexT);
            mgengxinTex = $(R.id.mgengxinTex);
            mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);
        }

        @Override
        public void setData(final HomeOriginaEntityModule person) {
            // A failure partway through binding is printed and swallowed, which leaves the row
            // with only the values set before it.
            try {
                mTvItemTexT.setText(person.title);
                mgengxinTex.setText(person.hits);
                GlideUtil.displayImage(getContext(),person.picture,mImgItemPic);
                // Each bind replaces the previous listener, so a recycled row opens the book it
                // now shows.
                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StartRouterYd.startBookDetails(getContext(), person.book_id);
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

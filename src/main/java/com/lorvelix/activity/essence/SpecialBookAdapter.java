/*
 * Shows each booklist entry as a row holding only the book's cover picture, with the row's text
 * line hidden, and opens that book's details when the row is tapped. Every view type gets the same
 * holder, which looks up its three views once and rebinds them in setData.
 */
package com.lorvelix.activity.essence;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.special.SpecialBeanEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public  class SpecialBookAdapter extends RecyclerArrayAdapter<SpecialBeanEntityModel.BooklistingFollowObjBean.BooklistBean> {
    public SpecialBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<SpecialBeanEntityModel.BooklistingFollowObjBean.BooklistBean> {

        private NiceImageView mImgItemPic = $(R.id.mImgItemPic);
        private TextView mTvItemTexT = $(R.id.mTvItemTexT);
        private LinearLayout mLinItemBookVerBos = $(R.id.mLinItemBookVerBos);


        public PicPersonViewHolder(ViewGroup itemView) {
            super(itemView, R.layout.item_origina_imgs);
        }

        @Override
        public void setData(SpecialBeanEntityModel.BooklistingFollowObjBean.BooklistBean person) {
            try {
                // The text view is hidden on every bind, so only the picture is shown for each
                // book.
                mTvItemTexT.setVisibility(View.GONE);
                GlideUtil.displayImage( getContext(),person.picture,mImgItemPic);
                // The listener is set again on each bind, so a recycled row opens the book it
                // currently shows.
                mLinItemBookVerBos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartRouterYd.startBookDetails(getContext(),person.BookID);
                    }
                });
            }catch (Exception e){
                // A failure while binding is only printed, which can leave the row partly bound.
                e.printStackTrace();
            }
        }
    }
}

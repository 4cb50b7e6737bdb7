/*
 * Shows recommended books in item_fications rows. The static holder first clears the cover, title,
 * author pen name, word count and synopsis. It then wires the row to open book details for the
 * item's book ID and fills the views from the nested book and author objects.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DataBean;

public class SpecialGoodAdapter extends RecyclerArrayAdapter<DataBean> {

    public SpecialGoodAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Being static, the holder gets its Context only from the item view through getContext().
     */
    private static class PicPersonViewHolder extends BaseViewHolder<DataBean> {
        private CustomRoundAngleImageView mImgItemPic = $(R.id.mImgItemPic);
        private TextView mTvBookName = $(R.id.tv_book_name);
        private TextView mTvMoreName = $(R.id.mTvMoreName);
        private TextView mTvMoreCount = $(R.id.mTvMoreCount);
        private TextView mTvBookDesc = $(R.id.tv_book_desc);
        private LinearLayout mLinItemHotSeries = $(R.id.mLinItemHotSeries);

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_fications);
        }

        @Override
        public void setData(DataBean person) {
            // A missing book or author object throws inside this try. The error is printed, and
            // the views it did not reach stay cleared. The tap opens this item's book either way.
            mImgItemPic.setImageDrawable(null);
            mTvBookName.setText("");
            mTvMoreName.setText("");
            mTvMoreCount.setText("");
            mTvBookDesc.setText("");
            mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // person is captured by the handler, so the book ID is read from this bind's
                    // item when the tap happens.
                    StartRouterYd.startBookDetails(getContext(),person.getBookID());
                }
            });
            try {
                // This GlideUtil.displayImage overload takes the picture address before the view.
                GlideUtil.displayImage(getContext(), person.getBookObj().getPicture(), mImgItemPic);
                mTvBookName.setText(person.getBookObj().getTitle());
                mTvMoreName.setText(person.getBookObj().getAuthorObj().getPenName());
                // String.valueOf keeps setText from treating the count as a string resource id.
                mTvMoreCount.setText(String.valueOf(person.getBookObj().getFontCount()));
                mTvBookDesc.setText(person.getBookObj().getJianjie());
            }catch (Exception e){
                // The error is only printed, and the steps after the one that failed are skipped.
                e.printStackTrace();
            }

        }
    }
}

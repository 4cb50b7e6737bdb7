/*
 * Recycler adapter that shows each PoPBookshelfEntityModel as a share row with an icon resource
 * and a title. OnCreateViewHolder returns the same holder type for every viewType, and the holder
 * binds the icon and title in setData.
 */
package com.lorvelix.dialog.shareDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.entity.book.PoPBookshelfEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class ShareBaseAdapter extends RecyclerArrayAdapter<PoPBookshelfEntityModel> {

    public ShareBaseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }


    /**
     * Static so it holds no reference to the adapter. The two child views are looked up once in
     * the constructor, and setData only assigns values.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<PoPBookshelfEntityModel> {

        private ImageView mImgSharePic;
        private TextView mTvShareName;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_share_base_dialog);

            mImgSharePic = $(R.id.mImgSharePic);
            mTvShareName = $(R.id.mTvShareName);
        }

        @Override
        public void setData(PoPBookshelfEntityModel bean) {
            // A null bean or a bad resource id throws inside the try; the error is printed and a
            // recycled row keeps its previous content.
            try {
                // mImgPic is used as a drawable resource id, not a URL or bitmap.
                mImgSharePic.setImageResource(bean.mImgPic);
                mTvShareName.setText(bean.mPoPTitle);

                mImgSharePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows each category with its name, its book count and a picture loaded through GlideUtil into
 * the row's image view.
 */
package com.lorvelix.adapter.classification;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.lorvelix.R;

public class ClassificationAdapter extends BaseQuickAdapter<CategoryEntityModel, BaseViewHolder> {

    public ClassificationAdapter() {
        super(R.layout.item_classification);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntityModel item) {
        helper.setText(R.id.tv_name,item.cname);
        // The count is joined to an empty string to make text. Passing a bare int would pick the
        // setText overload that takes a string resource id.
        helper.setText(R.id.tv_number,""+item.bookCount);
        ImageView imageView = helper.getView(R.id.image);
        GlideUtil.displayImage(mContext,item.picture, imageView);
    }
}

/*
 * Binds a two-level chapter list in which each title row (type 0) and chapter row (type 1) uses
 * its own layout, registered in the constructor. convert reads the holder's row type and casts the
 * entity to the model class for that branch, so every entity's item type must agree with its class
 * or the cast throws. Tapping a title row's expand area toggles that group through the base
 * adapter's expand and collapse.
 */
package com.lorvelix.adapter.catalogPag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.lorvelix.R;

import java.util.List;

public class CatalogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public CatalogAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each type id is tied to one layout here. convert handles only these two ids, so an
        // entity that reports any other type gets an inflated row with nothing bound.
        addItemType(TYPE_TITLE, R.layout.item_book_catalog);
        addItemType(TYPE_ITEM, R.layout.item_book_catalog_expand);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case TYPE_TITLE:  //类型一
                HomeFootBallMixedEntityModel.ChapterListBeanX mTitle = (HomeFootBallMixedEntityModel.ChapterListBeanX) item;
                helper.setText(R.id.title,mTitle.title);
                LinearLayout mLinExpand=helper.getView(R.id.mLinExpand);
                mLinExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row is bound,
                        // because expanding or collapsing a group above this one shifts the row to
                        // a new index.
                        int adapterPosition = helper.getAdapterPosition();
                        if (mTitle.isExpanded()) {
                            collapse(adapterPosition);
                        } else {
                            expand(adapterPosition);
                        }
                    }
                });
                break;
            case TYPE_ITEM: //类型二
                HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean mItem = (HomeFootBallMixedEntityModel.ChapterListBeanX.ChapterListBean) item;
                TextView mTitleText=helper.getView(R.id.mTitleText);
                TextView mTvReleaseTime=helper.getView(R.id.mTvReleaseTime);
                mTitleText.setText(mItem.title);
                // release_time_now is turned into its decimal string before DateTimeUtils.time
                // formats it for display.
                String tiem=DateTimeUtils.time(String.valueOf(mItem.release_time_now));
                mTvReleaseTime.setText(tiem);
                break;
        }
    }
}

/*
 * Lists option rows with at most one highlighted row, chosen by index through setSelectItem. Each
 * tap is passed, with its item and data position, to a single callback. The type given at
 * construction only decides whether a row's tip view can appear.
 */
package com.lorvelix.activity.read.page;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.read.page.entity.PageTurningReadEntityModel;

/**
 * 阅读设置的选项列表：type 1 为翻页方式（PageTurningReadActivity），type 2 为字体（TypefaceActivity）。
 * 选中的一行高亮；点一行交给 mLinClickCallback。
 */
public class PageTurningReadAdapter extends RecyclerArrayAdapter<PageTurningReadEntityModel> {

    public interface mLinClickCallback {
        void mLinItemClick(PageTurningReadEntityModel entityModel, int positon);
    }

    private final int type;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectItem runs.
     */
    private int selectItem = -1;
    private mLinClickCallback listener;

    public PageTurningReadAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public void setListener(mLinClickCallback listener) {
        this.listener = listener;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // Rebinds every row so that both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageViewHolder(parent);
    }

    private class PageViewHolder extends BaseViewHolder<PageTurningReadEntityModel> {
        private final TextView mTvPageName;
        private final TextView mTvPageTip;

        PageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_page_turning_read);
            mTvPageName = $(R.id.mTvPageName);
            mTvPageTip = $(R.id.mTvPageTip);
        }

        @Override
        public void setData(final PageTurningReadEntityModel item) {
            // getDataPosition() counts data items only, so it matches selectItem; it is captured
            // here, and the click handler below reports this bind-time value.
            final int position = getDataPosition();
            mTvPageName.setText(item.name);
            // Checked on every bind, so a row recycled from the selected one loses the highlight
            // color.
            mTvPageName.setTextColor(getContext().getResources().getColor(
                    position == selectItem ? R.color.color_6184DF : R.color.color_333333));
            // 本地还没有的字体标出来，选中后阅读页仍用系统字体
            mTvPageTip.setVisibility(type == 2 && !item.haveResource ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing.
                    if (listener != null) {
                        listener.mLinItemClick(item, position);
                    }
                }
            });
        }
    }
}

/*
 * Shows feedback categories as rounded labels and highlights the one at the selected position. The
 * selected index is a static field, so every instance of this adapter shares it and it keeps its
 * value between screens. setSelectItem only stores the index and redraws nothing. The caller has
 * to refresh the adapter before the highlight moves.
 */
package com.lorvelix.activity.feedback.feedadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.feedback.FeedbackSortEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 意见反馈分类适配器
 */
public class FeedbackCategoryAdapter extends RecyclerArrayAdapter<FeedbackSortEntityModel> {
    /**
     * Index of the highlighted category in the data list. It starts at 0, so the first category is
     * highlighted until another is chosen.
     */
    private static int selectItem=0;

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        FeedbackCategoryAdapter.selectItem = selectItem;
    }

    public FeedbackCategoryAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<FeedbackSortEntityModel> {
        private TextView mFeedbackTitle;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_feedback_category);
            mFeedbackTitle = $(R.id.mFeedbackTitle);
        }

        @Override
        public void setData(final FeedbackSortEntityModel item) {
            try {
                mFeedbackTitle.setText(item.title);
                // Both branches set the background and the text color on every bind. Because of
                // that, a recycled row never keeps the highlight of the position it showed before.
                if (getDataPosition()==selectItem){
                    mFeedbackTitle.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_6184df_100));
                    mFeedbackTitle.setTextColor(getContext().getResources().getColor(R.color.white));
                }else{
                    mFeedbackTitle.setBackground(getContext().getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_100));
                    mFeedbackTitle.setTextColor(getContext().getResources().getColor(R.color.color_6184DF));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

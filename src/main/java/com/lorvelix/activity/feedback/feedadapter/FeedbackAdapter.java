/*
 * Binds each feedback entry to an item_feedback row with its text, a formatted time and a replied
 * or not-replied status. RecyclerArrayAdapter holds the list, and every view type gets the same
 * holder.
 */
package com.lorvelix.activity.feedback.feedadapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.feedback.FeedbackEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

/**
 * 意见反馈列表适配器
 */
public class FeedbackAdapter extends RecyclerArrayAdapter<FeedbackEntityModel> {

    public FeedbackAdapter(final Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(final ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Looks up the three TextViews once when the row is inflated and reuses them each time a
     * recycled row is bound.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<FeedbackEntityModel> {
        private TextView mTvFeedbackTitle, mTvFeedbackTime, mTvFeedbackStart;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_feedback);
            mTvFeedbackTitle = $(R.id.mTvFeedbackTitle);
            mTvFeedbackTime = $(R.id.mTvFeedbackTime);
            mTvFeedbackStart=$(R.id.mTvFeedbackStart);
        }

        @Override
        public void setData(final FeedbackEntityModel item) {
            // If binding throws, for example on a null item, the error is only logged, and a
            // recycled row may keep texts from the entry it showed before.
            try {
                mTvFeedbackTitle.setText(item.theContent);
                // addTime is turned into a string before DateTimeUtils.time formats it.
                mTvFeedbackTime.setText(DateTimeUtils.time(String.valueOf(item.addTime)));
                // Only isReply equal to 1 shows the replied label; 0 or any other value shows not
                // replied.
                mTvFeedbackStart.setText((item.isReply==1)?"已回复":"未回复");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

/*
 * Adapter for the alphabet index column, rendering each string as the text of a country_right_view
 * row. Clicks are handled by the RecyclerArrayAdapter item click listener that the country list
 * model sets.
 */
package com.lorvelix.activity.country;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class CountryRightAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Callback for this adapter instance only.
     */
    private mItemCallback listener;

    public  void setListener(mItemCallback listener) {
        this.listener = listener;
    }

    public CountryRightAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Looks up the title view once per holder, so setData only has to set its text.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<String> {
        private TextView mTvTitleName;
        private RecyclerView mRecyclerView;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.country_right_view);
            mTvTitleName = $(R.id.mTvTitleName);
        }

        @Override
        public void setData(final String data) {
            try {
                mTvTitleName.setText(data);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface mItemCallback {
        void mOnItemClick(String data, int position);
    }


}

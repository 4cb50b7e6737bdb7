/*
 * Adapter for grouped country rows. Each row shows the group's first letter and a nested vertical
 * list of that group's countries, built with CountryListContentAdapter. A tap on a nested country
 * goes through the single mItemCallback set by setListener, carrying the country and its position
 * inside its group.
 */
package com.lorvelix.activity.country;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class CountryListAdapter extends RecyclerArrayAdapter<CountryListEntityModel> {

    /**
     * Callback for this adapter instance only.
     */
    private mItemCallback listener;

    public  void setListener(mItemCallback listener) {
        this.listener = listener;
    }

    public CountryListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Non-static so that setData can read the outer adapter's listener field.
     */
    private class PicPersonViewHolder extends BaseViewHolder<CountryListEntityModel> {
        private TextView mTvTitleName;
        private RecyclerView mRecyclerView;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_country_list_content);
            mTvTitleName = $(R.id.mTvTitleName);
            mRecyclerView = $(R.id.mRecyclerView);

        }

        @Override
        public void setData(final CountryListEntityModel data) {
            try {
                mTvTitleName.setText(data.theFirstLetter);

                // A new nested adapter and layout manager are made on every bind, so a recycled
                // row never keeps the previous group's countries.
                final CountryListContentAdapter mCountryListContentAdapter = new CountryListContentAdapter(getContext());
               mCountryListContentAdapter.addAll(data.list);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerView.setAdapter(mCountryListContentAdapter);

                mCountryListContentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The position counts within this group only, not across the whole list;
                        // with no listener set, the tap is ignored.
                        if (listener != null)
                            listener.mOnItemClick(mCountryListContentAdapter.getItem(position),position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface mItemCallback {
        void mOnItemClick(CountryListEntityModel.ListBeanEntityModel data, int position);
    }


}

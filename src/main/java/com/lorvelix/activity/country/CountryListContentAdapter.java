/*
 * Adapter for the countries inside one letter group, showing each entry's chineseName in an
 * item_country_list row. The enclosing grouped adapter fills it and handles its clicks.
 */
package com.lorvelix.activity.country;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class CountryListContentAdapter extends RecyclerArrayAdapter<CountryListEntityModel.ListBeanEntityModel> {

    public CountryListContentAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Static because it needs nothing from the adapter; each holder looks up its name view once,
     * at creation.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<CountryListEntityModel.ListBeanEntityModel> {
        private TextView mTvName;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_country_list);
            mTvName = $(R.id.mTvName);
        }

        @Override
        public void setData(final CountryListEntityModel.ListBeanEntityModel data) {
            try {
                mTvName.setText(data.chineseName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

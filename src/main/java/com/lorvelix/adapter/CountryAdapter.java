/*
 * Lists countries grouped by first letter in an AdapterView. Each outer row shows the letter and
 * holds an inner MainListView with a fresh MainCountryAdapter for that group's entries. A click on
 * an inner entry is forwarded to the callback from setListener. setmData only stores the list
 * reference, so callers have to trigger a refresh themselves.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.lorvelix.R;
import com.lorvelix.utils.MainListView;

import java.util.List;

public class CountryAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private List<CountryListEntityModel> mData;
    private Context mContext;
    /**
     * Callback for this adapter instance only. It must be set before any entry is clicked.
     */
    private mItemCallback listener;
    public void setListener(mItemCallback listener) {
        this.listener = listener;
    }
    public CountryAdapter(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    public List<CountryListEntityModel> getmData() {
        return mData;
    }

    public void setmData(List<CountryListEntityModel> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // With no data set, the adapter reports zero rows instead of failing.
        if(mData != null){
            return mData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when there is no data, or when the position is at or beyond the count.
        if(mData != null && position < getCount()){
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across data changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated and given a holder only once; recycled views get their holder back
        // from the tag.
        if(convertView == null){
            convertView = mLayoutInflater.inflate(R.layout.item_country_list_content,null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if(getmData() != null){
            CountryListEntityModel data = mData.get(position);
            if(data != null && data.theFirstLetter != null){
                holder.mTvTitleName.setText(data.theFirstLetter);

            }
            // A new inner adapter is built on every getView call, so no inner state carries over
            // from one bind to the next.
            MainCountryAdapter mainGrilAdapter = new MainCountryAdapter(mContext);

              if(data != null && data.list != null){
                  mainGrilAdapter.setmData(data.list);
            }
            holder.mRecyclerView.setAdapter(mainGrilAdapter);
            // The inner callback captures this call's position, so the outer listener receives the
            // group index.
            mainGrilAdapter.setListener(new MainCountryAdapter.mItemCallback(){

                @Override
                public void mOnItemClick(CountryListEntityModel.ListBeanEntityModel data, int index) {

                    // Reports the outer row position, which is the letter group, and not the inner
                    // index.
                    listener.mOnItemClick(data,position);
                }
            });
        }

        return convertView;
    }

    /**
     * Receives the clicked entry together with the outer group position.
     */
    public interface mItemCallback{
        void mOnItemClick(CountryListEntityModel.ListBeanEntityModel data, int position);
    }

    /**
     * Its fields are filled by the generated CountryAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs.
     */
    class ViewHolder {
        @BindView(R.id.mRecyclerView)
        MainListView mRecyclerView;
        @BindView(R.id.mTvTitleName)
        TextView mTvTitleName;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}

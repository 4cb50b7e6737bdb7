/*
 * Lists country entries for a ListView, showing each entry's chineseName and reporting row taps
 * through mItemCallback. Data comes from setmData, which only stores the list. getView reuses a
 * ButterKnife-bound ViewHolder kept in the row tag, so rows are inflated only when no convertView
 * is supplied. The click handler calls the listener directly, so setListener has to be called
 * before any row is tapped.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.lorvelix.R;

import java.util.List;

public class MainCountryAdapter extends BaseAdapter {
  private List<CountryListEntityModel.ListBeanEntityModel> mData;
  private LayoutInflater mLayoutInflater;
  private Context mContext;
  /**
   * Callback for this adapter instance only.
   */
  private mItemCallback listener;

  public void setListener(mItemCallback listener) {
    this.listener = listener;
  }

  public MainCountryAdapter(Context mContext) {
    this.mContext = mContext;
    this.mLayoutInflater = LayoutInflater.from(mContext);
  }

  public List<CountryListEntityModel.ListBeanEntityModel> getmData() {
    return this.mData;
  }

  public void setmData(List<CountryListEntityModel.ListBeanEntityModel> mData) {
    this.mData = mData;
  }


  @Override
  public int getCount() {
    // A null list reports zero rows.
    return this.mData != null ? this.mData.size() : 0;
  }

  @Override
  public Object getItem(int i) {
    // An index at or past the count yields null.
    if (this.mData != null && i < getCount()) {
      return this.mData.get(i);
    }
    return null;
  }

  @Override
  public long getItemId(int i) {
    // The id is just the position.
    return i;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup viewGroup) {
    View view;
    // The holder is created and bound only for a newly inflated row; recycled rows reuse the one
    // in their tag.
    if (convertView == null) {
      view = this.mLayoutInflater.inflate(R.layout.item_country_list, null);
      view.setTag(new MainCountryAdapter.ViewHolder(view));
    } else {
      view = convertView;
    }
    final MainCountryAdapter.ViewHolder holder = (MainCountryAdapter.ViewHolder) view.getTag();
    if (getmData() != null) {
      // The closure captures this call's item and position, so a recycled row always reports the
      // item it now shows.
      final CountryListEntityModel.ListBeanEntityModel itemEntity = getmData().get(position);


      // Only the chineseName field is displayed.
      holder.mTvName.setText(itemEntity.chineseName);
      // The listener is called without a null check, so it must be set before rows are clickable.
      holder.linMain.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.mOnItemClick(itemEntity,position);
        }
      });

    }
    return view;
  }

  /**
   * Non-static inner class whose fields are filled by the generated binding when ButterKnife.bind
   * runs.
   */
  class ViewHolder {
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.linMain)
    LinearLayout linMain;

    public ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }


  public interface mItemCallback {
    void mOnItemClick(CountryListEntityModel.ListBeanEntityModel item, int position);
  }
}

/*
 * Drives the country picker: it fills an alphabet index column, requests the country groups from
 * the server and shows them, and returns the chosen country to other screens. Tapping an index
 * letter selects the row at the same position in the country list. Tapping a country posts it on
 * the default EventBus and closes the activity. The two adapter fields are created once in
 * setCountryData and shared by the index loader and the request callback.
 */
package com.lorvelix.activity.country;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.adapter.CountryAdapter;
import com.lorvelix.databinding.ActivityCountryListBinding;
import com.lorvelix.utils.LogUtil;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CountryListActivityModel extends BaseActivityViewModel<CountryListActivity, ActivityCountryListBinding> {

    /**
     * Stays null until setCountryData runs, which is why the request callback checks it before
     * use.
     */
    public CountryAdapter mCountryAdapter;
    public CountryRightAdapter rigthAdapter;

    public CountryListActivityModel(CountryListActivity activity, ActivityCountryListBinding databind) {
        super(activity, databind);
    }

    @Override
    protected void initView() {
        // Order matters: setCountryData creates rigthAdapter and mCountryAdapter, which
        // getRigthList and the request callback use.
        setCountryData();
        getRigthList();
        getHttpCountryList();
    }


    public void getHttpCountryList() {
        // A TreeMap keeps the keys sorted, so the sign is built over a fixed key order.
        SortedMap<String, Object> params;
        params = new TreeMap<String, Object>();
        params.clear();
        params.put("isDevice", "Android");
        // The sign is computed before it is added, so it covers only isDevice and not itself.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.countryList(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {
                LogUtil.log_tex("====" + msg);
                Gson gson = new Gson();
                // The response object is serialised back to JSON and parsed again to turn it into
                // a typed list of CountryListEntityModel.
                String jsonData = gson.toJson(response);
                List<CountryListEntityModel> mCountryListEntityModels = ParseUtils.parseJsonArray(jsonData, CountryListEntityModel.class);
                if (mCountryAdapter != null) {
                    mCountryAdapter.setmData(mCountryListEntityModels);
                    mCountryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public void getRigthList() {
        // Fixed index entries; they are not derived from the loaded countries.
        String arr[] = {"#", "A", "B", "C", "D", "E", "F", "G", "H","J", "K", "L", "M", "N","P", "Q", "R", "S", "T","W", "X", "Y","Z"};
        rigthAdapter.addAll(arr);
    }

    public void setCountryData() {
        rigthAdapter = new CountryRightAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        getBinding().rightList.setLayoutManager(manager);
        getBinding().rightList.setAdapter(rigthAdapter);
        mCountryAdapter = new CountryAdapter(getActivity());
        getBinding().mRecyclerViewCountry.setAdapter(mCountryAdapter);
        mCountryAdapter.setListener(new CountryAdapter.mItemCallback() {
            @Override
            public void mOnItemClick(CountryListEntityModel.ListBeanEntityModel data, int position) {
                LogUtil.log_tex(data.toString());
                // Subscribers to the default EventBus receive the chosen country before the screen
                // closes.
                EventBus.getDefault().post(data);
                getActivity().finish();
            }
        });
        rigthAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The index position is used unchanged as the country list position, so tapping
                // "B" at index 2 selects row 2. The two lists therefore line up only when the
                // country data holds one row per index entry in the same order. The Handler defers
                // the selection until the current click handling has finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().mRecyclerViewCountry.setSelection(position);
                    }
                });
            }
        });
    }

    /**
     * 把指定的item置于屏幕的顶部
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Example: with rows 5 to 10 visible, n = 7 takes child 2 (7 - 5) and scrolls by its top
        // offset, lifting row 7 to the top. An n at or before the first visible row, or past the
        // last, falls back to scrollToPosition.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

}

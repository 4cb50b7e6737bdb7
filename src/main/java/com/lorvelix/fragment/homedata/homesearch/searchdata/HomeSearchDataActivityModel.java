/*
 * Runs the paged book search for HomeSearchDataActivity and shows the results in a list. initView
 * attaches the adapter and hooks swipe refresh and load-more, and both call bookliBraryIndex again
 * with the stored keywords. bookliBraryIndex records the keywords and page, signs the sorted
 * parameters and posts them as JSON. A page 1 response replaces the list or shows the empty view,
 * while later pages are appended. A failure shows the network-error view and steps a failed
 * load-more page back.
 */
package com.lorvelix.fragment.homedata.homesearch.searchdata;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.SearchInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.classification.FullClassificationAdapter;
import com.lorvelix.databinding.ActivityHomeSearchDataBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeSearchDataActivityModel extends BaseActivityViewModel<HomeSearchDataActivity, ActivityHomeSearchDataBinding> {
    /**
     * Shared by every response: cleared and refilled on page 1, appended to on later pages.
     */
    public FullClassificationAdapter mItemHotSeriesAdapter;
    /**
     * Last page requested. A search or refresh resets it to 1 and load-more increments it.
     */
    public int page;
    /**
     * Keywords of the last search; refresh and load-more ask for them.
     */
    private String keywords;

    public HomeSearchDataActivityModel(HomeSearchDataActivity activity, ActivityHomeSearchDataBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setHotSeriesData();
    }


    public void setHotSeriesData() {
        page=1;
        mItemHotSeriesAdapter = new FullClassificationAdapter(getActivity());
        getBinding().mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mSearchRecyclerView.setAdapter(mItemHotSeriesAdapter);
        getBinding().mSearchRecyclerView.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The spinner is stopped at once instead of waiting for the response.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page=1;
                bookliBraryIndex(keywords,page,10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The footer spinner likewise stops before the next page is requested.
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Incremented before the request. An empty page is not rolled back; onError steps
                // a failed one back, so the next load-more asks for it again.
                page=page+1;
                bookliBraryIndex(keywords,page,10);
            }
        });
    }

    /**
     * 搜索
     *
     * @param keywords
     * @param page
     * @param count
     */
    public void bookliBraryIndex(String  keywords,int page, int count) {
        // Keeps the latest request's values; onError compares its own page with this field to see
        // whether it is still the newest request.
        this.keywords = keywords;
        this.page = page;
        // A TreeMap yields keys in sorted order (count, keywords, page), which gives the signature
        // a fixed input order.
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("keywords", keywords);
        param.put("page", page);
        param.put("count", count);
        String sign = HttpBaseParamUtils.createSign(param);
        // The sign is added after it is computed, so it is not part of its own input.
        param.put("sign", sign);
        SearchInterfaceSus.bookliBraryIndex(getActivity(),
                getActivity().Tag,
                page == 1,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)),
                new SearchInterfaceSus.SearchModelRequest() {
                    @Override
                    public void onSuccess(Object object, String message) {
                        try {
                            Gson gson = new Gson();
                            // The response object is turned back into JSON so ParseUtils can read
                            // it as a list of HomeOriginaEntityModule.
                            String responseString = gson.toJson(object);
                            List<HomeOriginaEntityModule> mHomeOriginaEntityModuleList = ParseUtils.parseJsonArray(responseString, HomeOriginaEntityModule.class);

                            // Uses the page this request was sent with, not the field, so a slow
                            // response is handled as the page it asked for.
                            if (page == 1) {
                                if (mItemHotSeriesAdapter != null && mHomeOriginaEntityModuleList != null && mHomeOriginaEntityModuleList.size() > 0) {
                                    getBinding().noData.setVisibility(View.GONE);
                                    getBinding().mSearchRecyclerView.setVisibility(View.VISIBLE);
                                    mItemHotSeriesAdapter.clear();
                                    mItemHotSeriesAdapter.addAll(mHomeOriginaEntityModuleList);
                                } else {
                                    mItemHotSeriesAdapter.clear();
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                    getBinding().noDataInclude.setVisibility(View.VISIBLE);
                                    getBinding().wangluoImag.setVisibility(View.GONE);
                                    getBinding().mSearchRecyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                // An empty later page leaves the list unchanged.
                                if (mHomeOriginaEntityModuleList.size() > 0) {
                                    mItemHotSeriesAdapter.addAll(mHomeOriginaEntityModuleList);
                                }
                            }


                        } catch (Exception e){
                            // A parse failure is only logged, and the views keep their previous
                            // state.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // Shows the error state: the no-data container with the retry image that
                        // the activity wires up, and not the empty-result view.
                        getBinding().noData.setVisibility(View.VISIBLE);
                        getBinding().noDataInclude.setVisibility(View.GONE);
                        getBinding().wangluoImag.setVisibility(View.VISIBLE);
                        ToastUtil.showTextToasNew(getActivity(), "请检查网络后再试！");
                        // Steps back only if this failed request is still the newest one. For
                        // example, load-more asks for page 3 and fails while the field is still 3,
                        // so the field becomes 2 and the next load-more asks for 3 again. If a
                        // refresh has reset the field to 1 in the meantime, it is left alone.
                        if (page > 1 && HomeSearchDataActivityModel.this.page == page) {
                            HomeSearchDataActivityModel.this.page--;
                        }
                    }
                });
    }

}

/*
 * Shows a paged ranking list of fans in a RecyclerView, fetched ten entries at a time and driven
 * by a SmartRefreshLayout. Once the views are bound, initTitleData sets up the adapter and the
 * pull-to-refresh and load-more listeners, then requests page 1. Each request builds a sorted
 * parameter map, signs it and sends it as JSON. The callback either replaces the adapter's data
 * (page 1) or appends to it (later pages), and closes the matching refresh or load-more animation.
 * The page field is shared by the listeners and the error callback, which rolls it back when a
 * later page fails.
 */
package com.lorvelix.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.adapter.FanListAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//粉丝排行榜页面
public class FanListActivity extends BaseActivity {
    /**
     * Holds every loaded row; page 1 replaces its contents and later pages append to it.
     */
    private FanListAdapter fanListAdapter;
    RecyclerView mRecyclerView;
    SmartRefreshLayout swipeToRefreshLayout;
    TextView txtTitle;
    /**
     * Last page requested, starting at 1; pull-to-refresh resets it to 1, load-more increments it
     * before requesting, and a failed load-more decrements it again.
     */
    private int page = 1;


    /**
     * Launches this screen from any Context with no extras, so the list depends only on the user
     * id from PoisonousApplication.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,FanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fan_list);
        // Fills the three view fields and hooks Lin_BaseTile to OnClick; those fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("土豪粉丝榜");

        // The adapter must exist before the first request, because the success callback writes
        // into fanListAdapter.
        initRecyclerView();
        initListener();
        // Only this first load passes true for isToast; refresh and load-more pass false.
        getFansList(page,true);
    }

    /**
     * Reached through the click listener that the view binding puts on Lin_BaseTile; tapping it
     * closes the screen.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        fanListAdapter = new FanListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(fanListAdapter);
    }

    private void initListener() {
        //下拉刷新
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 makes the response replace the list instead of appending to it.
                page = 1;
                getFansList(page,false);
            }
        });

        //上拉加载
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the call so the request asks for the next page; onError undoes
                // this if that page fails.
                page++;
                getFansList(page,false);
            }
        });
    }

    /**
     * The page parameter shadows the field, and the callbacks read the parameter, so each response
     * is handled against the page it asked for even if the field changes meanwhile.
     */
    public void getFansList(int page, boolean isToast){
        // A TreeMap keeps keys in a fixed sorted order (UserID, count, page, then sign once
        // added), so createSign and the JSON serializer see the same order on every call.
        SortedMap<String, Object> strMap = new TreeMap<>();
        strMap.clear();
        strMap.put("UserID", PoisonousApplication.getUserId());
        strMap.put("page", page);
        strMap.put("count", 10);
        // The sign is computed from the three entries already present and only then added, so it
        // does not cover itself.
        strMap.put("sign", HttpBaseParamUtils.createSign(strMap));
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(strMap));

        BookShelfInterfaceSus.getFansList(this, Tag, isToast, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    // The response arrives as a plain Object, so it is turned back into JSON with
                    // Gson and parsed as a list of FanListBean.
                    List<FanListBean> data = ParseUtils.parseJsonArray(new Gson().toJson(o),FanListBean.class);
                    // A null parse result ends the pending refresh or load-more as failed without
                    // touching the adapter.
                    if (data == null) {
                        if(page==1){
                            swipeToRefreshLayout.finishRefresh(false);
                        }else{
                            swipeToRefreshLayout.finishLoadMore(false);
                        }
                        return;
                    }
                    // Page 1: an empty result clears the list and turns load-more off; a non-empty
                    // one replaces the list and turns load-more back on, for example after an
                    // earlier load-more had reached the end.
                    if(page==1){
                        swipeToRefreshLayout.finishRefresh(true);
                        if(data!=null&&data.size() > 0) {
                            fanListAdapter.replaceData(data);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            fanListAdapter.replaceData(data);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }

                    }else{
                        // Later pages append; an empty page marks the end of the list, so
                        // load-more stays off until a page-1 response with data turns it on again.
                        swipeToRefreshLayout.finishLoadMore(true);
                        if(data!=null&&data.size() > 0) {
                            fanListAdapter.addData(data);
                        } else {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while parsing or updating the list still closes the pending
                    // animation as failed.
                    if(page==1){
                        swipeToRefreshLayout.finishRefresh(false);
                    }else{
                        swipeToRefreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if(page==1){
                    swipeToRefreshLayout.finishRefresh(false);
                }else{
                    swipeToRefreshLayout.finishLoadMore(false);
                    // Sets the field to the failed page minus one, so the next load-more asks for
                    // the same page again; on page 1 the field is already 1.
                    FanListActivity.this.page = page - 1;
                }
            }
        });

    }
}

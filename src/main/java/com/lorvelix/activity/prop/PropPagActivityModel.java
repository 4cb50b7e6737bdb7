/*
 * Loads a paged record list for PropPagActivity: the screen's theType extra picks a request type,
 * each request asks for ten records of one page, and the answers fill a RechargeRecordAdapter. The
 * refresh listener sets the shared page counter to 1 and the load-more listener raises it before
 * calling getPropstouse, whose callbacks compare against that counter to drop stale pages and roll
 * back failed ones. A first page replaces the list and toggles the empty view; later pages append.
 * initView must run first, as it reads theType and builds the adapter the callbacks write to.
 */
package com.lorvelix.activity.prop;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.RecordInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.record.PropPagEntityModel;
import com.example.ydcomment.entity.record.RecordEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.record.RechargeRecordAdapter;
import com.lorvelix.databinding.ActBillBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PropPagActivityModel extends BaseActivityViewModel<PropPagActivity, ActBillBinding> {
    /**
     * Newest page requested: 1 after a refresh, raised by each load-more, lowered by a failed
     * later page.
     */
    public int page;
    /**
     * Set from getHowToGet on each successful answer, so it holds the latest one; empty before
     * that.
     */
    public String helpUrl = "";
    public RechargeRecordAdapter mRechargeRecordAdapter;
    /**
     * From the "theType" intent extra, 0 if absent; it selects the request type both listeners
     * send.
     */
    int theType;

    public PropPagActivityModel(PropPagActivity activity, ActBillBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        theType = getActivity().getIntent().getIntExtra("theType",0);

        mRechargeRecordData();

    }


    public void mRechargeRecordData() {
        page = 1;
        mRechargeRecordAdapter = new RechargeRecordAdapter(getActivity(), -1,theType);
        getBinding().rList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rList.setAdapter(mRechargeRecordAdapter);

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is ended at once, not when the answer arrives.
                if (getBinding().swipeToRefreshLayout != null)
                    getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                // Mode 1 requests type 3, mode 2 type 2, mode 3 type 1; any other value, including
                // the default 0, sends nothing, yet page is still reset.
                if(theType==1){

                    getPropstouse(3,page,getActivity().time3);
                }else if(theType==2){
                    getPropstouse(theType,page,getActivity().time2);

                }else if(theType==3){
                    getPropstouse(1,page,getActivity().time1);

                }
            }
        });


        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null)
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                page++;
                // Same mapping as on refresh; an unmapped mode still raises page without sending a
                // request.
                if(theType==1){

                    getPropstouse(3,page,getActivity().time3);
                }else if(theType==2){
                    getPropstouse(theType,page,getActivity().time2);

                }else if(theType==3){
                    getPropstouse(1,page,getActivity().time1);

                }
            }
        });
    }

    public void getPropstouse(int theType,int page,String times){
        // The TreeMap hands its keys in sorted order to createSign and to the JSON body; sign is
        // put last, so it is not among the entries it is computed from.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("theType", theType);
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));

        RecordInterfaceSus.getPropstouse(getActivity(), getActivity().Tag, (page == 1),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new RecordInterfaceSus.RecordModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // A later page that answers after a reset to page 1 is dropped.
                            if (page > PropPagActivityModel.this.page) return;
                            // Example of the check above: with pages 2 and 3 in flight, a refresh
                            // sets the counter to 1, so both answers are dropped, while a page-1
                            // answer always passes.
                            PropPagEntityModel propPagEntityModel=ParseUtils.parseJsonObject(new Gson().toJson(data),
                                    PropPagEntityModel.class);

                            helpUrl = propPagEntityModel.getHowToGet();
                            List<RecordEntityModel> rechargeRecordEntityModels=propPagEntityModel.getDatalist();
                            // A first page with records clears and refills the list and turns
                            // load-more on; null or no records clears the list, shows the empty
                            // view and turns load-more off.
                            if (page == 1) {
                                if (null != rechargeRecordEntityModels && rechargeRecordEntityModels.size() > 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().noDatas.setVisibility(View.GONE);
                                    mRechargeRecordAdapter.clear();
                                    mRechargeRecordAdapter.addAll(rechargeRecordEntityModels);
                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().noDatas.setVisibility(View.VISIBLE);
                                    mRechargeRecordAdapter.clear();
                                }
                            } else {
                                if (rechargeRecordEntityModels == null) rechargeRecordEntityModels = new ArrayList<>();
                                if (rechargeRecordEntityModels.size() <= 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    // An empty later page turns load-more off and appends one null
                                    // entry after the existing rows.
                                    rechargeRecordEntityModels.add(null);
                                    mRechargeRecordAdapter.addAll(rechargeRecordEntityModels);

                                } else {
                                    mRechargeRecordAdapter.addAll(rechargeRecordEntityModels);
                                }
                            }
                        } catch (Exception e) {
                            // Parse or view errors are printed and swallowed; the list keeps its
                            // rows and page is not rolled back.
                            e.printStackTrace();
                        }

                    }

                    // A failed later page rolls the counter back so it can be requested again.
                    @Override
                    public void onError(int code, String msg) {
                        // Example: load-more raises page to 3 and that request fails, so page
                        // returns to 2 and the next load-more asks for 3 again; if a refresh set
                        // page to 1 first, nothing changes.
                        if (page > 1 && PropPagActivityModel.this.page == page) PropPagActivityModel.this.page = page - 1;
                    }
                });

    }


}

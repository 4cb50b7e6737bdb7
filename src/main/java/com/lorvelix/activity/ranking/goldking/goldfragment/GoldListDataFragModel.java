/*
 * Loads one gold ranking list (type All, Week or Month) page by page and feeds it to
 * GoldListDataAdapter. setGoldListData, run from initView, builds the adapter, attaches it to the
 * RecyclerView, and wires pull-to-refresh to page 1 and load-more to the next page. goldMaster
 * sends a signed request for one page, and its callbacks share the page field with those
 * listeners: success either replaces or extends the list, and failure steps the page back.
 */
package com.lorvelix.activity.ranking.goldking.goldfragment;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.RankingInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.entity.classifcation.GoldMasterEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.ranking.goldking.GoldListDataAdapter;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoldListDataFragModel extends BaseFragmentViewModel<GoldListDataFragment, FragmentGoldListDataBinding> {
    public GoldListDataAdapter mGoldListDataAdapter;//获取金榜大佬数据适配器
    /**
     * The page last asked for, starting at 1; the refresh, load-more and error paths all change
     * it.
     */
    public int page;
    public String type;//（All 总书榜;Week周书榜;Month月书榜）
    public GoldListDataFragModel(GoldListDataFragment fragments, FragmentGoldListDataBinding binding, String type) {
        super(fragments, binding);
        this.type=type;
    }

    @Override
    protected void initView() {
        setGoldListData();
    }
    /**
     * 金榜大佬【大佬榜】
     */
    public void setGoldListData() {
        page=1;
        mGoldListDataAdapter = new GoldListDataAdapter(getContexts());//获取金榜大佬数据适配器
        getBinding().mRecyclerViewGold.setLayoutManager(new LinearLayoutManager(getContexts()));//设置RecyclerView的LayoutManager
        getBinding().mRecyclerViewGold.setAdapter(mGoldListDataAdapter);//RecyclerView加载适配器
        getBinding().mRecyclerViewGold.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新数据
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once, before the request is sent, so it
                    // does not wait for the reply.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page=1;
                goldMaster(type,page,10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Page moves forward before the request and steps back if the request fails.
                page++;
                goldMaster(type,page,10);
            }
        });
    }

    //    type 类型（All 总书榜;Week周书榜;Month月书榜）
    public void goldMaster(String type,final int page,int count) {//金榜大佬【大佬榜】
        // A TreeMap keeps the keys sorted. The sign is computed over type, page and count and only
        // then added, so it is not part of its own input.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("type",type);
        map.put("page",page);
        map.put("count",count);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign",sign);
        RankingInterfaceSus.goldMaster(getFragments().getActivity(),getFragments().getTags(), page == 1,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new RankingInterfaceSus.RankingModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > GoldListDataFragModel.this.page) return;
                    List<GoldMasterEntityModel> list = ParseUtils.parseJsonArray(new Gson().toJson(data),GoldMasterEntityModel.class);
                    // Page 1 replaces the whole list with the reply, or empties the list when the
                    // reply has no rows.
                    if (page == 1) {
                        if (mGoldListDataAdapter != null && list.size() > 0) {
                            mGoldListDataAdapter.clear();;
                            mGoldListDataAdapter.addAll(list);
                        }else {
                            mGoldListDataAdapter.clear();
                        }
                    } else {
                        // Later pages grow the list to at most 100 rows. At 90 rows or fewer the
                        // whole page is added; between 91 and 99, only enough rows to reach 100
                        // are taken; at 100 or more the page is dropped. For example, with 95 rows
                        // and a reply of 10, subList(0, min(10, 5)) adds 5.
                        if (list.size() > 0) {
                            if (mGoldListDataAdapter.getAllData().size() <= 90) {
                                mGoldListDataAdapter.addAll(list);
                            } else if (90 < mGoldListDataAdapter.getAllData().size() && mGoldListDataAdapter.getAllData().size() < 100) {
                                List<GoldMasterEntityModel> mGoldMasterEntityModels = list.subList(0, Math.min(list.size(), (100 - mGoldListDataAdapter.getAllData().size())));
                                mGoldListDataAdapter.addAll(mGoldMasterEntityModels);
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The page steps back only if the failed request is not the first page and is
                // still the current one; a failure from an older request leaves the field alone.
                // If page 3 fails while the field is 3, it becomes 2, and the next load-more asks
                // for page 3 again.
                if (page > 1 && GoldListDataFragModel.this.page == page) {
                    GoldListDataFragModel.this.page--;
                }
            }
        });
    }
}

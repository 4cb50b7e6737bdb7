/*
 * Loads the user's feedback entries ten per page into a FeedbackAdapter shown in the activity's
 * RecyclerView. Setup wires pull-to-refresh to reload page 1, load-more to ask for the next page,
 * and item taps to the details screen, keyed by the entry id. Every request goes through
 * getFeedbackList, which signs a sorted parameter map and posts it as JSON. Its callback replaces
 * the list for page 1 and appends for later pages. The public page field is the shared paging
 * state: the activity, both listeners and the callbacks read or write it.
 */
package com.lorvelix.activity.feedback;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.feedback.FeedbackEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.feedback.feedadapter.FeedbackAdapter;
import com.lorvelix.activity.feedback.feeddetails.FeedbackDetailsActivity;
import com.lorvelix.databinding.ActivityFeedbackBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @描述: 意见反馈
 */
public class FeedbackActivityModel extends BaseActivityViewModel<FeedbackActivity, ActivityFeedbackBinding> {
    /**
     * The highest page asked for so far. It is 1 after any reset, and it goes up by one per
     * load-more and back down by one when that load-more fails.
     */
    public int page;
    //意见反馈列表适配器
    public FeedbackAdapter mFeedbackAdapter;

    public FeedbackActivityModel(FeedbackActivity activity, ActivityFeedbackBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setFeedbackData();
    }

    /**
     * 意见反馈列表
     */
    public void setFeedbackData() {
        page=1;
        mFeedbackAdapter = new FeedbackAdapter(getActivity());
        getBinding().mRecyclerViewFeedBack.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewFeedBack.setAdapter(mFeedbackAdapter);
        getBinding().mRecyclerViewFeedBack.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The spinner is closed before the request is sent, so it never waits for the
                    // network reply.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Resetting to 1 before the call makes any load-more reply still in flight fall
                // under the stale-page check. For example, with the counter at 3, a refresh sets
                // it to 1, and a late reply for page 3 is dropped because 3 > 1.
                page=1;
                getFeedbackList(page);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The counter advances before the request is sent, and onError steps it back
                // so the failed page is requested again.
                page++;
                getFeedbackList(page);
            }
        });
        mFeedbackAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    // The tapped entry's id goes to the details screen as the feedbackID extra. A
                    // bad position or a missing item is caught and only logged.
                    getActivity().startActivity(new Intent(getActivity(), FeedbackDetailsActivity.class).putExtra("feedbackID",mFeedbackAdapter.getItem(position).id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 反馈列表
     */
    public void getFeedbackList(int page) {
        //拼接请求参数
        SortedMap<String, Object> parms = new TreeMap<>();
        parms.clear();
        parms.put("UserID", PoisonousApplication.getUserId());
        parms.put("page",page);
        parms.put("count",10);
        // The sign covers the three entries already in the map; sign itself is added afterwards. A
        // TreeMap keeps the keys in the same sorted order on every call: UserID, count, page.
        parms.put("sign", HttpBaseParamUtils.createSign(parms));
        // The JSON body carries all four entries, including the sign.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parms));
        // Inside the callbacks, page means the page this request asked for, because the parameter
        // shadows the field. FeedbackActivityModel.this.page is the live counter. The third
        // argument is true only for the first page.
        FeedbackInterfaceSus.getFeedbackList(getActivity(), getActivity().Tag, page==1,requestBody, new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > FeedbackActivityModel.this.page) return;
                    // The untyped data is serialized back to JSON with Gson and then parsed again
                    // as a list of FeedbackEntityModel.
                    List<FeedbackEntityModel> mFeedbackEntityModelList = ParseUtils.parseJsonArray(new Gson().toJson(data), FeedbackEntityModel.class);
                    // For page 1, a non-empty list turns load-more back on, hides the empty view
                    // and replaces the adapter contents. An empty or null list turns load-more
                    // off, clears the adapter and shows the empty view.
                    if (page<=1) {
                        if (mFeedbackAdapter != null && mFeedbackEntityModelList != null && mFeedbackEntityModelList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noDatas.setVisibility(View.GONE);
                            mFeedbackAdapter.clear();
                            mFeedbackAdapter.addAll(mFeedbackEntityModelList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mFeedbackAdapter.clear();
                        }
                    } else {
                        // On a later page, only an empty reply marks the end and turns load-more
                        // off. For example, with 25 entries, pages 1 to 3 return 10, 10 and 5
                        // entries, and the empty page 4 is what disables loading.
                        if (mFeedbackEntityModelList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            mFeedbackAdapter.addAll(mFeedbackEntityModelList);
                        }
                    }
                    mFeedbackAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // For example, load-more moves the counter from 2 to 3. If page 3 fails while the
                // counter is still 3, it goes back to 2, so the next pull asks for 3 again. If a
                // refresh has already reset the counter to 1, it is left alone, and a failed page
                // 1 has no earlier page to go back to.
                if (page > 1 && FeedbackActivityModel.this.page == page) {
                    FeedbackActivityModel.this.page = page - 1;
                }
            }

        });
    }
}

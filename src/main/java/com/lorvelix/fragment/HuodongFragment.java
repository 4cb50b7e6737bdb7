/*
 * Shows a paged list of activity entries in a RecyclerView inside a pull-to-refresh layout,
 * loading ten entries per request from a signed JSON POST. The first-visible setup wires the
 * adapter and listeners and then requests page 1. Refresh and the retry image reset the page
 * counter to 1, while load-more asks for whatever the counter currently holds. The shared field
 * page is advanced only in the success callback, so a failed request leaves it unchanged and the
 * same page is tried again. Failures show the no-network panel and any success hides it.
 */
package com.lorvelix.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.HuodongBean;
import com.lorvelix.adapter.HuoDongAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HuodongFragment extends BaseFragment {
    @BindView(R.id.mRecyList)
    RecyclerView mRecyList;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    Unbinder unbinder;
    HuoDongAdapter huoDongAdapter;
    @BindView(R.id.no_wangluo)
    LinearLayout no_wangluo;
    @BindView(R.id.wangluoImg)
    ImageView wangluoImg;

    /**
     * Returns a fresh instance with no arguments; none of the view fields are set until the view
     * is built and bound.
     */
    public static HuodongFragment getHuodongFragment() {
        return new HuodongFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_huodong, null);
        ButterKnife.bind(getActivity());
        return view;
    }

    /**
     * Runs the one-time setup on first display; every line here touches bound views without a null
     * check, so binding must already have happened.
     */
    @Override
    protected void onFragmentFirstVisible() {
        // Nested scrolling is turned off on both the scroll view and the list, so the list scrolls
        // as part of its enclosing container.
        mestedScrollView.setNestedScrollingEnabled(false);
        huoDongAdapter = new HuoDongAdapter(getActivity());
        mRecyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyList.setNestedScrollingEnabled(false);
        mRecyList.setAdapter(huoDongAdapter);
        mestedScrollView.setNestedScrollingEnabled(false);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is stopped at once, before the request returns; resetting
                // page makes the success handler replace the list and then move page to 2.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                indexHuodong(1);
            }
        });
        swipeToRefreshLayout.setEnableRefresh(true);
        swipeToRefreshLayout.setEnableLoadMore(true);
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current page. For example, after the first load page is
                // 2, so page 2 is fetched; a success moves it to 3, while a failure leaves it at 2
                // for the next attempt.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                indexHuodong(page);
            }
        });
        wangluoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry image reloads only when a connection is available; otherwise a toast
                // asks the user to check the network and nothing is sent.
                boolean isnet = Network.isConnected(getActivity());
                if (!isnet) {
                    ToastUtil.showTextToasNew(getContext(), "请检查网络后再试");
                    return;
                }
                page = 1;
                indexHuodong(1);
            }
        });
        indexHuodong(1);
    }

    /**
     * Next page to request, starting at 1; it is read by indexHuodong and advanced only after a
     * successful response.
     */
    private int page = 1;

    @Override
    protected void initTitleData() {
        super.initTitleData();
    }

    /**
     * Posts a signed request for the page held in the field page and fills the adapter from the
     * reply. The argument pages does not choose the page sent; it only decides whether the reply
     * replaces the list (1) or is appended to it (any other value).
     */
    public void indexHuodong(int pages) {
        // TreeMap keeps the parameters in key order. The sign is computed from UserID, page and
        // count before the sign entry itself is added, so it must stay the last put.
        SortedMap sortedMap = new TreeMap();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("page", page + "");
        sortedMap.put("count", 10 + "");
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        FoundInterfaceSus.indexHuodong(getActivity(), Tag, true, RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(sortedMap)), new FoundInterfaceSus.FoundModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                try {
                    no_wangluo.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    List<HuodongBean> huodongBeans = ParseUtils.parseJsonArray(gson.toJson(result), HuodongBean.class);
                    // On a first page, a null or empty reply turns off both manual and automatic
                    // load-more and any other reply turns them back on, so a refresh re-enables
                    // paging that an earlier empty page had stopped.
                    if (pages == 1) {
                        if (huodongBeans == null ||huodongBeans.size() ==0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        }
                        huoDongAdapter.clear();
                        huoDongAdapter.addAll(huodongBeans);
                        huoDongAdapter.notifyDataSetChanged();
                    } else {
                        // On a later page only an empty reply changes the paging state, switching
                        // load-more off; a non-empty page leaves it as it was.
                        if (huodongBeans == null ||huodongBeans.size() ==0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                        huoDongAdapter.addAll(huodongBeans);
                        huoDongAdapter.notifyDataSetChanged();
                    }
                    // Incremented after either branch, including after an empty page, so the
                    // counter moves past a page that returned nothing.
                    page++;
                } catch (Exception e) {
                    // Any parsing or view error is printed and swallowed, and the page increment
                    // above is then skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int error_code, String message) {
                // A failed request shows the no-network panel and leaves both the list and page
                // untouched.
                no_wangluo.setVisibility(View.VISIBLE);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call would throw, because the binding refuses to
        // unbind twice.
        unbinder.unbind();
    }
}

/*
 * Shows the users the current user follows, as a list that loads ten at a time.
 * onFragmentFirstVisible builds the adapter, hooks the refresh layout and requests the first page.
 * getFollowUser reads the shared page field to choose between replacing and appending rows. On
 * success it advances page and turns load-more on or off. A refresh resets page to 1, while
 * load-more reuses whatever page the last success left.
 */
package com.lorvelix.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.FollowUserBean;
import com.lorvelix.adapter.FollowUserAdapter;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowUserFragment extends BaseFragment {


    RecyclerView mRecyclerView;
    SmartRefreshLayout swipeToRefreshLayout;
    LinearLayout no_datas;
    LinearLayout no_wangluo;
    ImageView wangluoImg;
    Unbinder unbinder;

    /**
     * Next page to request. It starts at 1, is reset by a refresh and advances only after a
     * non-empty response.
     */
    private int page = 1;

    private FollowUserAdapter followUserAdapter;


    /**
     * Gives the fragment an empty arguments Bundle; nothing is read back from it.
     */
    public static FollowUserFragment newInstance() {
        Bundle args = new Bundle();
        FollowUserFragment fragment = new FollowUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.fragment_follow_user, null);
        ButterKnife.bind(getActivity());
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the returned view fills the fields that the later setup and response handlers
        // rely on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Order matters: the adapter must exist before getFollowUser's handler calls replaceData
        // or addData on it.
        initRecyclerView();
        initListener();
        getFollowUser();
    }

    private void initRecyclerView() {
        followUserAdapter=new FollowUserAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(followUserAdapter);

        followUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception while opening the author screen, such as a row without a user
                // object, is swallowed, so the tap does nothing.
                try{
                    IntentUtils.startIntentAuthorDetails(getActivity(), followUserAdapter.getItem(position).getUserObj().getId());
                }catch (Exception e){

                }

            }
        });

    }

    private void initListener() {
        // Load-more starts off and is switched on only after a first page with rows, so pulling up
        // on an empty list sends no request.
        swipeToRefreshLayout.setEnableLoadMore(false);

        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFollowUser();
            }
        });

        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not changed here. It already points past the last non-empty page that
                // loaded.
                getFollowUser();
            }
        });
    }


    public void getFollowUser() {
        SortedMap<String, Object> SortedMap = new TreeMap<>();
        SortedMap.clear();
        SortedMap.put("UserID", PoisonousApplication.getUserId());
        SortedMap.put("page", page);
        SortedMap.put("count", 10);
        SortedMap.put("sign", HttpBaseParamUtils.createSign(SortedMap));

        // The boolean argument is true only for the first page, matching the branch in the
        // handler.
        BookShelfInterfaceSus.getFollowUser(getActivity(), Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(SortedMap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            List<FollowUserBean> resList = ParseUtils.parseJsonArray(new Gson().toJson(data), FollowUserBean.class);
                            // A first page with rows turns load-more and auto load-more on; an
                            // empty first page turns them off and shows the empty view.
                            // replaceData swaps out all rows so a refresh does not duplicate them.
                            if (page == 1) {
                                swipeToRefreshLayout.finishRefresh();
                                if (resList.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);

                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }
                                followUserAdapter.replaceData(resList);
                            } else {
                                // An empty later page turns load-more off. For example, with 10
                                // rows on page 1, page becomes 2; if page 2 is empty, loading
                                // stops and page stays 2 until a refresh.
                                swipeToRefreshLayout.finishLoadMore();
                                followUserAdapter.addData(resList);
                                if (resList.size() <= 0) {
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                }
                            }
                            if (resList.size() > 0) {
                                page++;
                            }
                        } catch (Exception e) {
                            // On a parse or view failure the matching indicator is closed as
                            // failed. page is not advanced, so a retry asks for the same page.
                            e.printStackTrace();
                            if (swipeToRefreshLayout != null) {
                                if (page == 1) {
                                    swipeToRefreshLayout.finishRefresh(false);
                                } else {
                                    swipeToRefreshLayout.finishLoadMore(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // After onDestroyView the binding has nulled the layout, so an error that
                        // arrives late is ignored.
                        if (swipeToRefreshLayout == null) {
                            return;
                        }
                        if (page == 1) {
                            swipeToRefreshLayout.finishRefresh(false);
                        } else {
                            swipeToRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

/*
 * Shows a paged list of one book's tsukkomi posts and lets the user like or unlike each one.
 * onFragmentFirstVisible sets up the RecyclerView adapter and the pull-to-refresh and load-more
 * listeners. The initial load, refresh and load-more all call getBooksTsukkomiList, which signs a
 * request for the current value of page. On success it replaces or appends adapter items and
 * passes the comment and tsukkomi totals to an optional CallBack. The shared page field is the
 * only paging state: refresh resets it to 1, load-more raises it and a failed later-page request
 * lowers it again. Tapping an item chooses the add or delete like request from its isAgree flag.
 */
package com.lorvelix.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.ParagraphCommentEntityModel;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.TuCaoBean;
import com.lorvelix.adapter.ShupingTuCaoAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShupingTucaoFragment extends BaseFragment {

    @BindView(R.id.recycleview_tucao)
    RecyclerView recycleview_tucao;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and a second release
     * throws because the binding clears its target on the first.
     */
    Unbinder unbinder;
    /**
     * 1-based page number sent with every list request; refresh, load-more and the error handler
     * all change it.
     */
    private int page = 1;
    private ShupingTuCaoAdapter adapter;
    private List<TuCaoBean> commentContents;
    private BookDetailsEntityModel bookInfo;

    /**
     * Optional; when no callback is set, the totals from each list response are simply not
     * reported.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding against the view the base class returns fills the @BindView fields; each ID must
        // be present in that view or the required lookup fails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent, so no container's layout parameters are applied to the
        // layout's root.
        View inflate = inflater.inflate(R.layout.fragment_shuping_tucao, null);
        ButterKnife.bind(getActivity());
        return inflate;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Must be set as a Serializable under "bookInfo"; getBooksTsukkomiList reads its id, so a
        // missing argument fails at the first request.
        bookInfo = (BookDetailsEntityModel) getArguments().getSerializable("bookInfo");
        // Turned off on both the scroll view and the RecyclerView, so neither dispatches nested
        // scroll events to its parents.
        mestedScrollView.setNestedScrollingEnabled(false);
        adapter = new ShupingTuCaoAdapter(getActivity());
        recycleview_tucao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_tucao.setNestedScrollingEnabled(false);
        recycleview_tucao.setAdapter(adapter);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed straight away instead of after the response; the null
                // check covers a call after onDestroyView has unbound the views.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // A refresh always restarts from the first page, so the success handler takes the
                // replace branch.
                page = 1;
                getBooksTsukkomiList();
            }
        });
        swipeToRefreshLayout.setEnableRefresh(true);
        swipeToRefreshLayout.setEnableLoadMore(true);
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Incremented before the request; onError steps it back if this request fails, so
                // the next load-more asks for the same page again.
                page++;
                getBooksTsukkomiList();

            }
        });

        // Initial load of page 1 when the fragment is first shown.
        getBooksTsukkomiList();


        //评论的点攒
        adapter.setListener(new ShupingTuCaoAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(ParagraphCommentEntityModel.TsukkomiListBean item, int position) {
                // isAgree is set to 1 after a like is added, so 1 makes the tap remove the like;
                // any other value adds one.
                if (item.isAgree == 1) {
                    delBookTsukkomiAgree(item.BookID, item.id, position);
                } else {
                    addBookTsukkomiAgree(item.BookID, item.id, position);
                }
            }
        });

    }

    private void getBooksTsukkomiList() {
        // Snapshot of the page this request asks for, so onError can tell whether a newer refresh
        // or load-more has changed page before it steps back.
        final int requestPage = page;
        // A TreeMap keeps the keys in sorted order for createSign; sign is added last so it is not
        // part of its own input.
        SortedMap<String,Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page + "");
        // Ten items per page; the success handler stops load-more only when a later page comes
        // back empty, not when it is short.
        params.put("count", "10");
        params.put("BookID", bookInfo.id);
        //网络请求
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PublishWorksInterfaceSus.getBooksTsukkomiList(getActivity(),
                Tag,
                false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object ob, String code) {
                        try {
                            // The callback object is turned back into JSON with Gson and then
                            // parsed into the model; any exception here or in the steps below is
                            // caught and only printed.
                            ParagraphCommentEntityModel entityModel = ParseUtils.parseJsonObject(new Gson().toJson(ob), ParagraphCommentEntityModel.class);
                            // Totals are passed on as strings, so counts of 12 and 3 reach the
                            // callback as "12" and "3".
                            String CommentsCount = entityModel.CommentsCount + "";
                            String TsukkomiCount = entityModel.TsukkomiCount + "";
                            if (callBack != null) {
                                callBack.num(CommentsCount, TsukkomiCount);
                            }
                            if (entityModel != null) {
                                // Branches on the field page, not requestPage, so a response is
                                // handled by whatever page the latest refresh or load-more set.
                                if (page > 1) {
                                    // An empty later page ends paging: load-more and auto
                                    // load-more are switched off and the items already shown stay.
                                    if (entityModel.tsukkomiList.size() <= 0) {
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    } else {
                                        adapter.addAll(entityModel.tsukkomiList);
                                    }
                                } else {
                                    // An empty first page clears the list, shows the no-data
                                    // view and turns load-more off; otherwise the old items are
                                    // replaced.
                                    if (entityModel.tsukkomiList.size() <= 0) {
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                        adapter.clear();
                                        noData.setVisibility(View.VISIBLE);
                                    } else {
                                        swipeToRefreshLayout.setEnableLoadMore(true);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        noData.setVisibility(View.GONE);
                                        adapter.clear();
                                        adapter.addAll(entityModel.tsukkomiList);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Any failure shows the no-data view, even when earlier pages are already
                        // in the list.
                        noData.setVisibility(View.VISIBLE);
                        // Example: load-more raises page from 2 to 3, that request fails and page
                        // is still 3, so it drops back to 2 and the next load-more asks for 3
                        // again. If a refresh had meanwhile set page to 1, the check fails and
                        // page stays 1. Page 1 is never lowered.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }


    /*点赞 吐槽*/
    public void addBookTsukkomiAgree(int BookID, int ReplyID, int position) {
        // Sorted map for createSign; UserID is sent as a string here while BookID and tsukkomiID
        // stay numbers.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("BookID", BookID);
        params.put("tsukkomiID", ReplyID);
        //网络请求
        params.put("sign", HttpBaseParamUtils.createSign(params));

        ReaddirInterfaceSus.addBookTsukkomiAgree(getActivity(),
                "66",
                true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object ob, String code) {
                        try {
                            // Only a result code other than "10000" updates the row: the code is
                            // shown as a toast, the item is marked liked, its like_amount goes up
                            // by one and the whole list is redrawn. position must still point at
                            // the same item when the reply arrives.
                            if (!"10000".equals(code)) {
                                ToastUtil.showTextToasNew(getActivity(), code);
                                adapter.getItem(position).isAgree = 1;
                                adapter.getItem(position).like_amount = adapter.getItem(position).like_amount+1;
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // An error message equal to "10000" is not shown; any other message is.
                        if (!"10000".equals(errorMsg)) {
                            ToastUtil.showTextToasNew(getActivity(), errorMsg);
                        }
                    }
                });

    }

    /*取消点赞 吐槽*/
    public void delBookTsukkomiAgree(int BookID, int ReplyID, int position) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("BookID", BookID);
        params.put("tsukkomiID", ReplyID);
        //网络请求
        params.put("sign", HttpBaseParamUtils.createSign(params));

        ReaddirInterfaceSus.delBookTsukkomiAgree(getActivity(),
                "77",
                true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object ob, String code) {
                        try {
                            // Mirrors the add path: a code other than "10000" clears isAgree and
                            // lowers like_amount by one, with no floor at zero.
                            if (!"10000".equals(code)) {
                                ToastUtil.showTextToasNew(getActivity(), code);
                                adapter.getItem(position).isAgree = 0;
                                adapter.getItem(position).like_amount = adapter.getItem(position).like_amount-1;
                                adapter.notifyDataSetChanged();

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Unlike the add path, every error message is shown.
                        ToastUtil.showTextToasNew(getActivity(), errorMsg);
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so any code that runs afterwards sees them as null.
        unbinder.unbind();
    }

    /**
     * Receives the comment total and the tsukkomi total, in that order, after each list response
     * that parses.
     */
    public interface CallBack {
        void num(String comments, String tsukkomi);
    }
}

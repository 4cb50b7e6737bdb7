/*
 * Loads a paged list of comments for one book list and shows it in a recycler view wrapped in a
 * pull-to-refresh layout. setBookSingleComentData, run from initView, installs the adapter and the
 * listeners: refresh sets the shared page field to 1 and load-more increments it, and both then
 * call commentsBookList. That method sends a sorted, signed parameter map as JSON; its callback
 * replaces the list for page 1 and appends for later pages, and turns load-more off when a page
 * comes back empty. The fragment also writes page before its own calls, so the field is shared by
 * all these paths.
 */
package com.lorvelix.activity.booksingle.singlecomment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.Response.InvitationListAbean;
import com.lorvelix.adapter.InvitationAdapter;
import com.lorvelix.databinding.ActivityBookSingleCommentBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookSingleCommentActivityModel extends BaseFragmentViewModel<BookSingleCommentActivity, ActivityBookSingleCommentBinding> {
    /**
     * Current 1-based page; written by the fragment, by both listeners and by onError.
     */
    public int page;
    private InvitationAdapter invitationAdapter;

    public BookSingleCommentActivityModel(BookSingleCommentActivity fragments, ActivityBookSingleCommentBinding binding) {
        super(fragments, binding);
    }

    @Override
    protected void initView() {
        setBookSingleComentData();
    }
    //初始化刷新,与Adapter
    public void setBookSingleComentData() {
        page = 1;
        invitationAdapter = new InvitationAdapter(getFragments().getActivity());
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getFragments().getActivity()));
        getBinding().mBaseRecyclerView.setAdapter(invitationAdapter);
        // Nested scrolling is turned off so the recycler view does not take scroll gestures that
        // the refresh layout needs for pull and load-more.
        getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once; it does not wait for the request.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                commentsBookList(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), page);
            }
        });


        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page number moves forward before the request returns. onError moves it
                // back so the same page is requested again.
                page++;
                commentsBookList(getFragments().getActivity().getIntent().getIntExtra("booklistingID", 0), page);
            }
        });
    }

    /***********************************************接口请求***************************************************/

    //返回书评列表
    public void commentsBookList(int booklistingID, int mPage) {
        // The TreeMap keeps keys ordered by name when createSign reads them; sign is added only
        // after it is computed, so it is not part of its own input.
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("booklistingID", booklistingID);//书评或帖子ID
        sortedMap.put("page", mPage);
        // Ten comments are requested per page.
        sortedMap.put("count", 10);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        BooklistInterfaceSus.commentsBookList(getFragments().getActivity(), getFragments().getTags(), mPage == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap)), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object t, String msg) {
                try {
                    // The result object is turned back into JSON and parsed as a list of comment
                    // beans.
                    List<InvitationListAbean.CommentsListBean> entityList = ParseUtils.parseJsonArray(new Gson().toJson(t), InvitationListAbean.CommentsListBean.class);
                    if (mPage == 1) {
                        //默认展示
                        if (entityList != null && entityList.size() > 0) {
                            getBinding().nodata.setVisibility(View.GONE);
                            invitationAdapter.clear();
                            invitationAdapter.addAll(entityList);
                            // Load-more is switched back on here because an earlier empty page may
                            // have turned it off.
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        } else {
                            getBinding().nodata.setVisibility(View.VISIBLE);
                            invitationAdapter.clear();
                            // An empty first page shows the no-data view and stops load-more, so
                            // page 2 is never asked for.
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // A null list throws here and is caught, leaving the list and the count
                        // unchanged; an empty later page marks the end, and load-more stays off
                        // until a first page with items comes back.
                        if (entityList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        } else {
                            invitationAdapter.addAll(entityList);
                        }
                    }
                    // Shows the total count of items loaded into the list so far.
                    getBinding().tvCommentNum.setText("" + invitationAdapter.getItemCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                // The rollback runs only if page still equals the failed page, so a refresh that
                // set page to 1 in the meantime is kept. Example: load-more moves page from 2 to
                // 3, the request fails, page goes back to 2, and the next load-more asks for 3
                // again.
                if (mPage > 1 && page == mPage) {
                    page = mPage - 1;
                }
            }
        });
    }
}

/*
 * Lists a book's comments in a pull-to-refresh list, ten per page, and lets the user like or
 * unlike each one. The book comes from the bookInfo argument, which is read on first display
 * before any request; every list request sends its id. The shared page counter is set to 1 by
 * refresh and by refreshComment, and load-more advances it before the request. The success handler
 * uses the counter to choose between replacing and appending, and reports the comment and tsukkomi
 * counts to the optional CallBack. Like and unlike post to the server and, on a qualifying reply,
 * patch the tapped item in place.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.entity.writer.WriterDetailsEntityModel;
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
import com.lorvelix.activity.Response.CommentDetail;
import com.lorvelix.adapter.BookDetailsCommentPinsAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShupingCommentFragment extends BaseFragment {
    @BindView(R.id.recycleview_shuping)
    RecyclerView recycleview_shuping;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    Unbinder unbinder;
    /**
     * Public; created in onFragmentFirstVisible, so it is null before the fragment is first shown.
     */
    public BookDetailsCommentPinsAdapter adapter;
    private List<CommentDetail.CommentsListBean> commentContents;
    /**
     * Optional listener for the counts; while it is null the counts are not reported.
     */
    private CallBack callBack;
    /**
     * Book whose comments are listed; set from the arguments on first display and read by every
     * list request.
     */
    private BookDetailsEntityModel bookInfo;
    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * May be set at any time; each successful list response reads the current value.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_shuping_comment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The arguments must carry a BookDetailsEntityModel under the key bookInfo. Without
        // arguments this line throws, and the first request below needs bookInfo.id.
        bookInfo = (BookDetailsEntityModel) getArguments().getSerializable("bookInfo");
        mestedScrollView.setNestedScrollingEnabled(false);
        adapter = new BookDetailsCommentPinsAdapter(getActivity());
        recycleview_shuping.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview_shuping.setNestedScrollingEnabled(false);
        recycleview_shuping.setAdapter(adapter);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // Resetting page to 1 makes the success handler take the first-page branch and
                // replace the list.
                page = 1;
                getBooksCommentsList();
            }
        });
        swipeToRefreshLayout.setEnableRefresh(true);
        swipeToRefreshLayout.setEnableLoadMore(true);
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Here page is advanced before the request, so it names the page being fetched. An
                // empty response leaves it advanced; onError steps a failed one back.
                page++;
                getBooksCommentsList();
            }
        });
        getBooksCommentsList();
        adapter.setListener(new BookDetailsCommentPinsAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentsListBeanEntityModel bookBean, int position) {
                // Tapping toggles the like: an item with isAgree 1 is unliked and any other value
                // is liked. The position is passed on so the reply can patch that item.
                if (bookBean.isAgree == 1) {
                    delBookCommentsAgree(position, bookBean.BookID, bookBean.id);
                } else {
                    addBookCommentsAgree(position, bookBean.BookID, bookBean.id);
                }
            }
        });
    }

    /**
     * Page being requested or last requested; 1 means the reply replaces the list, while higher
     * values append to it.
     */
    private int page = 1;

    /**
     * Posts a signed request for the current page of the book's comments, with pid set to 0, and
     * updates the counts and the list from the reply.
     */
    private void getBooksCommentsList() {
        // The page is captured so onError can tell whether page still names the failed request.
        final int requestPage = page;
        SortedMap sortedMap = new TreeMap();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("page", page + "");
        sortedMap.put("count", 10 + "");
        sortedMap.put("BookID", bookInfo.id);
        sortedMap.put("pid",0);

        // The sign is computed from the other entries, which the TreeMap keeps in key order, so it
        // must be added last.
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        WriterInterfaceSus.getBooksCommentsList(getActivity(), Tag, false, RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(sortedMap)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                try {
                    Gson gson = new Gson();
                    WriterDetailsEntityModel detailsEntityModel = ParseUtils.parseJsonObject(gson.toJson(result), WriterDetailsEntityModel.class);
                    String comments = detailsEntityModel.CommentsCount + "";
                    // A tsukkomi count of 0 is reported as an empty string, while the comment
                    // count is always sent as a number. For CommentsCount 12 and TsukkomiCount 0
                    // the callback receives "12" and "".
                    String tsukkomi = detailsEntityModel.TsukkomiCount == 0 ? "" : detailsEntityModel.TsukkomiCount + "";
                    if (callBack != null) {
                        callBack.num(comments, tsukkomi);
                    }
                    // The branch follows the current value of page, not requestPage. If a refresh
                    // resets page to 1 before a later page's reply arrives, that reply takes the
                    // first-page branch and replaces the list.
                    if (page > 1) {
                        // An empty later page turns off manual and automatic load-more and adds
                        // nothing; a non-empty one is appended.
                        if (detailsEntityModel.commentsList.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addAll(detailsEntityModel.commentsList);
                        }
                    } else {
                        if (null != detailsEntityModel) {
                            // Without a top-comments list the rest of the reply is ignored: the
                            // list, the no-data panel and the paging state keep their old values,
                            // though the counts were already reported.
                            if (null == detailsEntityModel.isTopCommentsList) {
                                return;
                            }
                            // This setting is provisional, because the commentsList check below
                            // runs next and overwrites both flags. For example, with an empty top
                            // list but 10 comments, load-more ends up enabled.
                            if (detailsEntityModel.isTopCommentsList.size() == 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            } else {
                                swipeToRefreshLayout.setEnableLoadMore(true);
                                swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            }
                            // An empty first page shows the no-data panel; a non-empty one hides
                            // it and replaces the adapter contents.
                            if (detailsEntityModel.commentsList.size() <= 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                // The adapter is cleared so no stale items remain.
                                adapter.clear();
                                noData.setVisibility(View.VISIBLE);
                            } else {
                                swipeToRefreshLayout.setEnableLoadMore(true);
                                swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                noData.setVisibility(View.GONE);
                                adapter.clear();
                                adapter.addAll(detailsEntityModel.commentsList);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                } catch (
                        Exception e) {
                    // Parsing or view errors are printed and swallowed; unlike in onError, page is
                    // not stepped back here.
                    e.printStackTrace();
                }
            }

            // On failure the list stays as it was and page steps back.
            @Override
            public void onError(int error_code, String message) {
                // Only a failed later page is undone, and only if page has not moved since the
                // request. For example, load-more raises page to 2, the request fails and page
                // returns to 1; if a refresh has already reset page to 1 in between, it is left
                // alone.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });


    }



    /**
     * 点赞
     */
    public void addBookCommentsAgree(int position, int bookID, int id) {
        // Builds the like request for comment id of book bookID; the sign covers UserID, BookID
        // and commentsID and is added last.
        SortedMap sortedMap = new TreeMap();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("BookID", bookID);
        sortedMap.put("commentsID", id);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        PostDetailsInterfaceSus.addBookCommentsAgree(getActivity(), getTags(), true, RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(sortedMap)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                try {
                    if (adapter != null) {
                        // The item is updated only when the reply message differs from "10000".
                        // The message is then shown as a toast and the item at position is marked
                        // liked, with its count raised by one, e.g. from 5 to 6.
                        if (!"10000".equals(message)) {
                            ToastUtil.showTextToasNew(getActivity(), message);
                            adapter.getItem(position).isAgree = 1;
                            adapter.getItem(position).agreeCount = adapter.getItem(position).agreeCount + 1;
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed like request leaves the item as it was.
            @Override
            public void onError(int error_code, String message) {
            }
        });
    }

    /**
     * 取消点赞
     */
    public void delBookCommentsAgree(int position, int bookID, int id) {
        // Builds the unlike request with the same three parameters and sign as a like.
        SortedMap sortedMap = new TreeMap();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("BookID", bookID);
        sortedMap.put("commentsID", id);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        PostDetailsInterfaceSus.delBookCommentsAgree(getActivity(), getTags(), true, RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(sortedMap)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                try {
                    if (adapter != null) {
                        // Same condition as for a like; on update the item is marked not liked and
                        // its count is lowered by one, e.g. from 6 to 5.
                        if (!"10000".equals(message)) {
                            ToastUtil.showTextToasNew(getActivity(), message);
                            adapter.getItem(position).isAgree = 0;
                            adapter.getItem(position).agreeCount = adapter.getItem(position).agreeCount - 1;
                            adapter.notifyDataSetChanged();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed unlike request leaves the item as it was.
            @Override
            public void onError(int error_code, String message) {
            }
        });
    }

    /**
     * Reloads the first page and replaces the list. Call it only after onFragmentFirstVisible has
     * run, since the request reads bookInfo and the handler touches the bound views.
     */
    public void refreshComment() {
        page = 1;
        getBooksCommentsList();
    }


    /**
     * Binds the annotated fields to the view returned by the base class and keeps the Unbinder for
     * onDestroyView.
     */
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
        // Releases the bound views; a second call would throw.
        unbinder.unbind();
    }

    /**
     * Receives the comment count and the tsukkomi count as display strings after each successful
     * list response that parses.
     */
    public interface CallBack {
        void num(String comments, String tsukkomi);
    }
}

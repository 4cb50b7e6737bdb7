/*
 * Drives a fragment's paged list of book comments. It wires a RecyclerView and a refresh/load-more
 * layout to a BookDetailsCommentAdapter, fetches pages of ten comments from the server, and likes
 * or unlikes a tapped comment. setCommentData must run before any list request, because every
 * response handler writes into the adapter it creates. The page field is shared by the refresh and
 * load-more listeners, the fragment and the response callbacks, and holds the last page requested.
 * Callbacks compare their own page against it to drop stale answers and undo failed steps, while
 * like requests change the tapped item in place and redraw the list.
 */
package com.lorvelix.activity.writerdetails.reviewfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.entity.writer.WriterDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.comment.BookDetailsCommentAdapter;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TucaoCommentFragModel extends BaseFragmentViewModel<TucaoCommentFragment, FragmentGoldListDataBinding> {
    /**
     * Created anew by each setCommentData call; all list and like callbacks reach the adapter
     * through this field.
     */
    public BookDetailsCommentAdapter mBookDetailsCommentAdapter;

    /**
     * Last page requested: 1 after a reset, raised by load-more and lowered again when a later
     * page fails.
     */
    public int page;

    // 自定义book id，通过构造传递
    public int BookID;

    // 构造方法，传入 Fragment、Binding 以及书籍 id
    public TucaoCommentFragModel(TucaoCommentFragment o, FragmentGoldListDataBinding mMeGoldFragmentBing, int BookID) {
        super(o, mMeGoldFragmentBing);
        // Assigned only after super returns, so any code run inside the super constructor still
        // sees BookID as 0.
        this.BookID = BookID;
    }

    @Override
    protected void initView() {
        setCommentData();
    }


    /**
     * 书的评论
     */

    public void setCommentData() {
        // Resets paging so the first load-more asks for page 2.
        page = 1;
        mBookDetailsCommentAdapter = new BookDetailsCommentAdapter(getContexts());
        getBinding().mRecyclerViewGold.setAdapter(mBookDetailsCommentAdapter);
        getBinding().mRecyclerViewGold.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerViewGold.setNestedScrollingEnabled(false);

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is dismissed at once, before the request is sent, so it never waits
                // on the network.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                //刷新逻辑
                page = 1;
                // A refresh reloads from page 1; every caller in this code sends pid 0 and
                // addDigest 1.
                getBooksDigestCommentsList(BookID, 0, 1, page);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The field is raised before the call so the response's stale check and onError
                // compare against the new page; e.g. page 2 becomes 3 and page 3 is requested.
                page++;
                getBooksDigestCommentsList(BookID, 0, 1, page);
            }
        });

        mBookDetailsCommentAdapter.setListener(new BookDetailsCommentAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentsListBeanEntityModel mCommentsListBeanEntityModel, int position) {
                // Liking needs a signed-in user; otherwise the login screen opens and no request
                // is sent.
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                    getFragments().getActivity().startActivity(intent);
                    return;
                }
                // isAgree 1 means the comment is already liked, so the tap removes the like; any
                // other value adds one.
                if (mCommentsListBeanEntityModel.isAgree == 1) {
                    delBookCommentsAgree(position, mCommentsListBeanEntityModel.BookID, mCommentsListBeanEntityModel.id);
                } else {
                    addBookCommentsAgree(position, mCommentsListBeanEntityModel.BookID, mCommentsListBeanEntityModel.id);
                }
            }

        });
    }

    /**
     * 获取长评列表
     */
    public void getBooksDigestCommentsList(int BookID, int pid, int addDigest, int page) {
        // The keys are kept sorted so the sign is computed over them in a fixed order; all values
        // are sent as strings.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("BookID", BookID + "");
        params.put("pid", pid + "");
        params.put("addDigest", addDigest + "");
        params.put("page", page + "");
        params.put("count", 10 + "");
        // The sign is computed over the six entries before it is added, so it never covers itself,
        // and it travels in the same JSON body.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        WriterInterfaceSus.getBooksDigestCommentsList(getFragments().getActivity(), getFragments().getTags(), false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > TucaoCommentFragModel.this.page) return;
                    // The response object is turned back into JSON and parsed into the
                    // writer-details model to read its comment lists.
                    WriterDetailsEntityModel mWriterDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), WriterDetailsEntityModel.class);
                    // On page 1 the list is replaced: commentsList if it has items, else
                    // isTopCommentsList, else the empty view shows and load-more is switched off.
                    if (page == 1) {
                        mBookDetailsCommentAdapter.clear();
                        if (mWriterDetailsEntityModel.commentsList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noData.setVisibility(View.GONE);
                            mBookDetailsCommentAdapter.addAll(mWriterDetailsEntityModel.commentsList);
                        } else if (mWriterDetailsEntityModel.isTopCommentsList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noData.setVisibility(View.GONE);
                            mBookDetailsCommentAdapter.addAll(mWriterDetailsEntityModel.isTopCommentsList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An empty later page marks the end, so load-more stays off until a page-1
                        // response with items turns it back on.
                        if (mWriterDetailsEntityModel.commentsList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            mBookDetailsCommentAdapter.addAll(mWriterDetailsEntityModel.commentsList);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating is printed and the update stops
                    // where it was, so the adapter may already have been cleared.
                    e.printStackTrace();
                }
            }

            // On failure the list is left as it is and a failed later page steps page back.
            @Override
            public void onError(int Code, String msg) {
                // Example: load-more moved page from 1 to 2 and page 2 failed, so the field drops
                // back to 1 and the next load-more asks for 2 again. If a refresh has since reset
                // the field to 1, it is left alone.
                if (page > 1 && TucaoCommentFragModel.this.page == page) {
                    TucaoCommentFragModel.this.page--;
                }
            }
        });
    }

    /**
     * 取消点赞长评
     */
    public void delBookCommentsAgree(int Indext, int BookID, int commentsID) {
        // Unlike in the list request, values here go in as integers, and the sign again covers
        // every entry but itself.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The item is fetched before the request so that the response updates this object even if
        // the list is reloaded meanwhile.
        final CommentsListBeanEntityModel item = mBookDetailsCommentAdapter.getItem(Indext);
        PostDetailsInterfaceSus.delBookCommentsAgree(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The local change applies only when msg differs from "10000", and msg is then
                    // also shown as a toast; e.g. agreeCount 5 becomes 4 and isAgree becomes 0.
                    if (mBookDetailsCommentAdapter != null && !"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getContexts(), msg);
                        // item is the one at Indext when the click happened.
                        item.isAgree = 0;
                        item.agreeCount = item.agreeCount - 1;
                        mBookDetailsCommentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the item and its count unchanged.
            @Override
            public void onError(int Code, String msg) {
            }
        });
    }

    /**
     * 点赞长评
     */
    public void addBookCommentsAgree(int Indext, int BookID, int commentsID) {
        // Sends the same signed parameters as delBookCommentsAgree, but to the add endpoint.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        final CommentsListBeanEntityModel item = mBookDetailsCommentAdapter.getItem(Indext);
        PostDetailsInterfaceSus.addBookCommentsAgree(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Same msg rule as unliking; isAgree becomes 1 and, e.g., agreeCount 5 becomes
                    // 6.
                    if (mBookDetailsCommentAdapter != null && !"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getContexts(), msg);
                        item.isAgree = 1;
                        item.agreeCount = item.agreeCount + 1;
                        mBookDetailsCommentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {
            }
        });
    }
}

/*
 * Drives the review fragment's two lists and its refresh layout. setWriterReviewData fills the top
 * list from data passed in. setCommentData fills the paged list, wires refresh and load-more, and
 * asks the server for page 1. getBooksCommentsList sends a signed request: a page-1 response
 * rebuilds both lists and the empty-state views, and later pages append to the paged list. The
 * shared page field links these steps, and responses are checked against it. The agree methods
 * change one row of the paged list in place after the server replies.
 */
package com.lorvelix.activity.writerdetails.reviewfragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.writerdetails.reviewadapter.BookReviewAdapter;
import com.lorvelix.adapter.BookDetailsCommentPinsAdapter;
import com.lorvelix.databinding.FragmentBookReviewBinding;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookReviewFragModel extends BaseFragmentViewModel<BookReviewFragment, FragmentBookReviewBinding> {
    /**
     * Adapter for the top list. Each setWriterReviewData call builds a new one, and every page-1
     * response refills it.
     */
    public BookReviewAdapter mBookReviewAdapter;
    /**
     * Adapter for the paged list, built by setCommentData. That call has to come before the
     * request callbacks or the agree methods use this field.
     */
    public BookDetailsCommentPinsAdapter mBookDetailsCommentPinsAdapter;
    /**
     * The highest page the paged list should hold. It is 1 after setCommentData or a refresh, goes
     * up by one on each load-more, and drops by one when that page's request fails.
     */
    public int page;

    public BookReviewFragModel(BookReviewFragment fragments, FragmentBookReviewBinding binding) {
        super(fragments, binding);
    }

    @Override
    protected void initView() {

    }


    /**
     * Builds a fresh top adapter from the caller's list. A null list leaves the adapter empty and
     * reLin as it was. An empty list hides reLin, and a non-empty one shows it before the items
     * are added.
     */
    public void setWriterReviewData(RecyclerView mRecyclerViewOne, List<CommentsListBeanEntityModel> listBeanEntityModels) {
        mBookReviewAdapter = new BookReviewAdapter(getContexts());
        mRecyclerViewOne.setLayoutManager(new LinearLayoutManager(getContexts()));
        mRecyclerViewOne.setAdapter(mBookReviewAdapter);
        mBookReviewAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks index into the adapter's current items, which a page-1 response may replace.
                CommentsListBeanEntityModel item = mBookReviewAdapter.getItem(position);
                IntentUtils.startIntentBookPostDetails(getContexts(), item.BookID, item.id, item.id);
            }
        });
        mBookReviewAdapter.clear();
        if (listBeanEntityModels == null) return;
        if (listBeanEntityModels.size() == 0) {
            getBinding().reLin.setVisibility(View.GONE);
        } else {
            getBinding().reLin.setVisibility(View.VISIBLE);
        }
        mBookReviewAdapter.addAll(listBeanEntityModels);
    }

    /**
     * The second list is shown at once, then page 1 is fetched from the server. A non-empty result
     * replaces it, an empty one clears it. listBeanEntityModels is not read here.
     */
    public void setCommentData(final int BookID, List<CommentsListBeanEntityModel> listBeanEntityModels, List<CommentsListBeanEntityModel> listBeanEntityModels2) {
        // Paging is reset before the listeners are attached, so the first load-more asks for page
        // 2.
        page = 1;
        mBookDetailsCommentPinsAdapter = new BookDetailsCommentPinsAdapter(getContexts());
        // Turns off nested scrolling for this RecyclerView, so it does not dispatch nested scroll
        // events to a parent.
        getBinding().mRecyclerViewTwo.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewTwo.setAdapter(mBookDetailsCommentPinsAdapter);
        getBinding().mRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(getContexts()));

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator closes at once, before the request is sent, not when
                    // the response arrives.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Going back to page 1 makes any load-more response still in flight fail the page
                // check in onSuccess, so it is dropped.
                page = 1;
                getBooksCommentsList(BookID, page);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // As with refresh, the load-more indicator closes before the request goes out.
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page is incremented before the request. onError steps it back, so a failed
                // page is asked for again.
                page++;
                getBooksCommentsList(BookID, page);
            }
        });
        mBookDetailsCommentPinsAdapter.clear();
        mBookDetailsCommentPinsAdapter.addAll(listBeanEntityModels2);
        mBookDetailsCommentPinsAdapter.setListener(new BookDetailsCommentPinsAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentsListBeanEntityModel postEntityModel, int pos) {
                // Agreeing needs a login. Without one, LoginActivity opens and no request is made.
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                    getFragments().getActivity().startActivity(intent);
                    return;
                }
                // An isAgree of 1 means the row is already agreed, so a click withdraws it. Any
                // other value adds an agree. The position is passed so the callback can update
                // that same item.
                if (postEntityModel.isAgree == 1) {
                    delBookCommentsAgree(pos,postEntityModel.BookID,postEntityModel.id);
                } else {
                    addBookCommentsAgree(pos,postEntityModel.BookID,postEntityModel.id);
                }
            }
        });

        // The literal 1 matches the page set above, so this response takes the page-1 branch.
        getBooksCommentsList(BookID, 1);

    }


    //请求评论
    public void getBooksCommentsList(int BookID, int page) {
        // The TreeMap keeps keys in sorted order, so createSign iterates the parameters by key.
        // sign is put in only after it is computed, so it is not part of its own input.
        SortedMap<String, Object> mapParams = new TreeMap<>();
        mapParams.clear();
        // Values here go in as strings, while the agree requests put in numbers.
        mapParams.put("UserID", "" + PoisonousApplication.getUserId());
        mapParams.put("BookID", "" + BookID);
        mapParams.put("pid", "0");
        mapParams.put("page", "" + page);
        // Each page asks for 10 comments.
        mapParams.put("count", "10");
        mapParams.put("sign", HttpBaseParamUtils.createSign(mapParams));

        // The request body is the JSON of the whole map, sign included.
        WriterInterfaceSus.getBooksCommentsList(getFragments().getActivity(), getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mapParams)), new WriterInterfaceSus.WriterModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // A later page that answers after a reset to page 1 is dropped.
                            if (page > BookReviewFragModel.this.page) return;
                            // The raw data object is turned back into JSON and parsed as
                            // WriterDetailsEntityModel, which carries both isTopCommentsList and
                            // commentsList.
                            WriterDetailsEntityModel entityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), WriterDetailsEntityModel.class);
                            // Example: with page at 3, an empty page 3 turns load-more and auto
                            // load-more off and appends nothing. page stays 3 until a refresh
                            // resets it.
                            if (page > 1) {
                                if (entityModel.commentsList.size() <= 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    mBookDetailsCommentPinsAdapter.addAll(entityModel.commentsList);
                                }
                            } else {
                                // Page 1 is set again here, so a page-1 request sent from the
                                // fragment's event handlers also resets paging.
                                BookReviewFragModel.this.page = 1;
                                // The top list is cleared before the null checks, so a missing
                                // model or top list leaves it empty.
                                mBookReviewAdapter.clear();
                                if (entityModel == null) return;
                                if (entityModel.isTopCommentsList == null) return;

                                // reLin is shown only when the top list has entries.
                                if (entityModel.isTopCommentsList.size() == 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().reLin.setVisibility(View.GONE);
                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().reLin.setVisibility(View.VISIBLE);
                                }
                                mBookReviewAdapter.addAll(entityModel.isTopCommentsList);
                                mBookReviewAdapter.notifyDataSetChanged();

                                // This block runs after the top-list block, so its load-more
                                // setting wins. Load-more therefore depends only on whether
                                // commentsList has entries. An empty first page shows noData and
                                // clears the old paged rows.
                                if (entityModel.commentsList.size() <= 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    // noData is shown only when the paged list comes back empty.
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                    mBookDetailsCommentPinsAdapter.clear();
                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().noData.setVisibility(View.GONE);
                                    mBookDetailsCommentPinsAdapter.clear();
                                    mBookDetailsCommentPinsAdapter.addAll(entityModel.commentsList);
                                    mBookDetailsCommentPinsAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int Code, String Msg) {
                        // A failure lowers page only when the failed page is above 1 and is still
                        // the current one. Example: page 3 fails while page is 3, so page becomes
                        // 2 and the next load-more asks for 3 again. If a refresh has already set
                        // page to 1, nothing changes.
                        if (page > 1 && BookReviewFragModel.this.page == page) {
                            BookReviewFragModel.this.page--;
                        }
                    }
                });
    }

    /**
     * Adds an agree to one comment of the paged list. The item at this position is read before the
     * request, so the callback updates that object even if the list changes while the request
     * runs.
     */
    public void addBookCommentsAgree(final int position,int BookID,int ID) {
        SortedMap<String, Object> mapParams = new TreeMap<>();
        mapParams.clear();
        // UserID, BookID and commentsID go in with their own types, and sign is computed over
        // these three before it is added.
        mapParams.put("UserID", PoisonousApplication.getUserId());
        mapParams.put("BookID", BookID);
        mapParams.put("commentsID", ID);
        mapParams.put("sign", HttpBaseParamUtils.createSign(mapParams));
        final CommentsListBeanEntityModel item = mBookDetailsCommentPinsAdapter.getItem(position);
        PostDetailsInterfaceSus.addBookCommentsAgree(getFragments().getActivity(), getFragments().getTags(), true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mapParams)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // The row clicked is changed in place, with no refetch. The count goes up by one, and the toast shows the
                            // server message.
                            if (mBookDetailsCommentPinsAdapter == null) return;
                            // A message equal to "10000" leaves the row and the screen as they
                            // are. Any other message is shown, and the row is then marked as
                            // agreed.
                            if (!"10000".equals(message)) {
                                ToastUtil.showTextToasNew(getContexts(), message);
                                item.isAgree = 1;
                                item.agreeCount = item.agreeCount + 1;
                                mBookDetailsCommentPinsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request changes nothing, so the row keeps its old state.
                    @Override
                    public void onError(int Code, String Msg) {

                    }
                });
    }

    /**
     * Withdraws an agree. It works like addBookCommentsAgree, with the same parameters and the
     * same captured item.
     */
    public void delBookCommentsAgree(final int position,int BookID,int ID) {
        SortedMap<String, Object> mapParams = new TreeMap<>();
        mapParams.clear();
        mapParams.put("UserID", PoisonousApplication.getUserId());
        mapParams.put("BookID", BookID);
        mapParams.put("commentsID", ID);
        mapParams.put("sign", HttpBaseParamUtils.createSign(mapParams));
        final CommentsListBeanEntityModel item = mBookDetailsCommentPinsAdapter.getItem(position);
        PostDetailsInterfaceSus.delBookCommentsAgree(getFragments().getActivity(), getFragments().getTags(), true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mapParams)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            if (mBookDetailsCommentPinsAdapter == null) return;
                            // The same "10000" rule as the add call applies. For any other
                            // message, isAgree becomes 0 and agreeCount drops by one, so 5 becomes
                            // 4.
                            if (!"10000".equals(message)) {
                                ToastUtil.showTextToasNew(getContexts(), message);
                                item.isAgree = 0;
                                item.agreeCount = item.agreeCount - 1;
                                mBookDetailsCommentPinsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure leaves the row as it was.
                    @Override
                    public void onError(int Code, String Msg) {

                    }
                });
    }


}

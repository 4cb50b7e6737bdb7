/*
 * Loads a book's author posts ten at a time into a RecyclerView and lets a logged-in user like or
 * unlike one. setCommentData, reached through initView, creates the adapter and wires
 * pull-to-refresh (page reset to 1) and load-more (page incremented) to getBooksAuthorsaysList.
 * That method sends a signed JSON request and either replaces or appends rows, depending on the
 * page it asked for. The shared page field is the only pagination state, and the callbacks check
 * it to drop stale pages and roll back failed ones. A successful like updates the row in place and
 * posts a CommentChange event.
 */
package com.lorvelix.activity.writerdetails.writerssay;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.bookcomment.CommentsObjAuthorModel;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.comment.ObjCommentAdapter;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class WritersSayFragmentModel extends BaseFragmentViewModel<WritersSayFragment, FragmentGoldListDataBinding> {


    /**
     * Created in setCommentData; both response handlers and addCommentsAgree use it.
     */
    public ObjCommentAdapter mObjCommentAdapter;//评论adapter

    public int BookID;

    public WritersSayFragmentModel(WritersSayFragment fragment, FragmentGoldListDataBinding binding, int BookID) {
        super(fragment, binding);


        this.BookID = BookID;
    }

    /**
     * Next page to request, starting at 1. It is written by refresh, load-more, the error callback
     * and the fragment's event handlers.
     */
    public int page;//分页

    @Override
    protected void initView() {

        //评论
        setCommentData();
    }

    public void setCommentData() {


        page = 1;

        mObjCommentAdapter = new ObjCommentAdapter(getContexts());
        getBinding().mRecyclerViewGold.setAdapter(mObjCommentAdapter);
        getBinding().mRecyclerViewGold.setLayoutManager(new LinearLayoutManager(getContexts()));

        //不然会显示不完
        getBinding().mRecyclerViewGold.setNestedScrollingEnabled(false);

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The spinner is closed before the request is even sent, so it does not wait for
                // the response.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }

                page = 1;

                getBooksAuthorsaysList(BookID);//获取数据
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }

                // Incremented before the request; if that page fails, onError steps it back so the
                // next load-more asks for the same page again.
                page++;

                getBooksAuthorsaysList(BookID);//获取数据
            }
        });


        mObjCommentAdapter.setListener(new ObjCommentAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentsObjEntityModel entity, int position) {

                // A user who is not logged in is sent to LoginActivity, and no request is made.
                if (!PoisonousApplication.isLogin()) {
                    //登录
                    Intent intent = new Intent(getFragments().getActivity(), LoginActivity.class);
                    getFragments().getActivity().startActivity(intent);
                    return;
                }

                // Asks for the opposite of the current state: isAgree 1 sends false (unlike), and
                // any other value sends true (like).
                addCommentsAgree(position, entity.isAgree != 1, entity.BookID, entity.id);
            }
        });
    }


    /**
     * @param BookID 获取作家说
     */
    public void getBooksAuthorsaysList(final int BookID) {


        // TreeMap keeps the keys sorted. sign is computed over the other entries before it is put
        // in, so it is not part of its own input.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();

        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + BookID);
        // Captured so the callbacks can compare the page this request asked for with the page
        // field when the answer arrives.
        final int requestPage = page;
        map.put("page", "" + requestPage);
        map.put("count", "10");
        map.put("sign", HttpBaseParamUtils.createSign(map));

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));

        WriterInterfaceSus.getBooksAuthorsaysList(getFragments().getActivity(), getFragments().getTags(), false, requestBody,
                new WriterInterfaceSus.WriterModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {

                            // A later page that answers after a reset to page 1 is dropped.
                            if (requestPage > page) return;

                            // The untyped data is serialized back to JSON with Gson and then
                            // parsed into CommentsObjAuthorModel.
                            String mNoticeJsonString = new Gson().toJson(data);

                            CommentsObjAuthorModel mOBJArrayEntity = ParseUtils.parseJsonObject(mNoticeJsonString, CommentsObjAuthorModel.class);

                            // A page-1 answer replaces the adapter content. A non-empty list turns
                            // load-more back on and hides noData; an empty one clears the rows,
                            // shows noData and turns load-more off.
                            if (requestPage == 1) {
                                if (mOBJArrayEntity.CommentsList.size() > 0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    getBinding().noData.setVisibility(View.GONE);
                                    mObjCommentAdapter.clear();
                                    mObjCommentAdapter.addAll(mOBJArrayEntity.CommentsList);
                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                    mObjCommentAdapter.clear();
                                }

                            } else {

                                // Later pages append. An empty page is taken as the end and turns
                                // load-more off until a page-1 answer turns it back on.
                                if (mOBJArrayEntity.CommentsList.size() > 0) {

                                    mObjCommentAdapter.addAll(mOBJArrayEntity.CommentsList);

                                } else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                }
                            }

                        } catch (Exception e) {
                            // Parse or view errors are only printed, leaving the rows and page
                            // unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Rolls back only a failed load-more that is still the latest. For
                        // example, if page 3 fails while page is 3, page becomes 2; if a refresh
                        // has already set page to 1, it is left alone. A failed page 1 is never
                        // rolled back.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });

    }

    /**
     * @param position 点赞(取消点赞)
     */
    public void addCommentsAgree(final int position, final boolean type, int BookID, int commentsId) {


        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("type", type + "");
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID + "");
        map.put("commentsID", commentsId + "");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The row object is fetched before the request, and the success callback changes that same
        // object.
        final CommentsObjEntityModel item = mObjCommentAdapter.getItem(position);

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));

        WriterInterfaceSus.addCommentsAgree(
                getFragments().getActivity(), getFragments().getTags(), true, requestBody,
                new WriterInterfaceSus.WriterModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {

                            if (mObjCommentAdapter == null) {

                                return;
                            }

                            // A message equal to "10000" ends the callback with no toast and no
                            // change to the row.
                            if ("10000".equals(message)) {

                                return;
                            }

                            ToastUtil.showTextToasNew(getContexts(), message);

                            // The count moves by one locally in the requested direction; it is not
                            // read back from the response.
                            if (type) {
                                item.isAgree = 1;
                                item.agreeCount++;
                            } else {
                                item.isAgree = 0;
                                item.agreeCount--;
                            }

                            //评论里面的赞同数量
                            mObjCommentAdapter.notifyItemChanged(position);

                            // WritersSayFragment subscribes to CommentChange and reloads page 1,
                            // so a successful like also rebuilds this list.
                            CommentChange notice = new CommentChange();
                            //通知界面更新
                            notice.setmNotice("1");
                            EventBus.getDefault().post(notice);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, so the row keeps its previous state and count.
                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

}

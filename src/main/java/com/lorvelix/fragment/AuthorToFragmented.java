/*
 * Shows a paged, pull-to-refresh list of an author's posts in mRecyclerBaseViewP, with a like
 * toggle on each row and an empty-state view. getUserComments loads ten entries per page from the
 * response's CommentsList, replacing the list on page 1 and appending on later pages. A row click
 * sends a user who is not logged in to LoginActivity, and otherwise calls addBookCommentsAgree or
 * delBookCommentsAgree according to the row's isAgree. A successful response updates only that
 * row's flag and count in place. The fragment is on EventBus from onCreate to onDestroy, and a
 * LoginRefresh event reloads page 1. The page field is shared by the listeners, the load callback
 * and that event handler.
 */
package com.lorvelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.author.AuthorDetailEntityModel;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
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
import com.lorvelix.activity.author.authorFrag.AuthorPostAdapter;
import com.lorvelix.activity.login.LoginActivity;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorToFragmented extends BaseFragment{
    Unbinder unbinder;
    @BindView(R.id.mRecyclerBaseView)
    RecyclerView mRecyclerBaseView;
    @BindView(R.id.mRecyclerBaseViewP)
    RecyclerView mRecyclerBaseViewP;
    @BindView(R.id.noDataOn)
    LinearLayout noDataOn;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;

    /**
     * Starts at 1 so the first load in onFragmentFirstVisible needs no reset; load-more raises it,
     * and refresh or a login event sets it back to 1.
     */
    private int page=1;
    private int authid;
    private int flag;

    /**
     * As in AuthorFragment, the id goes into the arguments, here under "authid", so it can be
     * restored after the system recreates the fragment.
     */
    public static AuthorToFragmented getAuthorToFragmented(int f, int authid) {
        AuthorToFragmented authorToFragmented = new AuthorToFragmented();
        authorToFragmented.flag = f;
        authorToFragmented.authid = authid;
        Bundle args = new Bundle();
        args.putInt("authid", authid);
        authorToFragmented.setArguments(args);
        return authorToFragmented;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authid = getArguments().getInt("authid", authid);
        }
        // Paired with the unregister in onDestroy; EventBus throws if the same object is
        // registered twice, so registration stays in this once-per-instance callback.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(R.layout.activity_author_to_fragment,null);
        ButterKnife.bind(this.getActivity());
        return view;
    }



    @Override
    protected void onFragmentFirstVisible() {
        // Only the second list is used here; the first stays hidden and gets no adapter.
        mRecyclerBaseView.setVisibility(View.GONE);
        mRecyclerBaseViewP.setVisibility(View.VISIBLE);
        authorPostAdapter = new AuthorPostAdapter(getActivity());
        mRecyclerBaseViewP.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerBaseViewP.setAdapter(authorPostAdapter);
        mRecyclerBaseViewP.setNestedScrollingEnabled(false);
        // A row with isAgree equal to 1 is already liked, so a click on it removes the like, and
        // any other value adds one. The position given is used later to update that row in place.
        authorPostAdapter.setListener(new AuthorPostAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(final AuthorPostBeanEntityModel s, final int position) {

                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                if (s.isAgree == 1) {//如果点赞执行取消点赞

                    delBookCommentsAgree(position,s.BookID,s.id);


                } else {//执行点赞

                    addBookCommentsAgree(position,s.BookID,s.id);

                }
            }

        });
        // The first load passes true for isShow. It is sent before the refresh and load-more
        // listeners below are attached.
        getUserComments(authid,page,true);
        mRecyclerBaseViewP.setNestedScrollingEnabled(false);


        // As in AuthorFragment, the spinner closes at once, and page 1 makes the callback replace
        // the list.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshlayout) {
                if (null!=swipeToRefreshLayout){
                    swipeToRefreshLayout.finishRefresh();

                }
                page = 1;
                getUserComments(authid,page,false);
            }
        });
        // page is raised before the request; getUserComments' onError steps it back if this page
        // fails.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final @NonNull RefreshLayout refreshlayout) {

                if (null!=swipeToRefreshLayout){
                    swipeToRefreshLayout.finishLoadMore();

                }
                // page is advanced before the request is sent, and onError steps it back.
                page++;
                getUserComments(authid,page,false);

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Created in onFragmentFirstVisible; the like callbacks check it for null before updating a
     * row.
     */
    public AuthorPostAdapter authorPostAdapter;


    /**
     * 点赞
     * @param position
     * @param bookid
     * @param commentsid
     */
    public void addBookCommentsAgree(final int position,int bookid, int commentsid) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", bookid);
        params.put("commentsID", commentsid);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PostDetailsInterfaceSus.addBookCommentsAgree(getActivity(), "31", true, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try{
                            if (null != authorPostAdapter && !"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(),msg);
                                authorPostAdapter.getItem(position).isAgree = 1;
                                authorPostAdapter.getItem(position).agreeCount = authorPostAdapter.getItem(position).agreeCount + 1;
                                authorPostAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param position
     * @param bookid
     * @param commentsid
     */
    public void delBookCommentsAgree(final int position,int bookid, int commentsid) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", bookid);
        params.put("commentsID", commentsid);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PostDetailsInterfaceSus.delBookCommentsAgree(getActivity(), "32", true, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try{
                            if (null != authorPostAdapter && !"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(),msg);
                                authorPostAdapter.getItem(position).isAgree = 0;
                                authorPostAdapter.getItem(position).agreeCount = authorPostAdapter.getItem(position).agreeCount - 1;
                                authorPostAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 获取请求我来的用户帖子详情
     *
     * @param userid
     */
    public void userIndex_pl(final int userid, final int pagenum, final boolean isShow) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", "" + userid);
        params.put("page", "" + pagenum);
        params.put("count", 10);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        AuthorDetailsInterfaceSus.userIndex(getActivity(), Tag, isShow, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try{
                            AuthorDetailEntityModel entity = ParseUtils.parseJsonObject(new Gson().toJson(data), AuthorDetailEntityModel.class);
                            if (null != entity) {
                                // On a later page, an empty CommentsList stops load-more and keeps
                                // the current rows, while a non-empty one keeps load-more on and
                                // appends.
                                if (pagenum > 1) {
                                    if(entity.CommentsList.size() <= 0 ){
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    }else {
                                        swipeToRefreshLayout.setEnableLoadMore(true);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        authorPostAdapter.addAll(entity.CommentsList);
                                    }

                                } else {

                                    // On the first page, an empty list clears the adapter, shows
                                    // noDataOn and turns load-more off, while a non-empty list
                                    // hides noDataOn, turns load-more on and replaces the contents.
                                    if (null != entity && entity.CommentsList.size() <= 0) {
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                        authorPostAdapter.clear();
                                        noDataOn.setVisibility(View.VISIBLE);
                                    } else {
                                        swipeToRefreshLayout.setEnableLoadMore(true);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        noDataOn.setVisibility(View.GONE);
                                        authorPostAdapter.clear();
                                        authorPostAdapter.addAll(entity.CommentsList);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * 获取请求我来的用户帖子详情
     *
     * @param userid
     */
    public void getUserComments(final int userid, final int pagenum, final boolean isShow) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", "" + userid);
        params.put("page", "" + pagenum);
        params.put("count", 10);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        AuthorDetailsInterfaceSus.getUserComments(getActivity(), Tag, isShow, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try{
                            AuthorDetailEntityModel entity = ParseUtils.parseJsonObject(new Gson().toJson(data), AuthorDetailEntityModel.class);
                            if (null != entity) {
                                if (pagenum > 1) {
                                    if(entity.CommentsList.size() <= 0 ){
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    }else {
                                        swipeToRefreshLayout.setEnableLoadMore(true);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        authorPostAdapter.addAll(entity.CommentsList);
                                    }

                                } else {

                                    // On the first page, an empty list clears the adapter, shows
                                    // noDataOn and turns load-more off.
                                    if (null != entity && entity.CommentsList.size() <= 0) {
                                        swipeToRefreshLayout.setEnableLoadMore(false);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                        authorPostAdapter.clear();
                                        noDataOn.setVisibility(View.VISIBLE);
                                    } else {
                                        swipeToRefreshLayout.setEnableLoadMore(true);
                                        swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        noDataOn.setVisibility(View.GONE);
                                        authorPostAdapter.clear();
                                        authorPostAdapter.addAll(entity.CommentsList);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Example: load-more moves page from 4 to 5 and page 5 fails, so page
                        // returns to 4. A failure for an older page, or for page 1, leaves page
                        // alone.
                        if (pagenum > 1 && page == pagenum) {
                            page--;
                        }
                    }
                });
    }


    /**
     * Runs on the main thread. After a login it reloads page 1 with isShow true, but only while
     * the host activity exists and is not destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh loginRefresh) {
        if (getActivity() != null && !getActivity().isDestroyed()) {
            page = 1;
            getUserComments(authid,page,true);
        }



    }
}

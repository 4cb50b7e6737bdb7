/*
 * Shows one author's list of tsukkomi items, with pull-to-refresh, paged loading and a like or
 * unlike toggle on each item. Once the fragment is first visible, it wires up the adapter and the
 * refresh listeners and loads page 1. Refresh resets the page field to 1 and load-more raises it
 * by one. The getUserTsukkomi callbacks then either replace or extend the adapter, and turn
 * load-more off when a page comes back empty. The page field is shared between the listeners and
 * the request callbacks, and a failed load-more rolls it back. A LoginRefresh event from EventBus
 * reloads page 1.
 */
package com.lorvelix.activity.moreshelves;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.author.AuthorDetailEntityModel;
import com.example.ydcomment.entity.bookcomment.CommentsObjEntityModel;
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
import com.lorvelix.activity.author.authorFrag.AuthorComplaintsAdapter;
import com.lorvelix.activity.login.LoginActivity;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorToFragment extends BaseFragment {

    RecyclerView mRecyclerBaseView;
    RecyclerView mRecyclerBaseViewP;
    LinearLayout noDataOn;

    NestedScrollView mestedScrollView;
    SmartRefreshLayout swipeToRefreshLayout;
    Unbinder unbinder;
    private int flag;
    /**
     * The author id, sent as toUserID on every list request.
     */
    private int authid;

    public AuthorComplaintsAdapter mAuthorComplaintsAdapter;
    /**
     * Pages are numbered from 1. This value is read and changed by the refresh listener, the
     * load-more listener, LoginFresh and the getUserTsukkomi error callback.
     */
    private int page = 1;



    /**
     * The type and the author id are kept in fields and in the arguments, so a fragment the
     * system recreates gets them back.
     */
    public static AuthorToFragment getAuthorToFragment(int type, int tootherId) {
        AuthorToFragment fragment = new AuthorToFragment();
        fragment.flag = type;
        fragment.authid = tootherId;
        Bundle args = new Bundle();
        args.putInt("flag", type);
        args.putInt("authid", tootherId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field values serve as defaults, so a missing key keeps whatever
            // getAuthorToFragment stored.
            flag = getArguments().getInt("flag", flag);
            authid = getArguments().getInt("authid", authid);
        }
        // Registration here is paired with unregistration in onDestroy, so LoginFresh can be
        // delivered only between the two.
        EventBus.getDefault().register(this);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_author_to_fragment, null);
        ButterKnife.bind(getActivity());

        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Only mRecyclerBaseView is used for the list; mRecyclerBaseViewP is hidden.
        mRecyclerBaseView.setVisibility(View.VISIBLE);
        mRecyclerBaseViewP.setVisibility(View.GONE);

        mAuthorComplaintsAdapter = new AuthorComplaintsAdapter(getActivity());
        mRecyclerBaseView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerBaseView.setAdapter(mAuthorComplaintsAdapter);
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // rather than scrolling by itself.
        mRecyclerBaseView.setNestedScrollingEnabled(false);


        // Users who are not logged in are sent to LoginActivity. Otherwise isAgree == 1 means the
        // item is already liked, so the click unlikes it; any other value likes it. The position
        // is passed along so the callback can update that row.
        mAuthorComplaintsAdapter.setListener(new AuthorComplaintsAdapter.mBookCommentClickCallback() {

            @Override
            public void mBookCommentItemClick(CommentsObjEntityModel mCommentsObjEntityModel, int position) {
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                } else {
                    if (mCommentsObjEntityModel.isAgree == 1) {
                        delBookTsukkomiAgree(mCommentsObjEntityModel.BookID, mCommentsObjEntityModel.id, position);
                    } else {
                        addBookTsukkomiAgree(mCommentsObjEntityModel.BookID, mCommentsObjEntityModel.id, position);
                    }

                }
            }
        });


        mRecyclerBaseView.setVisibility(View.VISIBLE);
        // The first load passes true for prossDialog, as LoginFresh does. Refresh and load-more
        // pass false.
        getUserTsukkomi(authid, page, true);
        mRecyclerBaseView.setNestedScrollingEnabled(false);
        //刷新加载事件
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once, before the response arrives.
                    swipeToRefreshLayout.finishRefresh();
                }
                // Because the request is for page 1, the callback takes its page-1 branch, which
                // clears the adapter and refills it. A refresh therefore replaces the list instead
                // of appending to it.
                page = 1;
                getUserTsukkomi(authid, page, false);

            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // For example, on page 3 this requests page 4. If that request fails, the error
                // callback sets the field back to 3.
                page = page + 1;
                getUserTsukkomi(authid, page, false);

            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the view returned by the base class, which fills the five view fields
        // through AuthorToFragment_ViewBinding. onFragmentFirstVisible and the request callbacks
        // read those fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Sets the injected view fields back to null.
        unbinder.unbind();
    }


    /**
     * Likes one item. The sign covers BookID, UserID (sent as a string) and tsukkomiID. On
     * success, unless msg is "10000", the row is marked liked and its count goes up by one, for
     * example from 5 to 6, and the whole list is redrawn.
     */
    public void addBookTsukkomiAgree(int BookID, int TsukkomiID, int position) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId() + "");
        sortedMap.put("BookID", BookID);
        sortedMap.put("tsukkomiID", TsukkomiID);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        ReaddirInterfaceSus.addBookTsukkomiAgree(getActivity(), "66", true, requestBody, new ReaddirInterfaceSus.ReadDirModelRequest() {

            @Override
            public void onError(int flag, String msg) {
                // The toast is skipped only when msg is "10000"; any other error message is shown.
                if (!"10000".equals(msg)) {
                    ToastUtil.showTextToasNew(getActivity(), msg);
                }
            }

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        mAuthorComplaintsAdapter.getItem(position).isAgree = 1;
                        mAuthorComplaintsAdapter.getItem(position).like_amount = mAuthorComplaintsAdapter.getItem(position).like_amount + 1;
                        mAuthorComplaintsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Unlikes one item, mirroring addBookTsukkomiAgree. On success the row gets isAgree 0 and its
     * count drops by one, for example from 6 to 5. Unlike the like path, onError toasts every
     * message.
     */
    public void delBookTsukkomiAgree(int BookID, int TsukkomiID, int position) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId() + "");
        sortedMap.put("BookID", BookID);
        sortedMap.put("tsukkomiID", TsukkomiID);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        ReaddirInterfaceSus.delBookTsukkomiAgree(getActivity(), "77", true, requestBody, new ReaddirInterfaceSus.ReadDirModelRequest() {

            @Override
            public void onError(int flag, String msg) {
                ToastUtil.showTextToasNew(getActivity(), msg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        mAuthorComplaintsAdapter.getItem(position).isAgree = 0;
                        mAuthorComplaintsAdapter.getItem(position).like_amount = mAuthorComplaintsAdapter.getItem(position).like_amount - 1;
                        mAuthorComplaintsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Sends the same parameters as getUserTsukkomi, but through
     * AuthorDetailsInterfaceSus.userIndex. The page handling differs in two ways: an empty first
     * page shows noDataOn without clearing the adapter, and a failure does not roll back the page
     * field.
     */
    public void userIndex_tc(int toUserID, int page, boolean prossDialog) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId() + "");
        sortedMap.put("toUserID", toUserID + "");
        sortedMap.put("page", page);
        sortedMap.put("count", "10");
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        AuthorDetailsInterfaceSus.userIndex(getActivity(), Tag, prossDialog, requestBody, new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
            @Override
            public void onError(int flag, String msg) {

            }

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    //返回数据正常
                    AuthorDetailEntityModel authorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), AuthorDetailEntityModel.class);
                    if (authorDetailEntityModel != null) {
                        if (page > 1) {
                            if (authorDetailEntityModel.TsukkomiList.size() <= 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            } else {
                                mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                            }
                        } else {
                            if (authorDetailEntityModel.TsukkomiList.size() <= 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                noDataOn.setVisibility(View.VISIBLE);
                            } else {
                                swipeToRefreshLayout.setEnableLoadMore(true);
                                swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                noDataOn.setVisibility(View.GONE);
                                mAuthorComplaintsAdapter.clear();
                                mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Requests one page of the author's items. page is sent as a number, while toUserID and count
     * ("10") are sent as strings. The sign covers UserID, count, page and toUserID.
     */
    public void getUserTsukkomi(int toUserID, int page, boolean prossDialog) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId() + "");
        sortedMap.put("toUserID", toUserID + "");
        sortedMap.put("page", page);
        sortedMap.put("count", "10");
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        AuthorDetailsInterfaceSus.getUserTsukkomi(getActivity(), Tag, prossDialog, requestBody, new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
            @Override
            public void onError(int flag, String msg) {
                // The rollback happens only when a later page failed and the field still holds the
                // requested page. For example, a failed page 4 sets the field back to 3. If the
                // user refreshed in the meantime, the field is already 1 and is left alone.
                if (page > 1 && AuthorToFragment.this.page == page) {
                    AuthorToFragment.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(Object data, String msg) {

                try {
                    //返回数据正常
                    AuthorDetailEntityModel authorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), AuthorDetailEntityModel.class);
                    if (authorDetailEntityModel != null) {
                        // This page is the requested value captured in the callback, not the
                        // field, which may have changed since the request was sent.
                        if (page > 1) {
                            // An empty later page switches off manual and automatic load-more and
                            // keeps the items already shown. Only a page-1 response that has items
                            // switches them on again.
                            if (authorDetailEntityModel.TsukkomiList.size() <= 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            } else {
                                mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                            }
                        } else {
                            if (authorDetailEntityModel.TsukkomiList.size() <= 0) {
                                // An empty first page drops any old items and shows the noDataOn
                                // view in place of the list.
                                mAuthorComplaintsAdapter.clear();
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                noDataOn.setVisibility(View.VISIBLE);
                            } else {
                                swipeToRefreshLayout.setEnableLoadMore(true);
                                swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                noDataOn.setVisibility(View.GONE);
                                // The adapter is cleared before addAll, so reloading page 1
                                // replaces the list rather than duplicating it.
                                mAuthorComplaintsAdapter.clear();
                                mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*登录刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh LoginRefresh) {
        // The reload is skipped when the fragment has no activity or the activity is destroyed.
        // Otherwise page 1 is requested again, and the request reads the user id from
        // PoisonousApplication at that moment.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            page = 1;
            getUserTsukkomi(authid, page, true);
        }
    }


}

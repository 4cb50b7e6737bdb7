/*
 * Shows a paged, pull-to-refresh list of one author's books, fetched ten at a time. The factory
 * stores the author id in a field and in the argument bundle, and onCreate reads it back from the
 * bundle. When the fragment first becomes visible it attaches the refresh and load-more listeners,
 * builds the adapter and asks for page 1. Every request in this class goes through getUserBooks,
 * whose callback replaces the list on page 1, appends on later pages, and turns load-more off when
 * a page comes back empty. The page field is shared by the listeners and the callbacks, which read
 * it to drop stale answers and to undo a failed step forward.
 */
package com.lorvelix.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.author.AuthorMoreEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.author.authormore.AuthorMorechAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AuthorFragment extends BaseFragment {
    /**
     * Holds the binding made in onCreateView and released in onDestroyView; the bound view fields
     * are only set between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;

    public AuthorMorechAdapter mAuthorMoreAdapter;
    /**
     * Page last asked for: 1 after the first load or a refresh, raised by each load-more and
     * lowered again when that request fails.
     */
    private int page;
    private int flag;
    private int authorId;

    /**
     * The id is also put in the arguments under "authorId", so onCreate can restore it on a new
     * instance the system builds with the no-argument constructor, where the field assignment made
     * here is lost.
     */
    public static AuthorFragment getAuthorFragment(int f, int authorId) {
        AuthorFragment authorFragment = new AuthorFragment();
        authorFragment.flag = f;
        authorFragment.authorId = authorId;
        Bundle args = new Bundle();
        args.putInt("authorId", authorId);
        authorFragment.setArguments(args);
        return authorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so the factory's id stays in place if the
            // key is absent.
            authorId = getArguments().getInt("authorId", authorId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(R.layout.activity_authorfragment,null);
        ButterKnife.bind(this.getActivity());
        return view;
    }


    @Override
    protected void onFragmentFirstVisible() {
        // The refresh spinner is closed at once rather than when data arrives; resetting page to 1
        // makes the callback replace the list instead of appending.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final @NonNull RefreshLayout refreshlayout) {
                if (null!=swipeToRefreshLayout){
                    swipeToRefreshLayout.finishRefresh();

                }
                page = 1;
                getUserBooks(authorId,page,false);
            }
        });
        // The spinner is closed before the request, so a second load-more can start while the
        // first is still in flight.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final @NonNull RefreshLayout refreshlayout) {

                if (null!=swipeToRefreshLayout){
                    swipeToRefreshLayout.finishLoadMore();

                }
                // page is advanced before the request is sent, and onError steps it back.
                page++;
                getUserBooks(authorId,page,false);

            }
        });

        // The adapter is built before the first request so the success callback has a list to
        // fill.
        mAuthorMoreAdapter = new AuthorMorechAdapter(getActivity());
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBaseRecyclerView.setAdapter(mAuthorMoreAdapter);
        page = 1;
        // Only this first load passes true for isShow; refresh and load-more pass false.
        getUserBooks(authorId,page,true);


    }

    /**
     * Binding against the view returned by the base class is what fills mBaseRecyclerView and
     * swipeToRefreshLayout, which onFragmentFirstVisible uses.
     */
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
     * Builds a parameter map, signs it, and posts it as a JSON body. In the TreeMap the keys sort
     * as UserID, count, page, toUserID, with uppercase before lowercase, and createSign is called
     * before "sign" is added, so the signature covers only those four entries.
     */
    public void getUserBooks(final int userid, final int page, final boolean isShow) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", "" + userid);
        params.put("page", page);
        params.put("count", "10");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        AuthorDetailsInterfaceSus.getUserBooks(getActivity(), Tag, isShow, RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    // Worked case: load-more raises page to 3, then a refresh sets it back to 1
                    // before page 3 answers; 3 > 1, so the old rows are not appended to the fresh
                    // list.
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A later page that answers after a reset to page 1 is dropped.
                        if (page > AuthorFragment.this.page) return;
                        // The response object is turned back into JSON with Gson and then parsed
                        // as a list of AuthorMoreEntityModel.
                        List<AuthorMoreEntityModel> list = ParseUtils
                                .parseJsonArray(new Gson().toJson(data), AuthorMoreEntityModel.class);
                        if (page == 1) {
                            if (mAuthorMoreAdapter != null && list != null && list.size() > 0) {
                                    mAuthorMoreAdapter.clear();
                                    mAuthorMoreAdapter.addAll(list);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            } else {//无数据

                                    // A null or empty first page turns off both manual and
                                    // automatic load-more and empties the list.
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    mAuthorMoreAdapter.clear();

                            }
                        }  else {//加载更多
                            // An empty later page stops further load-more but keeps the rows
                            // already shown.
                            if (list == null || list.size() <= 0) {
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }else {
                                mAuthorMoreAdapter.addAll(list);
                            }
                        }
                    }

                    // A failure leaves the list and load-more state unchanged and steps page back.
                    @Override
                    public void onError(int code, String errorMsg) {
                        // Only a page that is still current is stepped back. Example: load-more
                        // raises page from 2 to 3 and request 3 fails, so page returns to 2 and
                        // the next load-more asks for 3 again. A failed page 1 leaves page at 1.
                        if (page > 1 && AuthorFragment.this.page == page) {
                            AuthorFragment.this.page--;
                        }
                    }
                });
    }

}

/*
 * Shows a paged, pull-to-refresh list of items belonging to one author, identified by authorId.
 * The factory puts authorId into the arguments, and onCreate reads it back. onFragmentFirstVisible
 * wires refresh and load-more to getUserBooks and loads page 1. The page field tracks the last
 * requested page: refresh resets it to 1, load-more increments it before the request, and a failed
 * load-more steps it back. Each response replaces the adapter contents on page 1 and appends to
 * them on later pages.
 */
package com.lorvelix.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lorvelix.activity.author.authormore.AuthorMoredAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class DiscussSeFragment extends BaseFragment {
    public AuthorMoredAdapter mAuthorMoreAdapter;
    Unbinder unbinder;
    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    private int authorId;
    /**
     * Last page requested; load-more increments it before sending, so it can run one ahead of the
     * loaded data until onError steps it back.
     */
    private int page;
   private int flag;
    /**
     * id becomes authorId. Both values are set on the fields; authorId is also kept in the
     * argument Bundle.
     */
    public static DiscussSeFragment getDiscussSeFragment(int flag,int id) {
        DiscussSeFragment fragment = new DiscussSeFragment();
        fragment.flag=flag;
        fragment.authorId = id;
        Bundle args = new Bundle();
        args.putInt("authorId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            authorId = getArguments().getInt("authorId", authorId);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.activity_authorfragment, null);
        ButterKnife.bind(getActivity());
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Refresh ends the spinner immediately and reloads page 1, resetting page so the next
        // load-more asks for page 2.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                getUserBooks(authorId, 1);
            }
        });
        // Example: with page at 1, load-more sets it to 2 and requests page 2; if that fails,
        // onError returns it to 1, so the next load-more tries page 2 again.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                page++;
                getUserBooks(authorId, page);
            }
        });
        mAuthorMoreAdapter = new AuthorMoredAdapter(getActivity());
        mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBaseRecyclerView.setAdapter(mAuthorMoreAdapter);
        // Set together with the first request so that load-more continues from page 2.
        page = 1;
        getUserBooks(authorId, 1);
    }


    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder for onDestroyView, which nulls the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public void getUserBooks(int authorId, int page) {
        // The TreeMap keeps keys in order, and the map is signed before "sign" is added; "page"
        // goes in as an Integer while the other values are strings.
        SortedMap<Object, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", "" + authorId);
        params.put("page", page);
        params.put("count", "" + 10);
        String createSign = HttpBaseParamUtils.createSign(params);
        params.put("sign", createSign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params));
        // The window flag is true only for page-1 requests.
        AuthorDetailsInterfaceSus.getUserBooks(getActivity(), Tag, page == 1, requestBody, new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
            @Override
            public void onSuccess(Object id, String message) {
                Gson gson = new Gson();
                // The response object is serialised back to JSON and parsed as a list of author
                // items, then merged according to the page argument captured from this call.
                List<AuthorMoreEntityModel> dataList = ParseUtils.parseJsonArray(gson.toJson(id), AuthorMoreEntityModel.class);
                // On page 1, a null or empty list clears the adapter so no stale rows remain after
                // a refresh; on later pages, an empty result leaves the rows as they are.
                if (page == 1) {
                    if (mAuthorMoreAdapter != null && dataList != null && dataList.size() > 0) {
                        mAuthorMoreAdapter.clear();
                        mAuthorMoreAdapter.addAll(dataList);
                    } else {
                        mAuthorMoreAdapter.clear();
                    }
                } else {
                    if (dataList != null && dataList.size() > 0) {
                        mAuthorMoreAdapter.addAll(dataList);
                    }
                }
            }

            @Override
            public void onError(int id, String error) {
                // Rolls back only a failed load-more, and only if no later refresh or load-more
                // has changed page since; a page-1 failure never changes it.
                if (page > 1 && DiscussSeFragment.this.page == page) {
                    DiscussSeFragment.this.page--;
                }
            }
        });
    }


}

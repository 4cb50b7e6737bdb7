/*
 * Loads an author's other books into the activity's list, one page at a time. initView builds an
 * AuthorMoreAdapter on the binding's RecyclerView and attaches pull-down and pull-up listeners.
 * Each listener rereads toUserID from the activity's intent and calls getUserBooks. getUserBooks
 * posts a signed JSON map and parses the reply as an array of AuthorMoreEntityModel, which
 * replaces the rows on page 1 or is appended on later pages. The page field is shared between the
 * listeners and the callbacks.
 */
package com.lorvelix.activity.author.authormore;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.author.AuthorMoreEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseItemActivityListBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthorMoreActivityModel extends BaseActivityViewModel<AuthorMoreActivity, BaseItemActivityListBinding> {
    /**
     * Last page requested. The activity also sets it to 1 before its first load, and a failed
     * load-more steps it back.
     */
    public int page;
    public AuthorMoreAdapter mAuthorMoreAdapter;

    public AuthorMoreActivityModel(AuthorMoreActivity baseActivity, BaseItemActivityListBinding binding) {
        super(baseActivity, binding);
    }

    @Override
    protected void initView() {
        setAuthorMoreData();
    }

    public void setAuthorMoreData() {
        page = 1;
        // Each call creates a new adapter, dropping any rows already shown.
        mAuthorMoreAdapter = new AuthorMoreAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mAuthorMoreAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        //pull-down refresh listener
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The indicator closes right away rather than when the reply arrives.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                // A refresh always asks for page 1, which clears and refills the rows on success.
                getUserBooks(getActivity().getIntent().getIntExtra("toUserID", 0), 1);
            }
        });
        //pull-up load-more listener
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // Advances before the request; a failed request steps it back.
                page++;
                getUserBooks(getActivity().getIntent().getIntExtra("toUserID", 0), page);
            }
        });

    }

    //other books by the author
    public void getUserBooks(int toUserID, int mPage) {
        // Unlike the fragment's request, the ids and page go in as numbers, so they are serialised
        // as JSON numbers rather than strings; count is 10 in both.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("toUserID", toUserID);
        params.put("page", mPage);
        params.put("count", 10);
        // The sign is computed before its own key is added, over the keys present so far in sorted
        // order.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        AuthorDetailsInterfaceSus.getUserBooks(getActivity(), (getActivity().Tag),
                mPage==1?true:false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object models, String msg) {
                        // The untyped result is reserialised with Gson and parsed as a list, and
                        // both branches below handle a null list.
                        List<AuthorMoreEntityModel> data = ParseUtils.parseJsonArray(new Gson().toJson(models),AuthorMoreEntityModel.class);
                        if (mPage == 1) {
                            // On page 1 a non-empty list replaces every row, while a null or empty
                            // list clears the rows, leaving the screen with no books.
                            if (mAuthorMoreAdapter != null && data != null && data.size() > 0) {
                                mAuthorMoreAdapter.clear();
                                mAuthorMoreAdapter.addAll(data);
                            } else {
                                mAuthorMoreAdapter.clear();
                            }
                        } else {
                            // Later pages append only when rows came back, so an empty page leaves
                            // the list unchanged.
                            if (data != null && data.size() > 0) {
                                mAuthorMoreAdapter.addAll(data);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Page steps back only for a failed load-more that page still points to.
                        // For example, if page 4 fails while page is 4, page drops to 3 and the
                        // next pull-up asks for 4 again. No message is shown for the failure.
                        if (mPage > 1 && page == mPage) {
                            page--;
                        }
                    }
                });


    }


}

/*
 * Drives a fragment's paged list of one author's entries. initView wires the RecyclerView to an
 * AuthorPostAdapter and hooks the refresh layout's pull-down and pull-up gestures to userIndex.
 * userIndex posts a sorted, signed parameter map as JSON and parses the reply into an
 * AuthorDetailEntityModel, whose CommentsList either replaces the adapter's rows or is appended to
 * them. The page field is shared between the gesture listeners and the request callbacks. authorId
 * is fixed at construction, and the callbacks need the adapter that setAuthorComplaintsData
 * creates.
 */
package com.lorvelix.activity.author.authorFrag;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.author.AuthorDetailEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBaseRecyviewBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthorPostFragmentModel extends BaseFragmentViewModel<AuthorPostFragment, FragmentBaseRecyviewBinding> {
    /**
     * Last page requested: 1 after setup or a refresh, raised on each load-more, and lowered again
     * when that load's request fails.
     */
    public int page;
    /**
     * Author id sent as toUserID on every request the gesture listeners make.
     */
    public int authorId;
    public AuthorPostAdapter mAuthorPostAdapter;

    public AuthorPostFragmentModel(AuthorPostFragment baseFragment, FragmentBaseRecyviewBinding baseFragmentBinding, int authorId) {
        super(baseFragment, baseFragmentBinding);
        this.authorId = authorId;
    }

    @Override
    protected void initView() {
        setAuthorComplaintsData();
    }

    public void setAuthorComplaintsData() {
        page = 1;
        // A fresh adapter replaces any earlier one, so calling this method again drops rows
        // already shown.
        mAuthorPostAdapter = new AuthorPostAdapter(getContexts());
        getBinding().mRecyclerBaseView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerBaseView.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerBaseView.setAdapter(mAuthorPostAdapter);
        getBinding().mRecyclerBaseView.setNestedScrollingEnabled(false);
        //pull-down refresh listener
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once, before the request is made, so it
                    // does not follow the network call.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                // Page 1 is fetched directly, and its success branch replaces the adapter's rows
                // instead of appending to them.
                userIndex(authorId, 1);
            }
        });
        //pull-up load-more listener
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page advances before the request goes out, and steps back if the request
                // fails.
                page++;
                userIndex(authorId, page);
            }
        });
    }

    /**
     * Requests one page of toUserID's entries, ten per page, on behalf of the signed-in user. The
     * callbacks capture mPage, so each reply is handled as the page it asked for even if page has
     * moved since.
     */
    public void userIndex(int toUserID, int mPage) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // Both ids and the page are sent as strings here, while count stays an int.
        params.put("UserID", PoisonousApplication.getUserId()+"");
        params.put("toUserID", toUserID+"");
        params.put("page", mPage+"");
        params.put("count", 10);
        // The sign is computed over the map as filled so far, before the sign key itself is added,
        // and the TreeMap keeps the keys in sorted order.
        params.put("sign", HttpBaseParamUtils.createSign(params));

        AuthorDetailsInterfaceSus.userIndex(getFragments().getActivity(), getFragments().getTags(),false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {

                    @Override
                    public void onSuccess(Object models, String msg) {
                        try {
                            // The untyped result is reserialised with Gson and parsed back into
                            // the entity, and a null result ends handling with the list unchanged.
                            AuthorDetailEntityModel mAuthorDetailsCommentEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(models),AuthorDetailEntityModel.class);
                            if (mAuthorDetailsCommentEntityModel == null)
                                return;
                            // For pages after 1, a non-empty list is appended and an empty one
                            // leaves the rows as they are.
                            if (mPage > 1){//load more
                                if (mAuthorDetailsCommentEntityModel.CommentsList.size() > 0){
                                    mAuthorPostAdapter.addAll(mAuthorDetailsCommentEntityModel.CommentsList);
                                }
                            }else{//first page
                                // For page 1, an empty list hides the RecyclerView without
                                // clearing the adapter, while a non-empty list shows it and
                                // replaces every row.
                                if (mAuthorDetailsCommentEntityModel.CommentsList.size() <= 0){
                                    getBinding().mRecyclerBaseView.setVisibility(View.GONE);
                                }else{
                                    getBinding().mRecyclerBaseView.setVisibility(View.VISIBLE);
                                    mAuthorPostAdapter.clear();
                                    mAuthorPostAdapter.addAll(mAuthorDetailsCommentEntityModel.CommentsList);
                                }
                            }
                        }catch (Exception e){
                            // Any exception while parsing or updating, such as a null
                            // CommentsList, is printed and swallowed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Page steps back only when the failed request was a load-more and no
                        // later request has moved page. For example, if page 3 fails while page is
                        // still 3, page becomes 2 and the next pull-up retries 3.
                        if (mPage > 1 && page == mPage) {
                            page--;
                        }
                        // The server's message is shown as a toast on every failure, including
                        // page 1.
                        ToastUtil.showTextToasNew(getContexts(), message);
                    }
                });
    }


}

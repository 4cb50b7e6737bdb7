/*
 * Drives a paged list of a book's fan activity inside a fragment: it wires a RecyclerView and a
 * refresh/load-more layout, then fetches pages of ten items from the server into the adapter. Each
 * request builds a sorted parameter map, signs it and posts it as JSON. The success callback
 * either replaces the list (page one) or appends to it, and switches the empty view and load-more
 * on or off. The page field is shared by the refresh listener, the load-more listener and the
 * error callback, which reset it, advance it or step it back.
 */
package com.lorvelix.fragment.fansdata;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BooksFansInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.fans.BooksfansDynamicEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.adapter.fans.BookFansDynamicAdapter;
import com.lorvelix.databinding.FragmentGoldListDatainBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookFansDynamicFragModel extends BaseFragmentViewModel<BookFansDynamicFragment, FragmentGoldListDatainBinding> {
    /**
     * Created in setFansDynamicData; responses clear it or append to it.
     */
    public BookFansDynamicAdapter mBookFansDynamicAdapter;
    public int BookID;
    /**
     * One-based number of the last page requested; onRefresh resets it to 1, onLoadMore increments
     * it before sending, and onError may step it back.
     */
    public int page;

    public BookFansDynamicFragModel(BookFansDynamicFragment frag, FragmentGoldListDatainBinding binding, int BookID) {
        super(frag, binding);
        this.BookID = BookID;
    }

    @Override
    protected void initView() {
        // Paging starts at the first page before the adapter and listeners are set up.
        page = 1;
        setFansDynamicData();
    }


    /**
     * Each call installs a fresh empty adapter, then attaches listeners that read BookID and the
     * current user id at the moment they fire.
     */
    public void setFansDynamicData() {
        mBookFansDynamicAdapter = new BookFansDynamicAdapter(getContexts());
        getBinding().mRecyclerViewGold.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerViewGold.setAdapter(mBookFansDynamicAdapter);
        getBinding().mRecyclerViewGold.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新
             *
             * @param refreshLayout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is dismissed at once, before the request goes out, so
                    // it does not wait for a response or an error.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Resetting to 1 makes the success callback clear the adapter instead of
                // appending.
                page = 1;
                booksFansDynamic(PoisonousApplication.getUserId(), BookID, page, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            /**
             * 加载
             *
             * @param refreshLayout
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The counter advances before the call; e.g. from page 2 this requests page 3 with
                // count 10.
                ++page;
                booksFansDynamic(PoisonousApplication.getUserId(), BookID, page, 10);
            }
        });
    }




    /**
     * Inside the callbacks, page means this parameter rather than the field, so each response is
     * handled for the page it asked for even if the field has moved on since.
     */
    public void booksFansDynamic(int userID, int BookID, int page, int pagesize) {
        SortedMap<String, Object> mStringstr;
        mStringstr = new TreeMap<>();
        mStringstr.clear();
        // -1 means there is no user id, so UserID is left out of the body and of the map that is
        // signed.
        if (userID != -1 ) {
            mStringstr.put("UserID", userID);
        }
        mStringstr.put("BookID", BookID);
        mStringstr.put("page", page);
        mStringstr.put("count", pagesize);
        // The sign is computed from the TreeMap, whose keys are in sorted order, before the sign
        // key itself is added.
        String sign = HttpBaseParamUtils.createSign(mStringstr);
        mStringstr.put("sign", sign);
        // The third argument is true only for the first page.
        BooksFansInterfaceSus.booksFansDynamic(getFragments().getActivity(), getFragments().getTags(), page == 1 , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringstr)), new BooksFansInterfaceSus.BooksFansModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                List<BooksfansDynamicEntityModel> mBooksfansDynamicEntityModelList = ParseUtils.parseJsonArray(new Gson().toJson(object), BooksfansDynamicEntityModel.class);
                // On page one, a non-empty result replaces the list and turns load-more on; a null
                // or empty result hides the list, shows noData and turns load-more off.
                if (page == 1) {
                    if (mBookFansDynamicAdapter != null && mBooksfansDynamicEntityModelList != null && mBooksfansDynamicEntityModelList.size() > 0){
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        getBinding().noData.setVisibility(View.GONE);
                        getBinding().fragmentLin.setVisibility(View.VISIBLE);
                        mBookFansDynamicAdapter.clear();
                        mBookFansDynamicAdapter.addAll(mBooksfansDynamicEntityModelList);
                    }else {
                        getBinding().fragmentLin.setVisibility(View.GONE);
                        getBinding().noData.setVisibility(View.VISIBLE);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    }

                } else {
                    // A later page with no items marks the end: load-more is disabled and the
                    // items already shown stay.
                    if (mBooksfansDynamicEntityModelList.size() <= 0) {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    } else {
                        mBookFansDynamicAdapter.addAll(mBooksfansDynamicEntityModelList);
                    }
                }
            }

            // The field is rolled back only when it still equals the failed page, so a refresh
            // that reset it to 1 meanwhile is not undone; e.g. page 3 fails while the field is 3,
            // the field becomes 2, and the next load-more asks for 3 again.
            @Override
            public void onError(int code, String msg) {
                // A failed load-more steps the counter back so the same page is requested again.
                if (page > 1 && BookFansDynamicFragModel.this.page == page) {
                    BookFansDynamicFragModel.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Posts a signed body holding only the current user's id through BaseUserSus.getUserInfo, with
     * false as the third argument.
     */
    public void getUserInfo(boolean isLoading) {
        SortedMap<String, Object> mStringstr;
        mStringstr = new TreeMap<>();
        mStringstr.clear();
        mStringstr.put("UserID", PoisonousApplication.getUserId());
        String sign = HttpBaseParamUtils.createSign(mStringstr);
        mStringstr.put("sign", sign);

        BaseUserSus.getUserInfo(getFragments().getActivity(), getFragments().getTags(), false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mStringstr)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {


            }

            @Override
            public void onError(int code, String msg) {

            }


        });
    }
}

/*
 * Runs the book search screen: it owns the result adapter, the page counter and the request.
 * initView wires the recycler and the pull-to-refresh and load-more handlers, and each handler
 * reads the search box and calls bookliBraryIndex with page. page is public and the activity also
 * resets it, so the activity, both handlers and the error callback share it. Results for page 1
 * replace the list or show the empty view, later pages are appended, and a failed later page steps
 * the counter back. Tapping a result opens BookSingleAddWorksActivity for that book.
 */
package com.lorvelix.activity.booksingle.searchsingle;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.SearchInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.addworks.BookSingleAddWorksActivity;
import com.lorvelix.activity.addworks.choice.ChooseBooksAdapter;
import com.lorvelix.databinding.ActivitySearchBookSingleBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchBookSingleActivityModel extends BaseActivityViewModel<SearchBookSingleActivity, ActivitySearchBookSingleBinding> {
    public int page;
    public ChooseBooksAdapter mChooseBooksAdapter;
    public SearchBookSingleActivityModel(SearchBookSingleActivity activity, ActivitySearchBookSingleBinding binding) {
        super(activity, binding);

    }
    @Override
    protected void initView() {
        setSearchBookData();
    }
    /**
     * 书籍列表
     */
    public void setSearchBookData(){
        page = 1;
        mChooseBooksAdapter = new ChooseBooksAdapter(getActivity());
        getBinding().mRecyclerViewSearch.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewSearch.setAdapter(mChooseBooksAdapter);
        getBinding().mRecyclerViewSearch.setNestedScrollingEnabled(false);

        mChooseBooksAdapter.setListener(new ChooseBooksAdapter.mBookItemClickCallback() {
            @Override
            public void mBookItemClick(BookItemShelfEntityModel mChooseReadEntityModel, int mPosition) {
                // The book goes to BookSingleAddWorksActivity together with the booklistingID this
                // screen was started with, or 0 when that extra is absent.
                getActivity().startActivity(new Intent(getActivity(), BookSingleAddWorksActivity.class).putExtra("mBookItemShelfEntityModel",mChooseReadEntityModel)
                        .putExtra("booklistingID",getActivity().getIntent().getIntExtra("booklistingID",0)));
            }
        });
        //下拉刷新设置
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh closes its indicator, resets the page counter and reloads the first page
                // for the current text of the box.
                if (getBinding().swipeToRefreshLayout != null)
                    getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                bookliBraryIndex(getBinding().mEdtSearchBookSingle.getText().toString().trim(),page);
            }
        });
        //上拉加载设置
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null)
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                // page moves forward before the request; onError moves it back if this page fails.
                page++;
                bookliBraryIndex(getBinding().mEdtSearchBookSingle.getText().toString().trim(),page);
            }
        });
    }
    /**
     *  书籍列表
     */
    public void bookliBraryIndex(String searchs,int pages) {
        // A TreeMap keeps its keys sorted, so the map given to createSign iterates in key order:
        // count, keywords, page.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("keywords",searchs);
        map.put("page",pages);
        map.put("count",10);
        // sign is computed over the three fields before it is added, so it does not cover itself.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The third argument tells SearchInterfaceSus whether this is the first page; the body is
        // the whole map as JSON, sign included.
        SearchInterfaceSus.bookliBraryIndex(getActivity(),getActivity().Tag, pages == 1,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),new SearchInterfaceSus.SearchModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                try {
                    // The untyped result is turned back into JSON and parsed as a list of
                    // BookItemShelfEntityModel.
                    List<BookItemShelfEntityModel> books = ParseUtils.parseJsonArray(new Gson().toJson(object),BookItemShelfEntityModel.class);
                    if (pages == 1) {
                        // On page 1 a null or empty result clears the list and shows noData, so a
                        // search with no hits does not leave the previous results on screen.
                        if (mChooseBooksAdapter != null && books != null && books.size() > 0) {
                            getBinding().noData.setVisibility(View.GONE);

                            mChooseBooksAdapter.clear();
                            mChooseBooksAdapter.addAll(books);
                        } else {
                            mChooseBooksAdapter.clear();
                            getBinding().noData.setVisibility(View.VISIBLE);
                        }
                    } else if (books.size() > 0) {
                        mChooseBooksAdapter.addAll(books);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Example: load-more moves page from 2 to 3 and the page-3 request fails, so page
                // goes back to 2 and the next load-more asks for 3 again. The page == pages check
                // skips the rollback when page has already changed, for example after a new search
                // reset it to 1.
                if (pages > 1 && page == pages) {
                    page--;
                }
            }

        });
    }
}

/*
 * Fills the picker list in pages of ten, taken from either the user's shelf (empty keyword) or a
 * keyword search. The page and keyword fields are shared by the refresh, load-more and search
 * handlers and by the network callbacks. Refresh and search reset page to 1, and load-more raises
 * it before requesting. Each callback compares its own requested page with the current field, so
 * it can drop stale results and roll back a failed load. Tapping a row opens
 * BookSingleAddWorksActivity with that book.
 */
package com.lorvelix.activity.addworks.choice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.SearchInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.addworks.BookSingleAddWorksActivity;
import com.lorvelix.databinding.ActivityBaseTitleRecyclerviewBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseBooksActivityModel extends BaseActivityViewModel<ChooseBooksActivity, ActivityBaseTitleRecyclerviewBinding> {
    /**
     * Created in setChooseBooksData; it is null until that method has run, and the response
     * handlers write into it.
     */
    public ChooseBooksAdapter mChooseBooksAdapter;
    /**
     * Last page requested. Responses for a larger page are ignored, and a failed request steps it
     * back only while it still matches.
     */
    public int page;
    /**
     * Remembered so load-more keeps paging the same source; an empty value means the shelf list.
     */
    private String keyword="";

    public ChooseBooksActivityModel(ChooseBooksActivity mActivity, ActivityBaseTitleRecyclerviewBinding mDataBinding) {
        super(mActivity, mDataBinding);

    }

    /**
     * Only stores the value and sends no request. The next load-more uses it, while refresh and
     * search overwrite it from the search box.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void initView() {
        setChooseBooksData();
    }


    /**
     * Replaces the adapter and resets page, so any rows already loaded are discarded; it needs to
     * run before getDataList puts results into the adapter.
     */
    public void setChooseBooksData() {
        page = 1;
        mChooseBooksAdapter = new ChooseBooksAdapter(getActivity());//适配器
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mBaseRecyclerView.setAdapter(mChooseBooksAdapter);
        getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);
        mChooseBooksAdapter.setListener(new ChooseBooksAdapter.mBookItemClickCallback() {
            @Override
            public void mBookItemClick(BookItemShelfEntityModel mBookItemShelfEntityModel, int position) {
                // booklistingID is passed through from the intent that started this screen, or 0
                // when that intent lacks it.
                getActivity().startActivity(new Intent(getActivity(), BookSingleAddWorksActivity.class)
                        .putExtra("mBookItemShelfEntityModel", mBookItemShelfEntityModel)
                        .putExtra("booklistingID",getActivity().getIntent().getIntExtra("booklistingID",0)));

            }
        });

        getBinding().swipeToRefreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshlayout) {
                        page = 1;
                        // The keyword is re-read from the box on refresh, so clearing the box and
                        // pulling down switches back to the shelf list.
                        keyword = getBinding().etSerch.getText().toString();
                        getDataList(page, keyword);
                    }
                });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Incremented before the request. For example, if page goes 2→3 and the request
                // fails while page is still 3, onError sets it back to 2 and the next load-more
                // asks for 3 again.
                page++;
                getDataList(page, keyword);
            }
        });
        //搜索键盘监听事件
        getBinding().etSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false in every case leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank query shows a toast and leaves the current list, page and keyword
                    // unchanged.
                    if (TextUtils.isEmpty(getBinding().etSerch.getText().toString().trim())) {
                        ToastUtil.showTextToas(getActivity(), "请输入搜索内容");
                        return false;
                    }
                    page = 1;
                    // Emptiness was tested on the trimmed text, but the untrimmed text is stored
                    // and sent, so surrounding spaces reach the search request.
                    keyword = getBinding().etSerch.getText().toString();
                    getDataList(page, keyword);
                }
                return false;
            }
        });
    }


    /**
     * Chooses the source from the keyword argument alone; TextUtils.isEmpty is true for null and
     * "", and both go to the shelf. The keyword field is not updated here.
     */
    public void getDataList(int pageCount, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            favolist(pageCount);
        } else {
            bookliBraryIndex(keyword, pageCount);
        }
    }

    /**
     * Requests a page of the current user's shelf, ten items per page.
     */
    public void favolist(int page) {
        SortedMap<String, Object> parms = new TreeMap<>();
        parms.clear();
        parms.put("UserID", PoisonousApplication.getUserId());
        parms.put("page", page);
        parms.put("count", 10);
        // The sign is computed from the three entries already in the map and added last, so it
        // does not cover itself.
        parms.put("sign", HttpBaseParamUtils.createSign(parms));
        BookShelfInterfaceSus.favolist(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parms)), new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {
                // Both indicators are finished whichever one started the request, so refresh and
                // load-more share this handler.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh(true);
                    getBinding().swipeToRefreshLayout.finishLoadMore(true);
                }
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > ChooseBooksActivityModel.this.page) return;
                    // The response object is re-serialised with Gson and parsed back as a list of
                    // book models.
                    List<BookItemShelfEntityModel> data = ParseUtils.parseJsonArray(new Gson().toJson(object), BookItemShelfEntityModel.class);
                    // Page 1 replaces the list. With rows it hides the empty view and enables
                    // paging; with none it clears the list, shows the empty view and disables
                    // load-more, so an empty result cannot be paged.
                    if (page == 1) {
                        if (data != null && data.size() > 0) {
                            mChooseBooksAdapter.clear();
                            mChooseBooksAdapter.addAll(data);
                            getBinding().nodata.setVisibility(View.GONE);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            mChooseBooksAdapter.clear();
                            getBinding().nodata.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For later pages, the first empty page turns load-more off, and non-empty
                        // pages are appended after the existing rows.
                        if (data.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mChooseBooksAdapter.addAll(data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On error the list is left unchanged, the indicators are stopped as failed and a
            // failed later page steps page back.
            @Override
            public void onError(int code, String msg) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh(false);
                    getBinding().swipeToRefreshLayout.finishLoadMore(false);
                }
                // Page 1 is never rolled back. A failure for a page that is no longer the latest,
                // for example after a refresh reset page to 1, leaves the field alone.
                if (page > 1 && ChooseBooksActivityModel.this.page == page) {
                    ChooseBooksActivityModel.this.page--;
                }
            }
        });


    }

    /**
     * Same flow as favolist, but it pages search results for the keywords and sends no user id;
     * the sign is computed the same way.
     */
    public void bookliBraryIndex(String keywords, int page) {
        SortedMap<String, Object> parms = new TreeMap<>();
        parms.clear();
        parms.put("keywords", keywords);
        parms.put("page", page);
        parms.put("count", 10);
        parms.put("sign", HttpBaseParamUtils.createSign(parms));
        SearchInterfaceSus.bookliBraryIndex(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parms)), new SearchInterfaceSus.SearchModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                // As in favolist, both indicators are stopped as successful before the page is
                // checked, so a dropped stale page still ends the spinner.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh(true);
                    getBinding().swipeToRefreshLayout.finishLoadMore(true);
                }

                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > ChooseBooksActivityModel.this.page) return;
                    List<BookItemShelfEntityModel> data = ParseUtils.parseJsonArray(new Gson().toJson(object), BookItemShelfEntityModel.class);

                    // Page 1 replaces the list or shows the empty view, and a later page appends
                    // rows or, when empty, stops paging, exactly as in favolist.
                    if (page == 1) {
                        if (data != null && data.size() > 0) {
                            mChooseBooksAdapter.clear();
                            mChooseBooksAdapter.addAll(data);
                            getBinding().nodata.setVisibility(View.GONE);

                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);

                        } else {
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            mChooseBooksAdapter.clear();
                            getBinding().nodata.setVisibility(View.VISIBLE);

                        }
                    } else {
                        if (data.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mChooseBooksAdapter.addAll(data);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onError(int code, String msg) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh(false);
                    getBinding().swipeToRefreshLayout.finishLoadMore(false);
                }
                // Same rollback rule as favolist: only a failed later page that is still the
                // current page is undone.
                if (page > 1 && ChooseBooksActivityModel.this.page == page) {
                    ChooseBooksActivityModel.this.page--;
                }
            }
        });


    }


}

/*
 * Shows one book's paged income records of one of four kinds, picked by the "type" extra, with
 * each kind using its own endpoint and title. initViews reads the book and type from the launching
 * intent, wires pull-to-refresh and load-more, and asks for page 1. Each of the four loaders
 * builds a signed JSON body, posts it, and feeds the reply into the shared adapter. The page field
 * is the shared counter: refresh resets it to 1, load-more raises it, and a failed later page
 * rolls it back. Each callback compares the page it asked for against this counter, so replies
 * made stale by a refresh are dropped.
 */
package com.lorvelix.activity.publishworks;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.IncomeList;
import com.lorvelix.activity.Response.UserBook;
import com.lorvelix.adapter.IncomeListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IncomeListActivity extends BaseActivity {
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    RecyclerView recycleview;

    SmartRefreshLayout swipeToRefreshLayout;
    LinearLayout noData;

    /**
     * Last page asked for. It starts at 1 and changes only on refresh, on load-more, and on an
     * error rollback.
     */
    private int page = 1;
    private IncomeListAdapter adapter;
    private List<IncomeList> incomeLists = new ArrayList<>();
    private UserBook userBook;
    /**
     * Values 1 to 4 pick the loader and the title; any other value sends no request and leaves the
     * title as it is in the layout.
     */
    private int type;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_income_list);
        ButterKnife.bind(this);
        // The launching intent must carry extras, and "userBook" must hold a UserBook, because
        // every loader reads its id. If "type" is missing, it defaults to 1.
        userBook = (UserBook) getIntent().getExtras().getSerializable("userBook");
        type = getIntent().getExtras().getInt("type", 1);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once, not when the reply arrives; the null check covers
                // bindings that have already been cleared.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // Resetting to 1 makes the reply replace the whole list. It also makes any
                // later-page reply still in flight stale (see the page check in onSuccess).
                page = 1;
                //区分跳转
                if (type == 1) {
                    BookRechargeData(page);
                } else if (type == 2) {
                    BookRecommendedsData(page);
                } else if (type == 3) {
                    BookPushTicketsData(page);
                } else if (type == 4) {
                    BookMonthlyTicketsData(page);
                }
            }
        });
        //加载更多
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // The counter is raised before the request so the callback can compare against it.
                // For example, once pages 1 and 2 are shown, the counter becomes 3 and page 3 is
                // requested.
                page = page + 1;
                //区分跳转
                if (type == 1) {
                    BookRechargeData(page);
                } else if (type == 2) {
                    BookRecommendedsData(page);
                } else if (type == 3) {
                    BookPushTicketsData(page);
                } else if (type == 4) {
                    BookMonthlyTicketsData(page);
                }
            }
        });
        // The adapter is created before the first load below, because every loader callback writes
        // into it.
        adapter = new IncomeListAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);

        //区分跳转
        if (type == 1) {
            BookRechargeData(page);
        } else if (type == 2) {
            BookRecommendedsData(page);
        } else if (type == 3) {
            BookPushTicketsData(page);
        } else if (type == 4) {
            BookMonthlyTicketsData(page);
        }
    }

    /**
     * Reads type and txt_Title, so it relies on initViews having run first. A type outside 1 to 4
     * leaves the title unchanged.
     */
    @Override
    protected void initTitleData() {
        //区分跳转
        if (type == 1) {
            txt_Title.setText("打赏");
        } else if (type == 2) {
            txt_Title.setText("推荐票");
        } else if (type == 3) {
            txt_Title.setText("催更票");
        } else if (type == 4) {
            txt_Title.setText("月票");
        }
    }


    /**
     * Loads one page for type 1. The params go into a TreeMap, so createSign sees the keys in
     * sorted order: BookID, UserID, page, since capitals sort before lowercase. sign is added only
     * afterwards, so it covers those three keys and not itself. The full map is then sent as a
     * UTF-8 JSON body. Inside the callbacks, page means the page this call asked for, and
     * IncomeListActivity.this.page is the live counter.
     */
    public void BookRechargeData(int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", userBook.getId());
        params.put("page", page);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        PublishWorksInterfaceSus.BookRechargeData(this, Tag, false, okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    // The reply object is turned back into JSON and parsed as a list of
                    // IncomeList. Anything that throws in this block is printed and swallowed
                    // rather than passed on.
                    List<IncomeList> incomes = ParseUtils.parseJsonArray(new Gson().toJson(o),
                            IncomeList.class);
                    // A page 1 reply with data hides the empty view, replaces the list and turns
                    // load-more on. An empty or null reply, or a missing adapter, clears the list,
                    // shows the empty view and turns load-more off.
                    if (page == 1) {
                        if (adapter != null && incomes != null && incomes.size() > 0) {
                            noData.setVisibility(View.GONE);
                            adapter.replaceData(incomes);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            if (adapter != null) {
                                adapter.replaceData(new ArrayList<IncomeList>());
                            }
                            noData.setVisibility(View.VISIBLE);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        // A reply for a page past the counter is stale. For example, page 3 was
                        // asked for and then a refresh reset the counter to 1; the late reply for
                        // page 3 (3 > 1) is dropped instead of being appended to the fresh list.
                        if (page > IncomeListActivity.this.page) {
                            return;
                        }
                        // An empty later page marks the end, so load-more stays off until a page 1
                        // reply with data turns it back on.
                        if (incomes.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addData(incomes);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {
                // Rolls the counter back one step so the next load-more asks for the same page
                // again. For example, if page 3 fails while the counter is 3, the counter becomes
                // 2 and the next load-more requests 3. A failed page 1, or a failure after the
                // counter has moved on, changes nothing.
                if (page > 1 && page == IncomeListActivity.this.page) {
                    IncomeListActivity.this.page = page - 1;
                }
            }
        });
    }


    /**
     * Loads one page for type 2 through the BookRecommendedsData endpoint; the signing, parsing,
     * stale check and rollback are the same as in BookRechargeData.
     */
    public void BookRecommendedsData(int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", userBook.getId());
        params.put("page", page);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        PublishWorksInterfaceSus.BookRecommendedsData(this, Tag, false, okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    List<IncomeList> incomes = ParseUtils.parseJsonArray(new Gson().toJson(o),
                            IncomeList.class);
                    if (page == 1) {
                        if (adapter != null && incomes != null && incomes.size() > 0) {
                            noData.setVisibility(View.GONE);
                            adapter.replaceData(incomes);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            if (adapter != null) {
                                adapter.replaceData(new ArrayList<IncomeList>());
                            }
                            noData.setVisibility(View.VISIBLE);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        // Same stale-reply guard: a later page that arrives after a refresh is not
                        // appended.
                        if (page > IncomeListActivity.this.page) {
                            return;
                        }
                        if (incomes.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addData(incomes);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {
                // Same one-step rollback, limited to the failed page still being the newest one
                // asked for.
                if (page > 1 && page == IncomeListActivity.this.page) {
                    IncomeListActivity.this.page = page - 1;
                }
            }
        });
    }


    /**
     * Loads one page for type 3 through the BookPushTicketsData endpoint, with the same body, sign
     * and reply handling as the other loaders.
     */
    public void BookPushTicketsData(int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", userBook.getId());
        params.put("page", page);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        PublishWorksInterfaceSus.BookPushTicketsData(this, Tag, false, okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    List<IncomeList> incomes = ParseUtils.parseJsonArray(new Gson().toJson(o),
                            IncomeList.class);
                    if (page == 1) {
                        if (adapter != null && incomes != null && incomes.size() > 0) {
                            noData.setVisibility(View.GONE);
                            adapter.replaceData(incomes);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            if (adapter != null) {
                                adapter.replaceData(new ArrayList<IncomeList>());
                            }
                            noData.setVisibility(View.VISIBLE);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        // A reply for a page past the counter is dropped, just as for the other
                        // types.
                        if (page > IncomeListActivity.this.page) {
                            return;
                        }
                        if (incomes.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addData(incomes);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {
                if (page > 1 && page == IncomeListActivity.this.page) {
                    IncomeListActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Loads one page for type 4 through the BookMonthlyTicketsData endpoint; this is the last of
     * the four type branches.
     */
    public void BookMonthlyTicketsData(int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", userBook.getId());
        params.put("page", page);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        PublishWorksInterfaceSus.BookMonthlyTicketsData(this, Tag, false, okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    List<IncomeList> incomes = ParseUtils.parseJsonArray(new Gson().toJson(o),
                            IncomeList.class);
                    if (page == 1) {
                        if (adapter != null && incomes != null && incomes.size() > 0) {
                            noData.setVisibility(View.GONE);
                            adapter.replaceData(incomes);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            if (adapter != null) {
                                adapter.replaceData(new ArrayList<IncomeList>());
                            }
                            noData.setVisibility(View.VISIBLE);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        if (page > IncomeListActivity.this.page) {
                            return;
                        }
                        // An empty later page turns load-more off, as in the other loaders.
                        if (incomes.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addData(incomes);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {
                // If this type's later page fails while it is still the newest request, the
                // counter drops by one.
                if (page > 1 && page == IncomeListActivity.this.page) {
                    IncomeListActivity.this.page = page - 1;
                }
            }
        });
    }


    /**
     * The binding attaches this only to the header bar, whose id closes the screen; any other id
     * falls through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
        }
    }

}

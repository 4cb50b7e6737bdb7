/*
 * Shows EmailBean items as a paged list, 10 per request. page is shared by the refresh listener,
 * the load-more listener and the request callback: refresh sets it to 1 and reloads, load-more
 * adds one and fetches the next page, and authorsitemsg sends the signed request. A first-page
 * result replaces the adapter's rows, while later pages append. An empty first page shows noData,
 * and an empty later page turns load-more off.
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
import com.lorvelix.activity.Response.EmailBean;
import com.lorvelix.adapter.EmailAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EmailActivity extends BaseActivity {

    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    SmartRefreshLayout swipeToRefreshLayout;
    RecyclerView recycleview;
    LinearLayout noData;

    /**
     * Page number of the current or next request, starting at 1; it is moved before a request is
     * sent and rolled back only when a later page fails.
     */
    private int page = 1;
    EmailAdapter adapter;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_email);
        ButterKnife.bind(this);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is stopped right away rather than when the response comes, so the
                // request runs with no refresh indicator.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                authorsitemsg();
            }
        });

        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Example: after pages 1 and 2 have loaded, page goes from 2 to 3 before the
                // request is sent.
                page = page + 1;
                authorsitemsg();
            }
        });
        adapter = new EmailAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        authorsitemsg();

    }
    @Override
    protected void initTitleData() {
        txt_Title.setText("信箱");
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            default:
                break;
        }
    }

    public void authorsitemsg() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // Captured because page can change, by refresh or load-more, before the callback runs;
        // this copy decides whether the response replaces or appends rows.
        final int requestPage = page;
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page);
        params.put("count", 10);
        // sign is computed from the sorted UserID, count and page entries and added after them, so
        // it is not part of its own input.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PublishWorksInterfaceSus.authorsitemsg(this, this.Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),//json请求体
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object resultBean, String msg) {
                        try {
                            List<EmailBean> emailBeans = ParseUtils.parseJsonArray(new Gson().toJson(resultBean), EmailBean.class);
                            if (requestPage == 1) {
                                // Load-more is turned on only after a non-empty first page; an
                                // empty or unparsed first page turns it off and shows noData
                                // instead.
                                if (adapter != null && emailBeans != null && emailBeans.size() > 0) {
                                    noData.setVisibility(View.GONE);
                                    adapter.replaceData(emailBeans);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                } else {
                                    noData.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                }
                            } else {
                                // With 10 per page and 23 items, pages 1 to 3 return 10, 10 and 3
                                // rows and keep load-more on; page 4 returns none and turns it
                                // off.
                                if (emailBeans.size() <= 0) {
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    adapter.addData(emailBeans);
                                }
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // A failed later page rolls the counter back; the list stays as it is.
                    @Override
                    public void onError(int code, String msg) {
                        // The page == requestPage check skips the rollback when a refresh or newer
                        // load-more has already moved the counter; for example, if page 3 fails
                        // while page is still 3, page returns to 2 and the next load-more asks for
                        // 3 again.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                    }
                });

    }

}

/*
 * Shows the followers a page at a time through one request method, getGuan, which the first load,
 * pull-to-refresh and load-more all call. The pages field holds the next page number to ask for: a
 * page-1 answer resets it to 1, and any non-empty answer moves it on by one. Each request is a
 * TreeMap of the user id and page number, signed over those entries and sent as a JSON body. The
 * answer becomes MessageGuanBean rows that replace the list (page 1) or are appended to it. An
 * empty answer turns load-more off until a later page-1 answer brings rows.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageGuanBean;
import com.lorvelix.adapter.MessageGuanZhuAdapter;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lists the users who followed the user, page by page, with pull-to-refresh and load-more. A row
 * opens the follower's page.
 */
public class MessageGuanZhu extends BaseActivity {
    ImageView imgReturn;
    LinearLayout LinBaseTile;
    TextView txtTitle;
    TextView mTvTitle;
    LinearLayout mLinTitle;
    ImageView mImgWater;
    ImageView mImgMore;
    TextView mTvMore;
    RecyclerView mBaseRecyclerView;

    public MessageGuanZhuAdapter adapter;
    SmartRefreshLayout swipeToRefreshLayout;
    NestedScrollView mestedScrollView;
    LinearLayout messNodata;
    /**
     * Next page to request; starts at 1 and is changed only inside the success callback.
     */
    private int pages = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.message_guanzhu_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        txtTitle.setText("新增关注");
        imgReturn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // With nested scrolling off on both views, the RecyclerView does not feed its scrolls into
        // the surrounding NestedScrollView's nested-scrolling chain.
        mestedScrollView.setNestedScrollingEnabled(false);
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MessageGuanZhuAdapter(this);
        mBaseRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the author page for this row's follower, using the id of the user object
                // the row's bean carries.
                IntentUtils.startIntentAuthorDetails(MessageGuanZhu.this, adapter.getItem(position).getUserObj().getId());
            }
        });
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the pull indicator straight away rather than when the answer arrives;
                // page 1 is then fetched again, which replaces the whole list.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                getGuan(true, 1);
            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Asks for the page after the last non-empty one; a first load with rows sets
                // pages to 2, so the first load-more requests page 2.
                getGuan(true, pages);
            }
        });
        getGuan(true, 1);
    }
    public void getGuan(boolean isShow, int num) {
        SortedMap<String, Object> mapTop = new TreeMap<String, Object>();
        mapTop.clear();
        mapTop.put("UserID", PoisonousApplication.getUserId());
        mapTop.put("page", num);
        // The sign is computed before its own key is added, and createSign skips "sign" anyway. In
        // TreeMap order, uppercase 'U' sorts before 'p', so it hashes "UserID=<id>&page=<num>";
        // the sign entry is then sent with the rest.
        mapTop.put("sign", HttpBaseParamUtils.createSign(mapTop));
        // 将要提交给后台的参数转换成json字符串
        String jsonObject = GsonUtils.objectToJson(mapTop);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        BaseUserSus.getGuan(MessageGuanZhu.this, Tag, isShow, body, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object info, String msg) {
                try {
                    Gson gson = new Gson();
                    // The callback's info is turned back into JSON so that ParseUtils can read it
                    // as a list of MessageGuanBean.
                    String json = gson.toJson(info);
                    List<MessageGuanBean> messageGuanBeans = ParseUtils.parseJsonArray(json, MessageGuanBean.class);
                    // On page 1, the size of the answer alone decides whether load-more and the
                    // empty-state view are on.
                    if (num == 1) {
                        pages = 1;
                        if (messageGuanBeans.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            messNodata.setVisibility(View.VISIBLE);
                        } else {
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            messNodata.setVisibility(View.GONE);
                        }
                        adapter.clear();
                        adapter.addAll(messageGuanBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(messageGuanBeans);
                        adapter.notifyDataSetChanged();
                    }

                    // Worked: page 1 with rows leaves pages at 2; page 2 with rows makes it 3; an
                    // empty page 3 keeps it at 3 and turns load-more off.
                    if (messageGuanBeans.size() > 0) {
                        pages++;
                    } else {
                        swipeToRefreshLayout.setEnableLoadMore(false);
                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    }
                } catch (Exception e) {
                    // An exception while parsing or filling the list is printed and otherwise
                    // ignored.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows the signed-in user's list of comment and reply messages, loaded page by page from the
 * server into a MessageHuiAdapter, and opens the matching detail screen when a row is tapped.
 * Setup in initTitleData wires the back button, the list, the pull-to-refresh and load-more
 * listeners and the row clicks, then requests page 1. getPing builds a signed JSON request, and
 * its success callback either replaces the list (page 1) or appends to it. The pages field is
 * shared between getPing's callback and the load-more listener and always holds the next page to
 * ask for.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessagePingBean;
import com.lorvelix.adapter.MessageHuiAdapter;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PingInActivity extends BaseActivity {

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.mImgWater)
    ImageView mImgWater;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.messNodata)
    LinearLayout messNodata;
    MessageHuiAdapter adapter;
    /**
     * Next page number for load-more. Page 1 is handled by refresh and initial load, so after a
     * successful non-empty page 1 this becomes 2.
     */
    private int pages = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.ping_in_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        txtTitle.setText("评论与回复");
        imgReturn.setOnClickListener(new NoDoubleClickListener() {
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Both the scroll view and the list have nested scrolling turned off, so the refresh
        // layout receives the pull and load-more gestures.
        mestedScrollView.setNestedScrollingEnabled(false);
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MessageHuiAdapter(this);
        mBaseRecyclerView.setAdapter(adapter);

        //下拉刷新
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed right away, before the request runs, so it does
                // not wait for the network result. Refresh always asks for page 1, which makes
                // getPing clear and refill the list.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                getPing(true, 1);
            }
        });

        //上拉加载
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page held in pages. After an empty page, getPing turns load-more
                // off, so this listener stops firing until a page-1 load returns items again.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                getPing(true, pages);
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent commentIntent;
                MessagePingBean messagePingBean = adapter.getItem(position);
                // Routing depends on theType. Types 1 to 3 use commentsID, and types 4 to 6 use
                // the community article and comment IDs. An ID of 0 shows a not-found toast
                // instead of opening a screen. Types 7 to 11, and any other value, do nothing.
                if (messagePingBean.getTheType() == 1) {
                    if (messagePingBean.getCommentsID() != 0) {
                        // commentsID is passed as both of the last two arguments.
                        IntentUtils.startIntentBookPostDetails(PingInActivity.this, messagePingBean.getBookID(), messagePingBean.getCommentsID(), messagePingBean.getCommentsID());
                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "帖子不存在！");
                    }
                } else if (messagePingBean.getTheType() == 2) {
                    if (messagePingBean.getCommentsID() != 0) {
                        IntentUtils.startIntentBookCommentDetails(PingInActivity.this, messagePingBean.getBookID(), messagePingBean.getCommentsID(), 1);
                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "评论不存在！");
                    }
                } else if (messagePingBean.getTheType() == 3) {
                    if (messagePingBean.getCommentsID() != 0) {
                        IntentUtils.startIntentBookCommentDetails(PingInActivity.this, messagePingBean.getBookID(), messagePingBean.getCommentsID(), 1);
                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "评论不存在！");
                    }
                } else if (messagePingBean.getTheType() == 4) {
                    if (messagePingBean.getCommunity_articleID() != 0) {
                        commentIntent = new Intent(PingInActivity.this, InvitationActivity.class)
                                .putExtra("articleID", messagePingBean.getCommunity_articleID());
                        mContext.startActivity(commentIntent);

                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "帖子不存在！");
                    }
                } else if (messagePingBean.getTheType() == 5) {
                    // Types 5 and 6 need both the article ID and the comment ID to be non-zero,
                    // because AnswersActivity receives both.
                    if (messagePingBean.getCommunity_articleID() != 0 && messagePingBean.getCommunity_commentsID() != 0) {
                        commentIntent = new Intent(mContext, AnswersActivity.class)
                                .putExtra("articleID", messagePingBean.getCommunity_articleID())
                                .putExtra("commentsID", messagePingBean.getCommunity_commentsID());
                        mContext.startActivity(commentIntent);
                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "评论不存在！");
                    }
                } else if (messagePingBean.getTheType() == 6) {
                    if (messagePingBean.getCommunity_articleID() != 0 && messagePingBean.getCommunity_commentsID() != 0) {
                        commentIntent = new Intent(mContext, AnswersActivity.class)
                                .putExtra("articleID", messagePingBean.getCommunity_articleID())
                                .putExtra("commentsID", messagePingBean.getCommunity_commentsID());
                        mContext.startActivity(commentIntent);
                    } else {
                        ToastUtil.showTextToasNew(PingInActivity.this, "评论不存在！");
                    }
                } else if (messagePingBean.getTheType() == 7) {//其余类型不跳转
                } else if (messagePingBean.getTheType() == 8) {
                } else if (messagePingBean.getTheType() == 9) {
                } else if (messagePingBean.getTheType() == 10) {
                } else if (messagePingBean.getTheType() == 11) {
                }
            }
        });

        // Initial load. Because page is 1, this clears the adapter before filling it.
        getPing(true, 1);

    }

    /**
     * Sends a request for one page of messages. The page argument decides replace versus append:
     * page 1 clears the adapter and resets pages, and any other page appends. isRefresh is passed
     * through unchanged to BaseUserSus.getPing.
     */
    public void getPing(boolean isRefresh, int page) {
        // A TreeMap keeps the keys in sorted order, so the entries given to createSign come in a
        // fixed order. sign is computed from UserID and page only, and is added after it is
        // computed.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("page", page);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map));
        BaseUserSus.getPing(this, Tag, isRefresh, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The callback's data object is turned back into JSON so ParseUtils can
                    // rebuild it as a typed list of MessagePingBean.
                    String chanel = new Gson().toJson(data);
                    List<MessagePingBean> messBeans = ParseUtils.parseJsonArray(chanel, MessagePingBean.class);
                    // Example: a first load of 10 items sets pages to 1, then the increment below
                    // makes it 2. If page 2 then comes back empty, load-more is turned off and
                    // pages stays at 2.
                    if (page == 1) {
                        pages = 1;
                        if (messBeans.size() > 0) {
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            messNodata.setVisibility(View.GONE);
                        } else {
                            // An empty page 1 shows the no-data view and turns off load-more,
                            // because there is nothing to continue from.
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            messNodata.setVisibility(View.VISIBLE);
                        }
                        adapter.clear();
                        adapter.addAll(messBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(messBeans);
                        adapter.notifyDataSetChanged();
                    }
                    // The counter only moves forward when the page had items. An empty page of any
                    // number stops further load-more calls.
                    if (messBeans.size() > 0) {
                        pages++;
                    } else {
                        swipeToRefreshLayout.setEnableLoadMore(false);
                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound a second time here, after the base class's onCreate, in addition to
        // the bind call in initViews.
        ButterKnife.bind(this);
    }
}

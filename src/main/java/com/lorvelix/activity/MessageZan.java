/*
 * Shows the current user's paged list of like and favorite messages, fetched from the backend
 * through BaseUserSus.getZans. initTitleData sets up the title, back button, list adapter,
 * item-click routing, pull-to-refresh and load-more, then requests page 1. getZans signs a sorted
 * parameter map, posts it as JSON, and on success parses the reply into MessageZanBean items. A
 * page-1 reply replaces the adapter contents and toggles the empty view, while later pages append.
 * The pages field is shared state between getZans and the load-more listener and holds the next
 * page to ask for.
 */
package com.lorvelix.activity;

import android.content.Intent;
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
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageZanBean;
import com.lorvelix.adapter.MessageZanAdapter;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageZan extends BaseActivity {
    ImageView imgReturn;
    LinearLayout LinBaseTile;
    TextView txtTitle;
    TextView mTvTitle;
    LinearLayout mLinTitle;
    ImageView mImgWater;
    ImageView mImgMore;
    TextView mTvMore;
    RecyclerView mBaseRecyclerView;

    public MessageZanAdapter adapter;
    SmartRefreshLayout swipeToRefreshLayout;
    NestedScrollView mestedScrollView;
    LinearLayout messNodata;
    /**
     * Next page for load-more to request. A page-1 reply resets it to 1, and each non-empty reply
     * adds one. So after the first load returns items it is 2, and load-more asks for page 2.
     */
    private int pages = 1;
    MessageZanBean messageBean;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.message_zan_activity);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        // Every view field used below must already be bound, or these calls throw a
        // NullPointerException.
        super.initTitleData();
        txtTitle.setText("点赞收藏");
        imgReturn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Nested scrolling is turned off on both the scroll view and the list, so the list scrolls
        // as part of its container instead of on its own.
        mestedScrollView.setNestedScrollingEnabled(false);
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        adapter = new MessageZanAdapter(this);
        mBaseRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routes by getTheType(). Type 1 opens book post details. Types 2 and 3 open book
                // comment details. Type 4 opens InvitationActivity with the article id. Types 5
                // and 6 open AnswersActivity. A zero id shows a toast instead, and any other type
                // does nothing.
                MessageZanBean bookZanBean = adapter.getItem(position);
                if (bookZanBean.getTheType() == 1) {//小说帖子
                    if (bookZanBean.getCommentsID() != 0) {
                        IntentUtils.startIntentBookPostDetails(MessageZan.this, bookZanBean.getBookID(), bookZanBean.getCommentsID(), bookZanBean.getCommentsID());//小说帖子详情评论

                    } else {
                        ToastUtil.showTextToasNew(MessageZan.this, "帖子不存在！");
                    }

                } else if (bookZanBean.getTheType() == 2) {
                    if (bookZanBean.getCommentsID() != 0) {
                        IntentUtils.startIntentBookCommentDetails(MessageZan.this, bookZanBean.getBookID(), bookZanBean.getCommentsID(), 1);

                    } else {
                        ToastUtil.showTextToasNew(MessageZan.this, "评论不存在！");
                    }

                } else if (bookZanBean.getTheType() == 3) {//小说评论
                    if (bookZanBean.getCommentsID() != 0) {
                        IntentUtils.startIntentBookCommentDetails(MessageZan.this, bookZanBean.getBookID(), bookZanBean.getCommentsID(), 1);//小说详情评论

                    } else {
                        ToastUtil.showTextToasNew(MessageZan.this, "评论不存在！");
                    }

                } else if (bookZanBean.getTheType() == 4) {//社区文章帖子
                    if (bookZanBean.getCommunity_articleID() != 0) {
                        Intent intent = new Intent(MessageZan.this, InvitationActivity.class).putExtra("articleID", bookZanBean.getCommunity_articleID());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtil.showTextToasNew(MessageZan.this, "帖子不存在！");
                    }

                } else if (bookZanBean.getTheType() == 5) {//社区文章评论
                    // Both the article id and the comment id must be non-zero, because
                    // AnswersActivity receives both.
                    if (bookZanBean.getCommunity_articleID() != 0 && bookZanBean.getCommunity_commentsID() != 0){

                        Intent intent = new Intent(mContext, AnswersActivity.class).putExtra("articleID", bookZanBean.getCommunity_articleID()).putExtra("commentsID", bookZanBean.getCommunity_commentsID());
                        mContext.startActivity(intent);
                    }else {
                        ToastUtil.showTextToasNew(MessageZan.this, "评论不存在！");
                    }

                } else if (bookZanBean.getTheType() == 6) {
                    if (bookZanBean.getCommunity_articleID() != 0 && bookZanBean.getCommunity_commentsID() != 0){

                        Intent intent = new Intent(mContext, AnswersActivity.class).putExtra("articleID", bookZanBean.getCommunity_articleID()).putExtra("commentsID", bookZanBean.getCommunity_commentsID());
                        mContext.startActivity(intent);
                    }else {
                        ToastUtil.showTextToasNew(MessageZan.this, "评论不存在！");
                    }
                }
            }
        });
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, not when the request returns. The null
                // check covers the field being cleared by unbind.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // A refresh always asks for page 1, and the reply then resets pages.
                getZans(true, 1);
            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Load-more asks for whatever page the last successful reply left in pages.
                getZans(true, pages);
            }
        });
        getZans(true, 1);
    }
    /**
     * isShow is passed straight to BaseUserSus.getZans, and num is the page number to fetch.
     */
    public void getZans(boolean isShow, int num) {
        // The TreeMap keeps keys in sorted order, so createSign and the JSON always see the same
        // key order. Uppercase letters sort before lowercase ones, giving UserID, page, sign.
        SortedMap<String, Object> mapTop = new TreeMap<String, Object>();
        mapTop.clear();
        mapTop.put("UserID", PoisonousApplication.getUserId());
        mapTop.put("page", num);
        // The signature is computed over the map before "sign" is put into it, so the signature is
        // not part of its own input. Moving this line above the others would change what gets
        // signed.
        mapTop.put("sign", HttpBaseParamUtils.createSign(mapTop));
        // 将要提交给后台的参数转换成json字符串
        String jsonObject = GsonUtils.objectToJson(mapTop);
        // The parameters travel as a UTF-8 JSON request body, not as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        BaseUserSus.getZans(MessageZan.this, Tag, isShow, body, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object info, String msg) {
                try {
                    Gson gson = new Gson();
                    // The reply arrives as a plain Object, so it is serialized back to JSON and
                    // then parsed into typed MessageZanBean items.
                    String json = gson.toJson(info);
                    List<MessageZanBean> messageZanBeans = ParseUtils.parseJsonArray(json, MessageZanBean.class);
                    if (num == 1) {
                        pages = 1;
                        // An empty first page shows the no-data view and turns off load-more,
                        // since there is nothing further to page through.
                        if (messageZanBeans.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            messNodata.setVisibility(View.VISIBLE);
                        } else {
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            messNodata.setVisibility(View.GONE);
                        }
                        // Clearing before adding makes a refresh replace the list instead of
                        // duplicating items.
                        adapter.clear();
                        adapter.addAll(messageZanBeans);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.addAll(messageZanBeans);
                        adapter.notifyDataSetChanged();
                    }

                    // An empty reply on any page turns off load-more and leaves pages unchanged.
                    // For example, if page 3 comes back empty, pages stays 3 and loading stops
                    // until a refresh whose page 1 has items turns it back on.
                    if (messageZanBeans.size() > 0) {
                        pages++;
                    } else {
                        swipeToRefreshLayout.setEnableLoadMore(false);
                        swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showTextToasNew(MessageZan.this, "数据解析失败！");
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

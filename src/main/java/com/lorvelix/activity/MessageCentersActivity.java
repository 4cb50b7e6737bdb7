/*
 * Fetches notice counts with getMess and shows each of the three counts as a badge only while it
 * differs from the value saved in the user's LitePal MessageList row. Opening a category first
 * copies the latest fetched count into that row, so after onResume fetches again the badge stays
 * hidden until the server count changes. Each successful fetch also refills the notice list from
 * firstNotice, while failed fetches change nothing.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageBeanIns;
import com.lorvelix.activity.message.MessageCenterActivity;
import com.lorvelix.adapter.MessageCenAdapter;
import com.lorvelix.databinding.MessLayInsBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

/**
 * 消息通知: likes, replies, follows and the notices, each with its count from getMess while unread,
 * and the system and author messages. Opening a list stores its count in the user's MessageList
 * row, which the dot on My compares with getMess.
 */
public class MessageCentersActivity extends BaseActivity implements View.OnClickListener {

    private MessLayInsBinding mBinding;
    MessageCenAdapter adapter;
    MessageBeanIns messageBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // mBinding is read by the title, listener and fetch code, so it has to be assigned here
        // before any of them run.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mess_lay_ins);
        mBinding.pinlist.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list passes no nested scroll events up to its parent.
        mBinding.pinlist.setNestedScrollingEnabled(false);
        adapter = new MessageCenAdapter(this);
        mBinding.pinlist.setAdapter(adapter);
    }

    @Override
    protected void initTitleData() {
        mBinding.titleBar.txtTitle.setText("消息通知");
    }

    @Override
    protected void setListener() {
        mBinding.titleBar.imgReturn.setOnClickListener(this);
        mBinding.zanLin.setOnClickListener(this);
        mBinding.pingLin.setOnClickListener(this);
        mBinding.chouLin.setOnClickListener(this);
        findViewById(R.id.sysLin).setOnClickListener(this);
        // MessageCenAdapter stores noticeCount in the row before it calls back.
        adapter.setListener(new MessageCenAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(MessageBeanIns.FirstNoticeBean item, int pos) {
                startActivity(new Intent(MessageCentersActivity.this, MessageOutActivity.class));
            }

            @Override
            public void mBookCommentItemClicks(MessageBeanIns.FirstNoticeBean item, int pos) {
            }
        });
        mBinding.swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the indicator at once instead of waiting for the request; badges and list
                // update later in onSuccess.
                mBinding.swipeToRefreshLayout.finishRefresh();
                // false is passed through to BaseUserSus as isShow.
                getMess(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Again on coming back from a list, so the counts read there no longer show.
        getMess(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.zanLin://点赞收藏
                // Before the first successful fetch messageBean is null, so nothing is stored, but
                // the list still opens.
                if (messageBean != null) {
                    MessageList row = messageList();
                    // Marks the current count as seen. For example, if the fetched count is 5,
                    // storing 5 makes showCount(5, 5) hide the badge on the next fetch.
                    row.setShouchang_id(messageBean.getMsgAgreeCount());
                    row.save();
                }
                startActivity(new Intent(this, MessageZan.class));
                break;
            case R.id.pingLin://评论与回复
                if (messageBean != null) {
                    MessageList row = messageList();
                    row.setPinglun_id(messageBean.getMsgReplyCount());
                    row.save();
                }
                startActivity(new Intent(this, PingInActivity.class));
                break;
            case R.id.chouLin://新增关注
                if (messageBean != null) {
                    MessageList row = messageList();
                    row.setGuanzhu_id(messageBean.getMsgFollowCount());
                    row.save();
                }
                startActivity(new Intent(this, MessageGuanZhu.class));
                break;
            case R.id.sysLin://系统与作者消息
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
        }
    }

    /** The user's MessageList row, made when there is none. */
    private MessageList messageList() {
        // Looks the row up by user id as a string and uses the first match when there are several.
        List<MessageList> rows = DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class);
        if (rows != null && rows.size() != 0) {
            return rows.get(0);
        }
        MessageList row = new MessageList();
        row.setUser_id(PoisonousApplication.getUserId());
        // Saves the new row at once, so the next lookup finds it instead of making another.
        row.save();
        return row;
    }

    /** A count while it differs from the one stored when its list was last opened. */
    private static void showCount(TextView dot, int count, int seen) {
        dot.setText(String.valueOf(count));
        // The badge shows the full count, not the difference. For example, count 7 against a
        // stored 4 shows "7", while 4 against 4 hides the badge.
        dot.setVisibility(count != seen ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取通知咨询
     */
    public void getMess(boolean isShow) {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        // The TreeMap keeps keys sorted, so the sign is built from UserID in a fixed order.
        params.put("UserID", PoisonousApplication.getUserId());
        // The sign is put in after UserID, so it covers UserID and not itself.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.getMess(this, Tag, isShow,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            // Serializes the untyped result back to JSON so that it can be parsed
                            // into MessageBeanIns.
                            messageBean = ParseUtils.parseJsonObject(new Gson().toJson(object), MessageBeanIns.class);
                            // Makes and saves the row if this user has none yet, so a first visit
                            // compares against a fresh row.
                            MessageList row = messageList();
                            showCount(mBinding.vRedDot, messageBean.getMsgAgreeCount(), row.getShouchang_id());
                            showCount(mBinding.vRedDot1, messageBean.getMsgReplyCount(), row.getPinglun_id());
                            showCount(mBinding.vRedDot2, messageBean.getMsgFollowCount(), row.getGuanzhu_id());
                            // Clears the list before adding, so each fetch replaces it. A null
                            // firstNotice leaves the list empty.
                            adapter.clear();
                            if (messageBean.getFirstNotice() != null) {
                                adapter.addAll(messageBean.getFirstNotice());
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // A parse or view failure is printed and swallowed, leaving any badges
                            // not yet updated as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}

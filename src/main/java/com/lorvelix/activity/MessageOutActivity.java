/*
 * Shows a paged list of messages fetched from the server and keeps, in the local LitePal table,
 * the ids of messages the user has opened. initTitleData wires the views, starts the first load
 * and relies on initViews having set the layout and bound the fields. getMessOut serves both
 * pull-to-refresh (page 1, which replaces the list) and load-more (the pages counter, which
 * appends). The pages field and the adapter are the state these paths share. Tapping an item
 * stores its id and then opens the web screen. Tapping baseLin calls getMessint, which overwrites
 * the stored ids with every id the server returns.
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
import com.example.ydcomment.db.MessageList;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageAllIn;
import com.lorvelix.activity.Response.MessageOutBean;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.MessageOutAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

public class MessageOutActivity extends BaseActivity {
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
    /**
     * Its click handler is the only caller of getMessint here.
     */
    @BindView(R.id.baseLin)
    LinearLayout baseLin;
    /**
     * Used by the list setup, both request callbacks and the item click handler, where
     * getItem(position) supplies id, url and title.
     */
    MessageOutAdapter adapter ;
    /**
     * Next page for load-more. It is reset to 1 whenever page 1 loads and goes up by one after any
     * non-empty response. Example: starts at 1; a first load of 10 items makes it 2; a load-more
     * returning 4 items makes it 3; an empty page leaves it at 3.
     */
    private int pages=1;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set and the fields bound here before initTitleData uses any bound
        // view.
        setContentView(R.layout.ping_out_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        txtTitle.setText("站娘阅读团队");
        baseLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                    getMessint();
            }
        });
        imgReturn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Nested scrolling is switched off on both the scroll view and the list inside it.
        mestedScrollView.setNestedScrollingEnabled(false);
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(MessageOutActivity.this));
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        adapter=new MessageOutAdapter(MessageOutActivity.this);
        mBaseRecyclerView.setAdapter(adapter);
        // The request is asynchronous, so the refresh indicator is closed straight after the
        // request is issued, not when its reply arrives.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMessOut(true,1);
                if (swipeToRefreshLayout!=null){
                    swipeToRefreshLayout.finishRefresh();
                }
            }
        });
        // Asks for the page held in the field, which the success callback advances.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMessOut(true,pages);
                if (swipeToRefreshLayout!=null){
                    swipeToRefreshLayout.finishLoadMore();
                }
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Finds the signed-in user's stored MessageList rows and uses only the first one.
                // If there is none, nothing is recorded, but the page still opens below.
                List<MessageList> messageLists = DataSupport.where("user_id = ?",PoisonousApplication.getUserId()+"").find(MessageList.class);
                if (messageLists==null||messageLists.size()==0){
                }else {
                    MessageList messageList=messageLists.get(0);
                    if (messageList!=null){
                        // With no ids stored yet, a new list holding just this item's id is saved.
                        if (messageList.getMess_id()==null||messageList.getMess_id().size()==0){
                            ArrayList<Integer>arrayList=new ArrayList<>();
                            arrayList.add(adapter.getItem(position).getId());
                            messageList.setMess_id(arrayList);
                            messageList.save();
                        }else {
                            //集合
                            ArrayList<Integer>list=new ArrayList<>();
                            // Copies the stored ids and checks whether this item is already among
                            // them; only a new id is appended and saved. Example: stored [3, 7],
                            // clicking id 5 saves [3, 7, 5], while clicking id 7 saves nothing.
                            boolean isBook=false;
                            for (int i = 0; i <messageList.getMess_id().size() ; i++) {
                                list.add(messageList.getMess_id().get(i));
                                if (adapter.getItem(position).getId()==messageList.getMess_id().get(i)){
                                    isBook=true;
                                }
                            }
                            if (!isBook){
                                list.add(adapter.getItem(position).getId());
                                messageList.setMess_id(list);
                                messageList.save();
                            }
                        }
                    }
                }
                // Request code 0x01 is matched in onActivityResult. The extras pass num 4 and the
                // item's url and title to the web screen.
                startActivityForResult(new Intent(MessageOutActivity.this, WebUrlActivity.class)
                        .putExtra("num", 4).putExtra("urls", adapter.getItem(position).getUrl())
                        .putExtra("title", adapter.getItem(position).getTitle()), 0x01);
            }
        });
        getMessOut(true,1);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a page opened by an item redraws the list, so rows can reflect the id
        // just saved.
        if (requestCode==0x01){
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * 获取xinxi
     */
    public void getMessOut(boolean isShow, final int pages) {
        // The TreeMap keeps keys in sorted order when the sign is built; uppercase sorts first,
        // giving UserID, count, page. sign is put in after createSign runs, so it is not part of
        // its own input.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", pages);
        params.put("count", "10");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The sorted map is sent as a JSON body; isShow and Tag are passed on to BaseUserSus as
        // they are.
        BaseUserSus.getMessOut(MessageOutActivity.this, Tag, isShow, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String Message) {
                try {
                    // The result is turned back into JSON with Gson and parsed as a list of
                    // MessageOutBean. A parse failure goes to the catch before the adapter is
                    // touched.
                    List<MessageOutBean> data = ParseUtils.parseJsonArray(new Gson().toJson(result), MessageOutBean.class);
                    // The argument, which shadows the field, decides between replacing and
                    // appending. Page 1 clears the adapter and resets the counter. An empty first
                    // page turns auto load-more off, and a non-empty one turns it back on.
                    if (pages==1){
                        MessageOutActivity.this.pages=1;
                        adapter.clear();
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                        if (data.size()==0){
                            swipeToRefreshLayout.setEnableAutoLoadMore( false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }else {
                            swipeToRefreshLayout.setEnableAutoLoadMore( true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        }
                    }else {
                        // Later pages append. An empty page turns auto load-more off, and this
                        // branch never turns it back on; only a page 1 load with data does.
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                        if (data.size()==0){
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    }
                    // The counter advances only when rows arrived, so a later load-more asks for
                    // the next page; an empty reply leaves it unchanged.
                    if (data.size()>0){
                        MessageOutActivity.this.pages++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Request errors are shown as a short message; there is no automatic retry.
            @Override
            public void onError(int Code, String msg) {
                ToastUtil.showTextToasNew(MessageOutActivity.this, msg);
            }
        });
    }
    /**
     * 获取全部消息并记为已读
     */
    public void getMessint() {
        // Only UserID is signed and sent here, with no page or count.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.getMessint(MessageOutActivity.this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String Message) {
                try {
                    List<MessageAllIn> data = ParseUtils.parseJsonArray(new Gson().toJson(result), MessageAllIn.class);
                    // The stored id list is replaced, not merged, by every id the server returned.
                    // A null or empty reply, or no stored row for the user, leaves it unchanged;
                    // in each case the adapter is still redrawn afterwards.
                    if (data!=null&&data.size()!=0){
                        List<MessageList> messageLists = DataSupport.where("user_id = ?",PoisonousApplication.getUserId()+"").find(MessageList.class);
                        if (messageLists==null||messageLists.size()==0){
                        }else {
                            MessageList messageList=messageLists.get(0);
                            if (messageList!=null){
                                //集合
                                ArrayList<Integer>list=new ArrayList<>();
                                for (int i = 0; i <data.size() ; i++) {
                                    list.add(data.get(i).getId());
                                }
                                messageList.setMess_id(list);
                                messageList.save();
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int Code, String msg) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}

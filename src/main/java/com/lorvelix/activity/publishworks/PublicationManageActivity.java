/*
 * Loads the current user's books from the server page by page into a list, lets the author ask to
 * sign a book, and shows a reminder dot. initTitleData wires the adapter and the refresh layout,
 * and onResume reloads page 1 and queries the reminder. Pull-to-refresh resets the shared page
 * counter to 1 and load-more increments it, in both cases before managerbooks is called. Each
 * request builds a sorted parameter map, adds a sign computed from it and posts it as JSON.
 * managerbooks' callback compares the page it asked for with the current counter to decide whether
 * to replace, append or drop the result, and a successful sign request reloads page 1.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.UserBook;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.PublicationManageAdapter;
import com.lorvelix.dialog.PermissionDialog;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发布/管理作品
 */
public class PublicationManageActivity extends BaseActivity {

    RecyclerView recyclerView_fabu;
    SmartRefreshLayout swipeToRefreshLayout;
    TextView mTvMore;
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    View vRedDot;

    /**
     * Holds only the most recently parsed page, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<UserBook> userBooks;
    private PublicationManageAdapter adapter;
    /**
     * Shared page counter, 1-based; refresh, onResume and a successful sign request set it to 1,
     * load-more increments it, and a failed later page steps it back.
     */
    private int page = 1;
    LinearLayout noData;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_manage);
        ButterKnife.bind(this);

    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("发布/管理作品");
        mTvMore.setText("创作新书");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));

        recyclerView_fabu.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_fabu.setNestedScrollingEnabled(false);
        // The adapter reports a book id and an action type: 1 opens an information dialog whose
        // confirm does nothing, 2 and 3 ask for confirmation before sending a sign request for
        // that id, and any other type is ignored.
        adapter = new PublicationManageAdapter(this,new PublicationManageAdapter.OnListener() {
            @Override
            public void click(String id,int type) {
                if(type == 1){
                    PermissionDialog permissionDialog = new PermissionDialog(PublicationManageActivity.this,"","作品共有四次签约机会，分别如下：\n" +
                            "1、作品入库，网站编辑会主动审核一次作品，如遇合适作品会主动发起签约邀请。\n" +
                            "2、作品正文满1万，网站编辑会主动二次审核作品，如遇合适作品会主动发起签约邀请。\n" +
                            "3、作品正文满3万字，作者可以主动发起第一次签约申请；\n" +
                            "4、作品正文满10万字，且距离上一次申请间隔满7天，作者可以再次主动发起签约申请。\n" +
                            "如果作品四次签约机会都错过，也请不要灰心，编辑依旧会定期查看你的作品，在合适的时候，向你发起签约申请。如有疑问也可以咨询相关编辑。", new PermissionDialog.OnListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    permissionDialog.show();
                }else if(type == 2){
                    new AlertDialog("是否申请签约？",PublicationManageActivity.this).setOnDialogListener(new AlertDialog.OnDialogListener() {
                        @Override
                        public void onListener(boolean state) {
                            // state is true only when the user confirms; cancelling sends nothing.
                            if(state){
                                isSignSubmit(id);
                            }

                        }
                    }).show();

                }else if(type == 3){
                    new AlertDialog("是否重新申请签约？",PublicationManageActivity.this).setOnDialogListener(new AlertDialog.OnDialogListener() {
                        @Override
                        public void onListener(boolean state) {
                            if(state){
                                isSignSubmit(id);
                            }

                        }
                    }).show();

                }
            }
        });
        recyclerView_fabu.setAdapter(adapter);
        // Load-more starts enabled, but managerbooks turns it off when page 1 comes back empty or
        // a later page returns no rows, and on again when page 1 has rows.
        swipeToRefreshLayout.setEnableLoadMore(true);
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is dismissed at once rather than when the response
                // arrives, so the spinner does not reflect the request in flight.
                if (swipeToRefreshLayout != null)
                    swipeToRefreshLayout.finishRefresh();
                page = 1;
                managerbooks();
            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null)
                    swipeToRefreshLayout.finishLoadMore();
                // The counter moves forward before the request; if it fails, onError in
                // managerbooks steps it back so the same page is asked for again.
                page++;
                managerbooks();
            }
        });

        managerbooks();
    }

    @Override
    protected void onResume() {
        // This reloads the list and the reminder dot every time the screen becomes visible, for
        // example after returning from PublicationActivity or EmailActivity. It uses the
        // page value reset to 1.
        page = 1;
        managerbooks();
        authorsiteremind();
        super.onResume();
    }

    @OnClick({R.id.Lin_BaseTile,R.id.mTvMore,R.id.ll_email,R.id.ll_fuli})
    public void onClick(View view){
        // Taps judged too close together by NoDoubleClickUtils are dropped, which keeps repeated
        // taps from opening the same screen twice.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()){
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                //创作新书
                startActivity(new Intent(PublicationManageActivity.this,PublicationActivity.class).putExtra("type",0));
                break;
            case R.id.ll_email:
                startActivity(new Intent(PublicationManageActivity.this,EmailActivity.class));
                break;
            case R.id.ll_fuli:
                startActivity(new Intent(PublicationManageActivity.this,WebUrlActivity.class).putExtra("num",8));
                break;

        }
    }

    /**
     * 创作管理
     */
    public void managerbooks(){
        final SortedMap<String, Object> parameters = new TreeMap<>();
        // Captures the page this request is for, because the shared page field may change before
        // the response arrives.
        final int requestPage = page;
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("page", page);
        // The sign is computed while the map holds only UserID and page, so it never covers
        // itself; being a TreeMap, the keys are in sorted order both for signing and in the JSON
        // body.
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        PublishWorksInterfaceSus.managerbooks(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                // Drops a late reply for a page the counter has since moved back from. Example:
                // load-more sets page to 3, then a refresh sets it to 1; when page 3's reply
                // arrives, requestPage 3 > 1 and page 1 < 3, so it is ignored instead of being
                // appended to the fresh list. Replies for page 1 are never dropped.
                if (requestPage > 1 && page < requestPage) {
                    return;
                }
                try {
                    String ret = new Gson().toJson(object);
                    userBooks = ParseUtils.parseJsonArray(ret, UserBook.class);
                    // Page 1 replaces the adapter's contents; any later page appends to them.
                    if(requestPage==1){
                        // Rows replace the list and re-enable paging; an empty or unparsable page
                        // 1 shows the empty-state view and turns off both manual and automatic
                        // load-more.
                        if(adapter != null && userBooks != null && userBooks.size()>0) {
                            noData.setVisibility(View.GONE);
                            adapter.setNewData(userBooks);
                            swipeToRefreshLayout.setEnableLoadMore(true);
                            swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        }else {
                            noData.setVisibility(View.VISIBLE);
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    }else {
                        // An empty later page is taken as the end of the list, so further
                        // load-more is disabled until a page 1 with rows turns it back on.
                        if (userBooks.size() <= 0) {
                            swipeToRefreshLayout.setEnableLoadMore(false);
                            swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        } else {
                            adapter.addData(userBooks);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On errors the list and load-more state stay as they were, and a failed later page
            // is stepped back so it is requested again.
            @Override
            public void onError(int code, String msg) {
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
            }
        });
    }

    /**
     * 查询服务提醒是否存在
     */
    public void authorsiteremind(){
        final SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        // As in managerbooks, the sign covers only UserID because it is computed before the sign
        // key is added.
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        PublishWorksInterfaceSus.authorsiteremind(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    String ret = new Gson().toJson(object);
                    JSONObject jsonObject = JSON.parseObject(ret);
                    // fastjson's getIntValue yields 0 when the key is absent, so the dot is shown
                    // only for an explicit 1 and hidden for anything else.
                    int isRemid = jsonObject.getIntValue("isRemid");
                    vRedDot.setVisibility(isRemid==1?View.VISIBLE:View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 申请签约
     */
    public void isSignSubmit(String id){
        final SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        // The id passed in from the adapter's click callback becomes BookID, and it is included in
        // the signed parameters.
        parameters.put("BookID",id);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        PublishWorksInterfaceSus.isSignSubmit(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // Shows the server message, then reloads the list from page 1
                    // so the book's signing state is refreshed.
                    ToastUtil.showTextToasNew(PublicationManageActivity.this,msg);
                   page = 1;
                   managerbooks();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}

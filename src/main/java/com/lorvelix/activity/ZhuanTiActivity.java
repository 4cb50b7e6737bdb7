/*
 * Pages through the comment list of one special subject, 10 items per request, with
 * pull-to-refresh and load-more. The subject id and title come from the launching intent. Tapping
 * a row sends a delete request for that comment and removes the row once the server reports
 * success. The pages field holds the next page to load. It is reset to 1 on refresh and advanced
 * only when a page returns items. An EventBus notice is posted once the list becomes empty.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SnvIn;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ZhuanTiPesponse;
import com.lorvelix.adapter.ZhunTiAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 专题列表
 */
public class ZhuanTiActivity extends BaseActivity {
    /**
     * These view fields are assigned by ZhuanTiActivity_ViewBinding and are null before binding or
     * after unbind.
     */
    ImageView imgReturn;
    ImageView mImgMore;
    TextView mTvMore;

    TextView txtTitle;
    TextView mTvTitle;
    private ZhunTiAdapter mAdapter;
    LinearLayout mLinTitle;

    RecyclerView pinlist;
    SmartRefreshLayout swipeToRefreshLayout;

    LinearLayout tocaoIn;

    TextView listDownStr;
    /**
     * Next page number for load-more, starting at 1. For example, after page 1 returns 10 items it
     * becomes 2. If page 2 then comes back empty it stays 2, so the next load-more asks for page 2
     * again.
     */
    private int pages = 1;
    /**
     * Items from the most recent page response only, not the whole list.
     */
    List<ZhuanTiPesponse.CommentsDataBean> readNot;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shuping_view);
        ButterKnife.bind(this);
    }
    @Override
    protected void initTitleData() {
        // The "name" extra becomes the title, and the back arrow simply closes the screen.
        txtTitle.setText(getIntent().getStringExtra("name"));
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pinlist.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        pinlist.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ZhunTiAdapter(this);
        pinlist.setAdapter(mAdapter);

        // Only the single-item click does anything here; the other callback is left empty.
        mAdapter.setListener(new ZhunTiAdapter.mBookClickCallback() {

            @Override
            public void mBookItemsClick(ZhuanTiPesponse.CommentsDataBean mList, int position) {

            }

            @Override
            public void mBookItemClick(ZhuanTiPesponse.CommentsDataBean mList, int position) {
                dealItem(mList.getId(), position);
            }
        });

        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, before the request is sent, so it does
                // not wait for the data.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // Resetting pages first means a later load-more continues from page 2 only after
                // this page-1 reply arrives and advances it.
                pages = 1;
                toZhuanTiList(1);
            }
        });

        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Requests whatever page the field currently holds. Repeated load-more gestures
                // before a reply can request the same page twice.
                toZhuanTiList(pages);
            }
        });
        toZhuanTiList(1);
    }
    /**
     * The parameter pages hides the field of the same name. Inside the callback, pages is the
     * requested page, while ZhuanTiActivity.this.pages is the field.
     */
    public void toZhuanTiList(int pages) {
        // A TreeMap keeps the keys sorted, so createSign and the JSON body see them in a fixed
        // order.
        SortedMap<String, Object> map = new TreeMap();
        // 创建网路请求参数
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("page", pages);
        map.put("count", 10);
        // If the intent has no specialsubjectID, 0 is sent.
        map.put("specialsubjectID", getIntent().getIntExtra("specialsubjectID", 0));
        // sign is computed over the four other entries and only then added, so it is not part of
        // its own input.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)
        );
        BookShelfInterfaceSus.toZhuanTiList(this, Tag, pages == 1, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    ZhuanTiPesponse readBean =
                            ParseUtils.parseJsonObject(new Gson().toJson(data), ZhuanTiPesponse.class);
                    // The response's single picture is copied onto every item so that each row can
                    // show it.
                    readNot = readBean.getCommentsData();
                    for (int i = 0; i < readNot.size(); i++) {
                        readNot.get(i).setPic(readBean.getPicture());
                    }
                    // A page-1 reply replaces the adapter contents and toggles the views:
                    // listDownStr shows when there are items, and tocaoIn shows when there are
                    // none. Later pages are appended.
                    if (pages == 1) {
                        ZhuanTiActivity.this.pages = 1;
                        if (readNot.size() > 0) {
                            listDownStr.setVisibility(View.VISIBLE);
                            tocaoIn.setVisibility(View.GONE);
                        } else {
                            listDownStr.setVisibility(View.GONE);
                            tocaoIn.setVisibility(View.VISIBLE);
                        }
                        mAdapter.clear();
                        mAdapter.addAll(readNot);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.addAll(readNot);
                    }
                    // The field advances only for a non-empty page, so an empty reply leaves the
                    // next request on the same page.
                    if (readNot.size() > 0) {
                        ZhuanTiActivity.this.pages++;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            // Request errors are ignored and nothing on screen changes.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
    /**
     * position is the row index captured when the item was tapped, and it is removed only after
     * the server confirms. The page and count values are fixed at 1 and 10 and signed like the
     * list request.
     */
    public void dealItem(int mCommentsID, int position) {
        SortedMap<String, Object> map = new TreeMap();
        // 创建网路请求参数
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("page", 1);
        map.put("count", 10);
        map.put("CommentsID", mCommentsID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)
        );
        BookShelfInterfaceSus.delZhuanTi(this, Tag, true, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
               try {
                   // The server's message is shown as the toast text.
                   ToastUtil.showTextToasNew(ZhuanTiActivity.this,msg);
                   mAdapter.remove(position);
                   // When the last row is gone, the empty view is shown and an SnvIn notice with
                   // value "3" is posted on the default EventBus for any subscribers.
                   if (mAdapter.getAllData().size()==0){
                       tocaoIn.setVisibility(View.VISIBLE);
                       listDownStr.setVisibility(View.GONE);
                       SnvIn  snvNoticeBean =new SnvIn();
                       snvNoticeBean.setmNotice("3");
                       EventBus.getDefault().post(snvNoticeBean);
                   }
                   mAdapter.notifyDataSetChanged();
               }catch (Exception e){
                   e.printStackTrace();
               }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}

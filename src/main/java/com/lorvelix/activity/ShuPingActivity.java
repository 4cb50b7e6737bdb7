/*
 * Lists the comments on one book and lets the user delete them. initTitleData starts getUserInfo,
 * and only when that request succeeds does its callback finish the setup. It sets the title and
 * back button, builds the list with ShuPingsAdapter and the theFace picture, registers refresh and
 * load-more on the SmartRefreshLayout, and loads page 1 through toShuPingList. A page-1 response
 * replaces the list and any other page is appended, while the shared pages counter tracks the next
 * page to ask for. dealItem deletes one comment on the server, then removes that row; when the
 * list becomes empty it shows the empty view and posts an EventBus notice.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SnvIn;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ShuPingPesponse;
import com.lorvelix.adapter.ShuPingAdapter;
import com.lorvelix.adapter.ShuPingsAdapter;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * OnRefreshListener here is the swipelayout interface. The SmartRefreshLayout on screen gets its
 * own listeners in getUserInfo.
 */
public class ShuPingActivity extends BaseActivity implements OnRefreshListener{

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.pinlist)
    RecyclerView pinlist;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.list_down_str)
    TextView listDownStr;
    @BindView(R.id.tocaoIn)
    LinearLayout tocaoIn;
    private ShuPingsAdapter mAdapter;
    /**
     * Next page to request. It is reset to 1 on each page-1 response and raised by one after each
     * non-empty page.
     */
    private int pages=1;
    /**
     * Set from the user-info response. Its theFace value is handed to the adapter before the list
     * is shown.
     */
    public UserInfoEntityModel mUserInfoEntityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shuping_view);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
       // The list, adapter, listeners and first page load are all set up inside getUserInfo's
       // onSuccess. onError only shows the message, so if that request fails, none of them are set up.
       getUserInfo(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public void getUserInfo(boolean flag) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        // Only UserID is signed here, and sign is computed over the sorted map before it is added.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        BaseUserSus.getUserInfo(this, Tag, false, body, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    Gson gson = new Gson();
                    // Round-trips the response object through JSON to turn it into a
                    // UserInfoEntityModel. Any parse or view failure below is caught and only
                    // printed, leaving the list not set up.
                    mUserInfoEntityModel = ParseUtils.parseJsonObject(gson.toJson(o), UserInfoEntityModel.class);
                    listDownStr.setText("你有原则，我也有底线啊");
                    listDownStr.setTextColor(getResources().getColor(R.color.shudan_color));
                    txtTitle.setText(getIntent().getStringExtra("name"));
                    imgReturn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    pinlist.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));//更新分割线
                    pinlist.setLayoutManager(new LinearLayoutManager(ShuPingActivity.this));
                    mAdapter = new ShuPingsAdapter(ShuPingActivity.this);
                    mAdapter.setPic(mUserInfoEntityModel.theFace);
                    pinlist.setAdapter(mAdapter);
                    // Both callbacks come from ShuPingAdapter. The first deletes the clicked
                    // comment by its id and its list position.
                    mAdapter.setListener(new ShuPingAdapter.mBookClickCallback() {
                        @Override
                        public void mBookItemClick(ShuPingPesponse.CommentsDataBean commentsDataBean, int position) {
                            dealItem(commentsDataBean.getId(),position);
                        }
                        @Override
                        public void mBookItemsClick(ShuPingPesponse.CommentsDataBean commentsDataBean, int position) {

                        }
                    });
                    swipeToRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            if (swipeToRefreshLayout != null) {
                                // finishRefresh runs before the request starts, so the indicator
                                // closes without waiting for the new page.
                                swipeToRefreshLayout.finishRefresh();
                            }
                            // Reset at once, not only when the page-1 response arrives.
                            pages=1;
                            toShuPingList(1);
                        }
                    });
                    swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                            if (swipeToRefreshLayout != null) {
                                swipeToRefreshLayout.finishLoadMore();
                            }
                            // Asks for the page held in pages, for example 2 after a first page
                            // that had rows.
                            toShuPingList(pages);
                        }
                    });
                    toShuPingList(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(ShuPingActivity.this,msg);
            }
        });
    }

    public void toShuPingList(int page) {
        SortedMap<String,Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page);
        params.put("count",10);
        // BookID falls back to 0 when the intent has no such extra.
        params.put("BookID",getIntent().getIntExtra("BookID",0));
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        BookShelfInterfaceSus.toShuPingList(this, Tag, page==1,body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
                ShuPingPesponse shuPingResponse = null;
                try {
                    Gson gson2 = new Gson();
                    shuPingResponse = ParseUtils.parseJsonObject(gson2.toJson(success), ShuPingPesponse.class);
                    // readNot holds the latest page only. Each entry gets the response's picture
                    // through setPic.
                    readNot =  shuPingResponse.getCommentsData();
                    for (int i=0;i<readNot.size();i++){
                        readNot.get(i).setPic(shuPingResponse.getPicture());
                    }
                    // Page 1 replaces the whole list and picks the view to show: the footer text
                    // when there are rows, tocaoIn when the page is empty.
                    if (page==1){
                        pages=1;
                        if(readNot.size()>0){
                            listDownStr.setVisibility(View.VISIBLE);
                            tocaoIn.setVisibility(View.GONE);
                        }else {
                            listDownStr.setVisibility(View.GONE);
                            tocaoIn.setVisibility(View.VISIBLE);
                        }
                        mAdapter.clear();
                        mAdapter.addAll(readNot);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // Later pages are appended to what is already shown.
                        mAdapter.addAll(readNot);
                    }
                    // Trace: a page 1 with 10 rows sets pages to 1, then to 2. Load-more then asks
                    // for page 2 and, if it has rows, moves pages to 3. An empty page leaves pages
                    // as it was, so the next load-more asks for the same page again.
                    if (readNot.size()>0){
                        pages++;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int failCode, String msg) {

            }
        });
    }
    /**
     * Filled by the success callback in toShuPingList, and null until the first page has been
     * parsed.
     */
    List<ShuPingPesponse.CommentsDataBean> readNot;
    public void dealItem(int id,int num) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        // Sends page and count along with the comment id, all under the same kind of signature as
        // the list requests.
        params.put("page", 1);
        params.put("count", 10);
        params.put("CommentsID", id);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        BookShelfInterfaceSus.delShuPing(this, Tag, true, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
                try {
                    ToastUtil.showTextToasNew(ShuPingActivity.this,msg);
                    // Removes by the position captured when the row was clicked, so the list must
                    // not have shifted since.
                    mAdapter.remove(num);
                    if(mAdapter.getAllData().size()==0){
                        tocaoIn.setVisibility(View.VISIBLE);
                        listDownStr.setVisibility(View.GONE);
                        // When the last row is gone, the empty view comes back and an SnvIn notice
                        // with the value "4" is posted on the default EventBus for other
                        // subscribers.
                        SnvIn snvNoticeBean=new SnvIn();
                        snvNoticeBean.setmNotice("4");
                        EventBus.getDefault().post(snvNoticeBean);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int failCode, String msg) {


            }
        });
    }
    /**
     * Stops the swipe indicator first, then reloads page 1. The page-1 response resets pages.
     */
    @Override
    public void onPull2Refresh(SwipeToRefreshLayout view) {
        if (view != null) {
            view.stopRefresh();
        }
        toShuPingList(1);
    }

    @Override
    public void onLoadMore(SwipeToRefreshLayout view) {
        if (view != null) {
            view.stopRefresh();
        }
        // Also stops the indicator through stopRefresh before asking for the page held in pages.
        toShuPingList(pages);
    }
}

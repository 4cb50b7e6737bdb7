/*
 * Shows a list screen for one subject. initViews inflates the layout and binds the view fields.
 * initTitleData then sets the title from the "name" extra, wires the back button to finish, puts a
 * ShuDanXAdapter list inside the swipe layout and asks the server for the first page through
 * toShuDanList. The request is a key-sorted parameter map, signed and sent as JSON. initTitleData
 * reads the fields that initViews binds, so initViews has to run first.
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

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.adapter.ShuDanXAdapter;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;
import com.lorvelix.swipelayout.extra.PullToLoadMoreFooter;
import com.lorvelix.swipelayout.extra.PullToRefreshHeader;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements OnRefreshListener so the swipe layout can call onLoadMore and onPull2Refresh here
 * once initTitleData registers this activity with it.
 */
public class ShuDanActivity extends BaseActivity implements OnRefreshListener {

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
    @BindView(R.id.mLinBaseHead)
    LinearLayout mLinBaseHead;
    @BindView(R.id.title_str)
    TextView titleStr;
    @BindView(R.id.nrs_str)
    TextView nrsStr;
    @BindView(R.id.yh_str)
    TextView yhStr;
    @BindView(R.id.time_str)
    TextView timeStr;
    @BindView(R.id.num_str)
    TextView numStr;
    @BindView(R.id.jia_num_str)
    TextView jiaNumStr;
    @BindView(R.id.xiao_num_str)
    TextView xiaoNumStr;
    @BindView(R.id.pinlist)
    RecyclerView pinlist;
    @BindView(R.id.swipeToRefreshLayout)
    SwipeToRefreshLayout swipeToRefreshLayout;
    private ShuDanXAdapter mAdapter;
    /**
     * Page counter starting at 1. It is passed to toShuDanList for the first load, and no code in
     * this class changes it.
     */
    private int pages=1;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shudan_view);
        // Bind only after setContentView, since the ids are looked up in the layout it just
        // inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText(getIntent().getStringExtra("name"));
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pinlist.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));//更新分割线
        pinlist.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ShuDanXAdapter();
        pinlist.setAdapter(mAdapter);
        swipeToRefreshLayout.setFooter(new PullToLoadMoreFooter());//设置底部加载组件
        swipeToRefreshLayout.setHeader(new PullToRefreshHeader());//设置顶部刷新组件
        swipeToRefreshLayout.setMode(1);
        swipeToRefreshLayout.setOnRefreshListener(this); //绑定滑动刷新监听
        // Loads page 1, so the pages==1 argument inside toShuDanList is true for this call.
        toShuDanList(pages);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /*
     * 获取专题列表
     * */
    public void toShuDanList(int pages) {
        // A TreeMap keeps its keys sorted, so createSign sees the entries in a fixed order. sign
        // is added after it is computed, so it is not part of its own input.
        SortedMap<String,Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", pages);
        params.put("count",10);
        // Falls back to 0 when the intent has no specialsubjectID extra.
        params.put("specialsubjectID",getIntent().getIntExtra("specialsubjectID",0));
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        // The page parameter hides the pages field. The boolean argument is true only when page 1
        // is requested.
        BookShelfInterfaceSus.toZhuanTiList(this, Tag, pages==1,body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object success, String msg) {
            }

            @Override
            public void onError(int failCode, String msg) {

            }
        });
    }
    @Override
    public void onLoadMore(SwipeToRefreshLayout view) {

    }

    @Override
    public void onPull2Refresh(SwipeToRefreshLayout view) {

    }
}

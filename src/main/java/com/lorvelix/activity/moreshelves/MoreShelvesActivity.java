/*
 * Shows one bookcase's books as a paged list with pull-to-refresh and load-more, and hands all
 * loading to MoreShelvesActivityModel. The intent supplies bookcaseID (default 0), the title under
 * mShelvesTitle, and the flag the model reads. initViews must run before initTitleData and
 * setListener, because those use the binding and swipeToRefreshLayout it sets up. Paging state
 * lives in the model's public page field, which this activity resets to 1 before each first-page
 * reload. EventBus events from elsewhere trigger those reloads.
 */
package com.lorvelix.activity.moreshelves;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.MoreShelvesBean;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBaseTitleRecyclerviewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreShelvesActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Filled in by ButterKnife.bind through MoreShelvesActivity_ViewBinding, and stays null until
     * initViews runs.
     */
    SmartRefreshLayout swipeToRefreshLayout;
    private ActivityBaseTitleRecyclerviewBinding mBaseTitleRecyclerviewBinding;
    MoreShelvesActivityModel mMoreShelvesActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The content view must exist before ButterKnife.bind, which searches the window's decor
        // view and throws if swipeToRefreshLayout is not found.
        mBaseTitleRecyclerviewBinding= DataBindingUtil.setContentView(this, R.layout.activity_base_title_recyclerview);
        ButterKnife.bind(this);
        mMoreShelvesActivityModel=new MoreShelvesActivityModel(this,mBaseTitleRecyclerviewBinding);
        // Needed before the first favolist call. The model drops any response whose requested page
        // is above this field, and the int field starts at 0, so a page 1 request made while the
        // field is still 0 would be discarded.
        mMoreShelvesActivityModel.page=1;
        mMoreShelvesActivityModel.favolist(mMoreShelvesActivityModel.page,getIntent().getIntExtra("bookcaseID",0));
    }
    @Override
    protected void initTitleData() {
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    // The spinner closes at once rather than when the request finishes; changeResh
                    // then reloads from page 1.
                    swipeToRefreshLayout.finishRefresh();
                }
                mMoreShelvesActivityModel.changeResh();
            }
        });
        //可以在控件上喜欢直接设置SmartRefreshLayout.onLoadMoreListener(OnLoadMoreListener listener) 方法，也可以在其他位置：
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // changeShelvesData raises page before requesting, so page 2 follows the first
                // load. If a page fails, the model steps the counter back.
                mMoreShelvesActivityModel.changeShelvesData();
            }
        });
        mBaseTitleRecyclerviewBinding.titleBar.txtTitle.setText(getIntent().getStringExtra("mShelvesTitle"));
    }
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        //注册Eventbus
        EventBus.getDefault().register(this);
    }
    @Override
    protected void setListener() {
        mBaseTitleRecyclerviewBinding.titleBar.imgReturn.setOnClickListener(this);
    }
    /**
     * 点击事件
     *
     * @param v
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;

        }
    }
    /**
     * 书籍更变
     *
     * @param mBookChange
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookChange(BookChange mBookChange) {
        // Any BookChange event reloads from page 1 and replaces the list.
        mMoreShelvesActivityModel.changeResh();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除订阅
        EventBus.getDefault().unregister(this);
    }
    /**
     * 返回书番茄书架更变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel mNoticeData){
        try {
            // Only the two titles below act, and both reload the first page; other titles do
            // nothing. A null mTypeTitle throws in the switch, and the catch swallows it.
            switch (mNoticeData.mTypeTitle){
            case  "书架书籍提醒":  mMoreShelvesActivityModel.page=1;
                    mMoreShelvesActivityModel.favolist(mMoreShelvesActivityModel.page,getIntent().getIntExtra("bookcaseID",0));
                break;
            case  "书架书籍自动订阅":  mMoreShelvesActivityModel.page=1;
                mMoreShelvesActivityModel.favolist(mMoreShelvesActivityModel.page,getIntent().getIntExtra("bookcaseID",0));

                break;
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 返回书番茄书架更变通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MoreShelvesBean(MoreShelvesBean mNoticeData){
        try {
            if(mNoticeData!=null){
                // If there is no model yet, the event is ignored instead of reloading.
                if (mMoreShelvesActivityModel != null) {
                    mMoreShelvesActivityModel.page=1;
                    mMoreShelvesActivityModel.favolist(mMoreShelvesActivityModel.page,getIntent().getIntExtra("bookcaseID",0));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

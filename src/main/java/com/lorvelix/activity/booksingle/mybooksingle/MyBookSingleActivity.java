/*
 * Screen listing the user's own book lists and the lists they follow. All loading and list setup
 * is delegated to MyBookSingleActivityModel, which is created in initViews and asked for data at
 * once. The four EventBus subscribers, and a returning screen that reports result code 1, all call
 * the same myBooklisting reload. The create button opens the creating screen, whose success event
 * comes back through one of those subscribers.
 */
package com.lorvelix.activity.booksingle.mybooksingle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.SingleIn;
import com.example.ydcomment.entity.booksingle.EstablishBookSingleEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.booksingle.establishsingle.EstablishBookSingleActivity;
import com.lorvelix.databinding.ActivityMyBookSingleBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBookSingleActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyBookSingleBinding mMyBookSingleBinding;//xml 布局
    private MyBookSingleActivityModel mMyBookSingleActivityModel;//处理逻辑


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMyBookSingleBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_book_single);
        mMyBookSingleActivityModel = new MyBookSingleActivityModel(this, mMyBookSingleBinding);
        // The first load starts as soon as the model exists. Later reloads come from events or
        // returned results.
        mMyBookSingleActivityModel.myBooklisting();
    }

    @Override
    protected void initTitleData() {
        mMyBookSingleBinding.titleBar.txtTitle.setText("我的书单");
    }

    @Override
    protected void setListener() {
        mMyBookSingleBinding.tvChuangjian.setOnClickListener(this);
        mMyBookSingleBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.tv_chuangjian: //创建
                // The creating screen is not started for a result. Its success is seen here
                // through the EstablishBookSingleEntityModel subscriber.
                startActivity(new Intent(MyBookSingleActivity.this, EstablishBookSingleActivity.class));
                break;
        }
    }

    /**
     * 刷新我的书单
     *
     * @param MyBookMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mMyBookMsg(BookGroupCaseEntityModel MyBookMsg) {
        // The event's contents are not read. Any BookGroupCaseEntityModel on the bus triggers a
        // full reload.
        try {
            mMyBookSingleActivityModel.myBooklisting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新我的书单
     *
     * @param MyBookMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mMyBookSingleMsg(EstablishBookSingleEntityModel MyBookMsg) {
        try {
            mMyBookSingleActivityModel.myBooklisting();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新我的书单
     *
     * @param eventNoticeEntityModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFollowMsg(EventNoticeEntityModel eventNoticeEntityModel) {
        try {
            // Every value of mTypeTitle, including the two named cases, leads to the same reload.
            // A null mTypeTitle throws in the String switch and is caught, so no reload happens.
            switch (eventNoticeEntityModel.mTypeTitle) {
                case "关注书单成功"://关注
                    mMyBookSingleActivityModel.myBooklisting();
                    break;
                case "取消关注书单成功": //取消关注
                    mMyBookSingleActivityModel.myBooklisting();
                    break;
                default:
                    mMyBookSingleActivityModel.myBooklisting();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 刷新我的书单
     * @param MyBookSingleMsg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SingleIn(SingleIn MyBookSingleMsg) {
        // Unlike the other subscribers, this one has no try/catch around the reload call.
        mMyBookSingleActivityModel.myBooklisting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Screens started by the model with request code 1
        // trigger a reload only if they return result code 1.
        switch (resultCode) {
            case 1:
                mMyBookSingleActivityModel.myBooklisting();
                break;
        }
    }
}

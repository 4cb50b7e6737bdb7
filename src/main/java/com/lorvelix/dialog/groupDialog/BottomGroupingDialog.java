/*
 * Shows a list of groupings loaded from the server and lets the user create a new grouping or
 * dismiss the screen. initViews inflates the layout with data binding, binds the ButterKnife
 * fields, builds a BottomGroupingDialogModel and requests page 1. The swipe layout then drives
 * paging by changing the model's page counter and asking the model to load again. A click on the
 * backdrop view closes the activity, and an EventBus subscriber adds new groupings to the model's
 * adapter.
 */
package com.lorvelix.dialog.groupDialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.event.EventGroupingEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.grouping.NewGroupingActivity;
import com.lorvelix.databinding.BookMoreGroupingDialogBinding;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;
import com.lorvelix.swipelayout.extra.PullToLoadMoreFooter;
import com.lorvelix.swipelayout.extra.PullToRefreshHeader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BottomGroupingDialog extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    /**
     * Filled by ButterKnife.bind in initViews, but the click listener is attached through the
     * data-binding field with the same id instead.
     */
    LinearLayout mLinNewGrouping;
    SwipeToRefreshLayout swipeToRefreshLayout;

    private BookMoreGroupingDialogBinding mMoreGroupingDialogBinding;
    private BottomGroupingDialogModel mBottomGroupingDialogModel;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The layout must be set before ButterKnife.bind, since the binder searches the window's
        // decor view for its views.
        mMoreGroupingDialogBinding = DataBindingUtil.setContentView(this, R.layout.book_more_grouping_dialog);
        ButterKnife.bind(this);

        mBottomGroupingDialogModel=new BottomGroupingDialogModel(this,mMoreGroupingDialogBinding);
        // page lives on the model so that the refresh callbacks below and the model's loader share
        // one counter.
        mBottomGroupingDialogModel.page=1;
        mBottomGroupingDialogModel.getMoveBookCaseList(mBottomGroupingDialogModel.page);

        swipeToRefreshLayout.setFooter(new PullToLoadMoreFooter());
        swipeToRefreshLayout.setHeader(new PullToRefreshHeader());
        // With both a header and a footer set, pulls at either end are reported to this listener's
        // two callbacks.
        swipeToRefreshLayout.setMode(SwipeToRefreshLayout.MODE_BOTH);
        swipeToRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void setListener() {
        mMoreGroupingDialogBinding.view.setOnClickListener(this);
        mMoreGroupingDialogBinding.mLinNewGrouping.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.view:
                finish();
                break;
            case R.id.mLinNewGrouping:
                // Forwards the favoID extra this activity was started with, so the new-grouping
                // screen receives 0 if the extra is missing.
                startActivity(new Intent(BottomGroupingDialog.this,NewGroupingActivity.class).putExtra("favoID",getIntent().getIntExtra("favoID",0)));
                break;
        }
    }

    //订阅消息处理方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mGroupingMsg(EventGroupingEntityModel event) {
        try {
            // Any failure while adding the pushed grouping is caught and only printed, so the
            // screen keeps running.
            mBottomGroupingDialogModel.mBookGroupingAdapter.add(event.caseEntityModel);
            mBottomGroupingDialogModel.mBookGroupingAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(SwipeToRefreshLayout swipeToRefreshLayout) {
        // The indicator stops at once instead of when the request finishes.
        if (swipeToRefreshLayout != null) swipeToRefreshLayout.stopRefresh();
        // Advances the shared counter before requesting, so the first load-more after page 1 asks
        // for page 2.
        mBottomGroupingDialogModel.page++;
        mBottomGroupingDialogModel.getMoveBookCaseList(mBottomGroupingDialogModel.page);
    }

    @Override
    public void onPull2Refresh(SwipeToRefreshLayout swipeToRefreshLayout) {
        if (swipeToRefreshLayout != null) swipeToRefreshLayout.stopRefresh();

        // Resetting to 1 sends the model down its first-page path, which clears the adapter before
        // refilling it.
        mBottomGroupingDialogModel.page=1;
        mBottomGroupingDialogModel.getMoveBookCaseList(1);
    }
}

/*
 * Builds a two-row list of page-turning modes and marks the stored one. On a tap it stores the
 * tapped row's position, posts it on EventBus and closes. setListener uses the adapter and binding
 * that initViews creates, so initViews has to run first.
 */
package com.lorvelix.activity.read.page;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.readUtuls.TestPageWidget;
import com.lorvelix.R;
import com.lorvelix.activity.read.page.entity.PageTurningReadEntityModel;
import com.lorvelix.databinding.ActivityPageTurningReadBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's page-turning picker, opened from the reader's settings. A row's position is the
 * TestPageWidget page mode: it is kept in DataKeeper "ReadFlag" (the reader reads it on opening)
 * and posted to the open reader as "设置翻页动画". The back arrow or the frame closes it.
 */
public class PageTurningReadActivity extends BaseActivity {
    private ActivityPageTurningReadBinding mBinding;
    private PageTurningReadAdapter mPageTurningReadAdapter;

    public static void showPageActivity(Activity activity) {
        // Starts the screen with no extras, since it reads everything it needs from DataKeeper.
        activity.startActivity(new Intent(activity, PageTurningReadActivity.class));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_page_turning_read);
        // With nothing stored yet, the cover mode counts as the current one.
        int mode = DataKeeper.get(this, "ReadFlag", TestPageWidget.PAGE_MODE_COVER);
        List<PageTurningReadEntityModel> modes = new ArrayList<>();
        // The second argument is "1" only for the row whose mode matches the stored one.
        modes.add(new PageTurningReadEntityModel("覆盖", mode == TestPageWidget.PAGE_MODE_COVER ? "1" : "0"));
        modes.add(new PageTurningReadEntityModel("无动画", mode == TestPageWidget.PAGE_MODE_NONE ? "1" : "0"));
        mPageTurningReadAdapter = new PageTurningReadAdapter(this, 1);
        mPageTurningReadAdapter.addAll(modes);
        // The stored mode is used directly as the row index, so rows must be added in mode order;
        // a stored value with no matching row highlights nothing.
        mPageTurningReadAdapter.setSelectItem(mode);
        mBinding.mRecyclerViewPage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerViewPage.setAdapter(mPageTurningReadAdapter);
    }

    @Override
    protected void setListener() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // The arrow and the frame share one listener and close the screen without storing
        // anything.
        mBinding.mImgFin.setOnClickListener(close);
        mBinding.turnFrame.setOnClickListener(close);
        mPageTurningReadAdapter.setListener(new PageTurningReadAdapter.mLinClickCallback() {
            @Override
            public void mLinItemClick(PageTurningReadEntityModel entityModel, int positon) {
                mPageTurningReadAdapter.setSelectItem(positon);
                // The same position is stored and then carried in the event, so the saved mode and
                // the mode the open reader receives are always equal.
                DataKeeper.put(PageTurningReadActivity.this, "ReadFlag", positon);
                EventBus.getDefault().post(new EventNoticeEntityModel("设置翻页动画", "", positon));
                finish();
            }
        });
    }
}

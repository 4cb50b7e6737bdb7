/*
 * Shows the red packet square screen: it binds the layout, hands the binding to
 * RedPackageSquareActivityModel, and starts loading page 1 for the book passed in the launching
 * intent. The title bar gets a visible "我的" link that opens MyRedPackageActivity and a return icon
 * that closes the screen. initTitleData and setListener read the binding assigned in initViews, so
 * that method must have run first.
 */
package com.lorvelix.activity.redpackage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.redpackage.myredpackage.MyRedPackageActivity;
import com.lorvelix.databinding.ActivityRedPackageSquareBinding;

/**
 * @description ：红包广场
 */
public class RedPackageSquareActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRedPackageSquareBinding mRedPackageSquareBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRedPackageSquareBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_package_square);
        // The model owns the list adapter and the paging state; this screen only starts the first
        // request.
        RedPackageSquareActivityModel redPackageSquareActivityModel = new RedPackageSquareActivityModel(this, mRedPackageSquareBinding);
        // Page 1 marks a first load, so a successful response replaces the list's contents instead
        // of appending to them.
        redPackageSquareActivityModel.page = 1;
        // A missing BookID extra falls back to 0; load-more rereads the same extra, so every page
        // is requested for the same book.
        redPackageSquareActivityModel.redpaCketSquare(getIntent().getIntExtra("BookID", 0),redPackageSquareActivityModel.page);
    }

    @Override
    protected void initTitleData() {
        mRedPackageSquareBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
        mRedPackageSquareBinding.titleBar.mTvMore.setText("我的");
        mRedPackageSquareBinding.titleBar.txtTitle.setText("红包广场");
    }

    @Override
    protected void setListener() {
        mRedPackageSquareBinding.titleBar.mTvMore.setOnClickListener(this);
        mRedPackageSquareBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTvMore:
                startActivity(new Intent(this, MyRedPackageActivity.class));
                break;
        }
    }
}

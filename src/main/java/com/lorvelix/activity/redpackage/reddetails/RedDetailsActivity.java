/*
 * Shows the details of one red packet. It builds the layout through data binding and hands the
 * binding to a RedDetailsActivityModel. It then asks the model to load the packet header and the
 * first page of claimers, both keyed by the "redpacketID" intent extra. The title bar gets a back
 * button that closes the screen and a "我的" action that opens MyRedPackageActivity.
 */
package com.lorvelix.activity.redpackage.reddetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.redpackage.myredpackage.MyRedPackageActivity;
import com.lorvelix.databinding.ActivityRedPackageDetailsBinding;

/**
 * 功能描述：红包详情页面
 **/
public class RedDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRedPackageDetailsBinding mRedPackageDetailsBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // initTitleData and setListener both dereference this binding, so it must be assigned
        // before either of them runs.
        mRedPackageDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_red_package_details);
        RedDetailsActivityModel mRedDetailsActivityModel = new RedDetailsActivityModel(this, mRedPackageDetailsBinding);
        mRedDetailsActivityModel.page = 1;
        // A missing extra gives id 0, and that id is still sent in both requests; the same default
        // is read again when later pages load.
        mRedDetailsActivityModel.singleRadpacketHistory(getIntent().getIntExtra("redpacketID", 0));
        mRedDetailsActivityModel.singleRadpacketPeople(getIntent().getIntExtra("redpacketID", 0), mRedDetailsActivityModel.page);
    }

    @Override
    protected void initTitleData() {
        mRedPackageDetailsBinding.titleBar.txtTitle.setText("红包详情");
        mRedPackageDetailsBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
        mRedPackageDetailsBinding.titleBar.mTvMore.setText("我的");
    }

    @Override
    protected void setListener() {
        mRedPackageDetailsBinding.titleBar.mTvMore.setOnClickListener(this);
        mRedPackageDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTvMore:
                //转到我的红包
                startActivity(new Intent(this, MyRedPackageActivity.class));
                break;
            default:
                break;
        }
    }
}

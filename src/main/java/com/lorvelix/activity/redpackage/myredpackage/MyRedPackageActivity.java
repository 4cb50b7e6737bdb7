/*
 * Shows the "my red packets" screen: it binds the layout and builds MyRedPackageActivityModel,
 * which sets up the tabs, then titles the bar and lets the return icon close the screen.
 */
package com.lorvelix.activity.redpackage.myredpackage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityMyRedPackageBinding;

/**
 * @description 我的红包
 */
public class MyRedPackageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyRedPackageBinding mMyRedPackageBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMyRedPackageBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_red_package);
        // No reference to the model is kept; this screen never calls it again.
        new MyRedPackageActivityModel(this, mMyRedPackageBinding);
    }

    @Override
    protected void initTitleData() {
        mMyRedPackageBinding.titleBar.txtTitle.setText("我的红包");
    }

    @Override
    protected void setListener() {
        mMyRedPackageBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the return icon has a listener, so it is the only case handled.
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

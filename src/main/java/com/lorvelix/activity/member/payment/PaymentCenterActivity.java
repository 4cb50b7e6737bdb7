/*
 * Shows the VIP payment screen and passes the user's choice to PaymentCenterActivityModel.
 * initViews inflates the layout and creates the model. initIntentData reads the chosen VIP tier
 * from the "mUserVipHierarchyBean" extra. The Alipay and WeChat rows each ask the model to buy
 * that tier's id, with pay method 1 or 2. The back arrow closes the screen.
 */
package com.lorvelix.activity.member.payment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityPaymentCenterBinding;

/**
 * 支付中心
 */

public class PaymentCenterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPaymentCenterBinding mPaymentCenterBinding;
    private PaymentCenterActivityModel mPaymentCenterActivityModel;
    /**
     * Tier taken from the intent; if the extra is missing this stays null, and both pay rows then
     * do nothing.
     */
    private VipBeanEntityModel.UserVipHierarchyBean mUserVipHierarchyBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the model is built, because the model receives it in its
        // constructor.
        mPaymentCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_center);
        mPaymentCenterActivityModel = new PaymentCenterActivityModel(this, mPaymentCenterBinding);
    }

    @Override
    protected void initIntentData() {
        Intent mIntent = getIntent();
        mUserVipHierarchyBean = (VipBeanEntityModel.UserVipHierarchyBean) mIntent.getSerializableExtra("mUserVipHierarchyBean");
    }

    @Override
    protected void initTitleData() {
        mPaymentCenterBinding.titleBar.txtTitle.setText("会员支付中心");
    }

    @Override
    protected void setListener() {
        mPaymentCenterBinding.mLinAlp.setOnClickListener(this);
        mPaymentCenterBinding.mLinWeiXin.setOnClickListener(this);
        mPaymentCenterBinding.titleBar.imgReturn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLinAlp://支付宝支付
                if (mPaymentCenterActivityModel != null) {
                    if (mUserVipHierarchyBean != null) {
                        // Method 1 makes the model's reply handler start the Alipay flow.
                        mPaymentCenterActivityModel.userVipBuy(mUserVipHierarchyBean.id, 1);
                    }
                }

                break;
            case R.id.mLinWeiXin://微信支付
                if (mPaymentCenterActivityModel != null) {
                    if (mUserVipHierarchyBean != null) {
                        // Method 2 makes the same reply be read as WeChat pay parameters.
                        mPaymentCenterActivityModel.userVipBuy(mUserVipHierarchyBean.id, 2);
                    }
                }
                break;
            case R.id.img_Return://点击返回
                finish();
                break;
        }
    }
}

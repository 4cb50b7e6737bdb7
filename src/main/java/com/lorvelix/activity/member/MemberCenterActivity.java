/*
 * Hosts the member centre screen: it inflates a data-bound layout, hands the binding to
 * MemberCenterActivityModel, which fills the tier list from the server, and wires the title bar
 * and renewal row. The back key steps back through the embedded web view's history before falling
 * back to the default behaviour.
 */
package com.lorvelix.activity.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityMemberCenterBinding;

/**
 * 类描述：会员中心控制器
 */
public class MemberCenterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMemberCenterBinding mMemberCenterBinding;

    private MemberCenterActivityModel mMemberCenterActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setContentView both inflates the layout and installs it as the screen's content. Every
        // later view access goes through this binding, so setListener and onKeyDown rely on
        // initViews having run first.
        mMemberCenterBinding =
                DataBindingUtil.setContentView(MemberCenterActivity.this, R.layout.activity_member_center);
        mMemberCenterActivityModel = new MemberCenterActivityModel(MemberCenterActivity.this, mMemberCenterBinding);
        // Starts the tier request; the list stays empty until its success callback fills the
        // adapter.
        mMemberCenterActivityModel.uservipStatus();//获取服务器数据
    }

    @Override
    protected void initTitleData() {

    }

    @Override
    protected void setListener() {
        mMemberCenterBinding.txtTitle.setText("会员中心");
        mMemberCenterBinding.mLinRenewal.setOnClickListener(this);
        mMemberCenterBinding.imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberCenterActivity.this.finish();
            }
        });
    }

    //初始化点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                MemberCenterActivity.this.finish();
                break;
            case R.id.changeLin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.mLinRenewal:
                // Tapping the renewal row flips its checkbox: a checked box becomes unchecked, and
                // an unchecked one becomes checked.
                if (mMemberCenterBinding.mCheckBoxRenewal.isChecked()) {
                    mMemberCenterBinding.mCheckBoxRenewal.setChecked(false);
                } else {
                    mMemberCenterBinding.mCheckBoxRenewal.setChecked(true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MemberCenterActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the web view has history to go back to; with none
        // left, the superclass handles it as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mMemberCenterBinding.mWebView.canGoBack()) {  //表示按返回键 时的操作
            mMemberCenterBinding.mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}

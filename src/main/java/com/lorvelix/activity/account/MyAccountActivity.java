/*
 * Shows the user's wallet balances and vote counts, and sends taps on to the recharge, record,
 * prop and help screens. The first values come from a UserInfoEntityModel passed as the
 * "mUserInfoEntityModel" intent extra. A later MemberRefresh event replaces that model with a
 * fresh server copy through getUserInfo and redraws the same five text views. Ten views share one
 * onClick, which picks its action by view id. initTitleData reads both the binding set in
 * initViews and the model set in initIntentData, so those two must run before it.
 */
package com.lorvelix.activity.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.MemberRefresh;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.databinding.ActivityMyAccountBinding;
import com.lorvelix.utils.IntentUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包界面
 */
public class MyAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated binding for activity_my_account; every view access in this screen goes through it.
     */
    private ActivityMyAccountBinding mMyAccountBinding;

    /**
     * Latest account snapshot. It is null when the extra was absent and no refresh has succeeded;
     * then the counters keep their layout defaults and the recharge-problem row does nothing.
     */
    private UserInfoEntityModel mUserInfoEntityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMyAccountBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        // The view model receives this activity and the binding; no reference to it is kept here.
        new MyAccountActivityModel(this, mMyAccountBinding);

    }

    @Override
    protected void initIntentData() {
         mUserInfoEntityModel = (UserInfoEntityModel) getIntent().getSerializableExtra("mUserInfoEntityModel");
    }

    /**
     * 更改状态栏字体颜色
     */
    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initTitleData() {
        mMyAccountBinding.txtTitle.setText("我的钱包");

        // Counts are shown with String.valueOf plus a unit suffix, so a blade count of 5 reads
        // "5张" and 3 recommended votes read "3个"; the two money fields get no suffix.
        if(mUserInfoEntityModel != null) {
            mMyAccountBinding.mTvAccountCount.setText(String.valueOf(mUserInfoEntityModel.wsMoney));
            mMyAccountBinding.mTvLinShiData.setText(String.valueOf(mUserInfoEntityModel.giveMoney));
            mMyAccountBinding.mTvAccountDaoPian.setText(String.valueOf(mUserInfoEntityModel.blade)+"张");
            mMyAccountBinding.mTvAccountYuePiao.setText(String.valueOf(mUserInfoEntityModel.monthlyTickets)+"张");
            mMyAccountBinding.mTvAccountTuijian.setText(String.valueOf(mUserInfoEntityModel.recommendedVotes)+"个");
        }
    }

    @Override
    protected void setListener() {
        mMyAccountBinding.mTvRechargeIntent.setOnClickListener(this);
        mMyAccountBinding.imgReturn.setOnClickListener(this);
        mMyAccountBinding.mLinRechargeRecord.setOnClickListener(this);
        mMyAccountBinding.mLinRecordsOfConsumption.setOnClickListener(this);
        mMyAccountBinding.mLinUseOfProps.setOnClickListener(this);
        mMyAccountBinding.linMTvRechargeProblem.setOnClickListener(this);
        mMyAccountBinding.mLinIntentDaoPin.setOnClickListener(this);
        mMyAccountBinding.mLinIntentYuePiao.setOnClickListener(this);
        mMyAccountBinding.mLinIntentTuiJian.setOnClickListener(this);
        mMyAccountBinding.mLinUseVipProps.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Each row passes its own code. Recharge records pass 1, consumption 2, prop use 3 and VIP
        // props 4 to startIntentRecharge; recommended votes pass 1, monthly tickets 2 and blades 3
        // to startIntentProp.
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTvRechargeIntent:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.mLinRechargeRecord:
                IntentUtils.startIntentRecharge(this, 1);
                break;
            case R.id.mLinRecordsOfConsumption:
                IntentUtils.startIntentRecharge(this, 2);
                break;
            case R.id.mLinUseOfProps:
                IntentUtils.startIntentRecharge(this, 3);
                break;
            case R.id.mLinIntentYuePiao:
                //跳转月票
                IntentUtils.startIntentProp(this, 2);
                break;
            case R.id.mLinIntentDaoPin:
                //跳转刀片
                IntentUtils.startIntentProp(this, 3);
                break;
            case R.id.mLinIntentTuiJian:
                //跳转推荐票
                IntentUtils.startIntentProp(this, 1);
                break;
            case R.id.lin_mTvRechargeProblem:
                //充值问题
                if(mUserInfoEntityModel == null || TextUtils.isEmpty(mUserInfoEntityModel.problem))
                    return;
                // Opens the URL held in the model's problem field under a fixed page title; the
                // guard above ignores the tap when there is no model or no URL.
                IntentUtils.startIntentWebUrl(this, mUserInfoEntityModel.problem,"充值问题");
                break;
            case R.id.mLinUseVipProps:
                IntentUtils.startIntentRecharge(this,4);
                break;
        }

    }

    /**
     * Runs on the main thread because the refresh ends by writing to views; any non-null
     * MemberRefresh triggers a reload of the account data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(MemberRefresh mMemberRefresh) {
        if (mMemberRefresh != null) {
            getUserInfo(false);
        }
    }

    public void getUserInfo(boolean isShowLoading)
    {
        // A TreeMap keeps its keys sorted, so the signing helper always sees the parameters in the
        // same key order.
        SortedMap<String, Object> commonParams = new TreeMap<>();
        commonParams.clear();
        commonParams.put("UserID", PoisonousApplication.getUserId());
        // The signature is computed before the sign entry itself is added, so it covers only
        // UserID.
        commonParams.put("sign", HttpBaseParamUtils.createSign(commonParams));

        // The sorted map, now including sign, is sent as a UTF-8 JSON body.
        RequestBody paramBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(commonParams));
        BaseUserSus.getUserInfo(this, Tag, false, paramBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The callback's untyped data is turned back into JSON and parsed as
                    // UserInfoEntityModel. The result replaces the field, so a later
                    // recharge-problem tap uses the refreshed URL.
                    mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserInfoEntityModel.class);
                    if(mUserInfoEntityModel != null) {
                        mMyAccountBinding.mTvAccountCount.setText(String.valueOf(mUserInfoEntityModel.wsMoney));
                        mMyAccountBinding.mTvLinShiData.setText(String.valueOf(mUserInfoEntityModel.giveMoney));
                        mMyAccountBinding.mTvAccountDaoPian.setText(String.valueOf(mUserInfoEntityModel.blade)+"张");
                        mMyAccountBinding.mTvAccountYuePiao.setText(String.valueOf(mUserInfoEntityModel.monthlyTickets)+"张");
                        mMyAccountBinding.mTvAccountTuijian.setText(String.valueOf(mUserInfoEntityModel.recommendedVotes)+"个");
                    }

                } catch (Exception e) {
                    // Parse or view errors are only logged, and values already on screen stay as
                    // they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });


    }

}

/*
 * Runs the account recharge screen: it binds the layout, hands the binding to
 * RechargeActivityModel, which loads the packages and carries out payment, and shows a fixed rules
 * text and the user's balance. The two payment choices are kept mutually exclusive. On confirm,
 * the chosen method (2 when the WeChat box is checked, otherwise 1) and the model's selected
 * amount go to the model. Leaving through the title-bar icon or the hardware back key posts a
 * BookReadIns notice "1" on EventBus and sets result 1 before finishing. Both request helpers
 * build a sorted map, sign it and send it as a JSON body.
 */
package com.lorvelix.activity.recharge;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookReadIns;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.Request.DescriptionTextBean;
import com.lorvelix.databinding.ActivityRechargeBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRechargeBinding mRechargeBinding;
    private RechargeActivityModel mRechargeActivityModel;
    /**
     * Set only by a successful getUserInfo response; it stays null for guests or when that request
     * fails.
     */
    public UserInfoEntityModel mUserInfoEntityModel;
    /**
     * Static rules text that initTitleData places into tvGroup.
     */
    String text="1、正常充值比例为1元=100萌币（不包括赠送的萌币）。\n" +
            "\n" +
            "2、充值后可以获得与萌币数量相同（不包括赠送的萌币）的经验值，1元=100经验\n" +
            "\n" +
            "3、充值后，账号余额若长时间无变化，请记录您的用户名，保存好充值相关截图，并加少年梦用户反馈群QQ100000001，向管理员私聊求助。\n";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the model is built and before initTitleData and
        // setListener run, since all of them dereference mRechargeBinding.
        mRechargeBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        // The model gets this activity and the same binding, so both write to one set of views.
        mRechargeActivityModel = new RechargeActivityModel(this, mRechargeBinding);
    }


    @Override
    protected void initTitleData() {
        mRechargeBinding.titleBar.txtTitle.setText("账户充值");
        mRechargeBinding.tvGroup.setText(text);
        // Guests skip the balance request, so zhTex keeps whatever the layout shows.
        if (PoisonousApplication.isLogin()) {
            getUserInfo(false);
        }
    }


    @Override
    protected void setListener() {
        mRechargeBinding.mLinAlp.setOnClickListener(this);
        mRechargeBinding.mCheckApl.setOnClickListener(this);
        mRechargeBinding.mLinWeiXin.setOnClickListener(this);
        mRechargeBinding.mCheckWeiXin.setOnClickListener(this);
        mRechargeBinding.mTvConfirmPayment.setOnClickListener(this);
        mRechargeBinding.titleBar.imgReturn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Same exit sequence as onKeyDown; keep the two in step so every way out posts the
            // notice and result 1.
            case R.id.img_Return://返回
                BookReadIns mCollSuccess3 = new BookReadIns();
                mCollSuccess3.setmNotice("1");
                EventBus.getDefault().post(mCollSuccess3);
                setResult(1);
                finish();
                break;
            // Tapping a row or its check view sets both check states explicitly, so exactly one
            // method stays checked whichever view was hit.
            case R.id.mLinAlp:
                mRechargeBinding.mCheckApl.setChecked(true);
                mRechargeBinding.mCheckWeiXin.setChecked(false);
                break;
            case R.id.mCheckApl:
                mRechargeBinding.mCheckApl.setChecked(true);
                mRechargeBinding.mCheckWeiXin.setChecked(false);
                break;
            case R.id.mLinWeiXin:
                mRechargeBinding.mCheckApl.setChecked(false);
                mRechargeBinding.mCheckWeiXin.setChecked(true);
                break;
            case R.id.mCheckWeiXin:
                mRechargeBinding.mCheckApl.setChecked(false);
                mRechargeBinding.mCheckWeiXin.setChecked(true);
                break;
            case R.id.mTvConfirmPayment://确认支付
                // With no packages loaded, mMoney is still its default 0, so confirming does
                // nothing instead of sending a zero order.
                if (mRechargeActivityModel == null || mRechargeActivityModel.mRechargeAdapter == null || mRechargeActivityModel.mRechargeAdapter.getCount() == 0) {
                    return;

                }
                // Example: with WeChat checked and a 30-yuan card selected this calls
                // mRechargeAction(2, 30, "安卓充值", 2); unchecked gives payMethod 1, which the model
                // treats as Alipay.
                mRechargeActivityModel.mRechargeAction(mRechargeBinding.mCheckWeiXin.isChecked() ? 2 : 1, mRechargeActivityModel.mMoney, "安卓充值", 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets result 1 on destruction as well, covering exits that bypass the back handlers.
        setResult(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN back event is handled, and returning true consumes it so the
        // default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            BookReadIns mCollSuccess3 = new BookReadIns();
            mCollSuccess3.setmNotice("1");
            EventBus.getDefault().post(mCollSuccess3);
            setResult(1);
            finish();//返回键的操作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getUserInfo(boolean isShow) {
        // TreeMap keeps keys sorted, so createSign and the JSON body see the same fixed key order;
        // sign is added after it is computed, so it is not part of its own input.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        // The untyped response object is serialized back to JSON with Gson and parsed into
        // UserInfoEntityModel.
        BaseUserSus.getUserInfo(RechargeActivity.this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object obj, String message) {
                try {
                    mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(obj), UserInfoEntityModel.class);
                    // Concatenating with "" turns wsMoney into text; any parse or null failure is
                    // caught, leaving the old balance shown.
                    mRechargeBinding.zhTex.setText(mUserInfoEntityModel.wsMoney + "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored here; the balance view is left unchanged.
            @Override
            public void onError(int code, String errorMessage) {

            }
        });
    }

    /**
     * Sends the same signed UserID request as getUserInfo, but to the account description
     * endpoint, parsing the reply into DescriptionTextBean.
     */
    public void getDescriptionText() {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        BaseUserSus.getAccountDescriptionText(RechargeActivity.this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object obj, String message) {
                try {
                    DescriptionTextBean data = ParseUtils.parseJsonObject(new Gson().toJson(obj), DescriptionTextBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {

            }
        });
    }
}

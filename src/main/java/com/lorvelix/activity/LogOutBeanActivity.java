/*
 * 申请注销 screen: the user enters a phone number, asks for a verification code, then submits the
 * phone and code to cancel the account. initViews inflates the layout and binds the views.
 * initTitleData sets the default country, pre-fills the phone from stored login info and wires the
 * click listeners. sendCode and logOut each build a sorted parameter map, add a signature computed
 * over it, serialize the map to JSON and post it through BaseUserSus. A successful cancellation
 * opens LogOutApplyActivity, posts a LogOutRefresh event and closes this screen. mUserCode
 * replaces the country id and international code when it receives a country entry.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LogOutRefresh;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.entity.user.UserCodeMsgEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.TimerButton;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.country.CountryListActivity;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请注销
 */
public class LogOutBeanActivity extends BaseActivity {

    @BindView(R.id.mEditRegisterPhone)
    EditText mEditRegisterPhone;
    @BindView(R.id.mButSure)
    Button mButSure;
    @BindView(R.id.mTvCode)
    TextView mTvCode;
    @BindView(R.id.mLinCountry)
    LinearLayout mLinCountry;
    @BindView(R.id.mTimerBut)
    TimerButton mTimerBut;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.mEditRegisterCode)
    TextView mEditRegisterCode;
    /**
     * Country id sent as the countryCode parameter. It starts at 218 in initTitleData and is
     * replaced by mUserCode.
     */
    private int countryId;
    /**
     * International dialing prefix sent with the code request. It starts as "+86" and mUserCode
     * can overwrite it.
     */
    private String theInternCode;
    public JSONObject logOutBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, otherwise the bound views cannot be
        // found.
        setContentView(R.layout.read_log_out_bean_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("申请注销账号");
        countryId = 218;
        theInternCode = "+86";
        //获取登录的信息
        UserLoginInfoModel infoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");

        // The phone is pre-filled only when a login model is stored and its phone is neither null
        // nor empty.
        if (infoModel != null) {
            if (infoModel.phone != null && !"".equals(infoModel.phone)) {
                mEditRegisterPhone.setText(infoModel.phone + "");//手机号
                // Puts the cursor after the last digit, so an 11-digit number leaves the cursor at
                // index 11.
                mEditRegisterPhone.setSelection(infoModel.phone.length());
            }
        }
        Lin_BaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mButSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both inputs are trimmed and passed on with no local check, so empty values reach
                // the server request as-is.
                logOut(mEditRegisterPhone.getText().toString().trim(), mEditRegisterCode.getText().toString().trim());
            }
        });

        // Sends the current phone with countryId turned into a string (for example "218") and the
        // current prefix.
        mTimerBut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //发送验证码
                sendCode(mEditRegisterPhone.getText().toString().trim(), countryId + "", theInternCode);
            }
        });
        mLinCountry.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(LogOutBeanActivity.this, CountryListActivity.class));
            }
        });
    }

    /*
     * 发送验证码
     */
    public void sendCode(String phone, String counId, String theIntCode) {
        // A TreeMap keeps the keys in natural String order, so this request iterates as
        // countryCode, phone, theInternationalCode regardless of insertion order.
        SortedMap<Object, Object> parameters = new TreeMap<Object, Object>();
        parameters.clear();
        parameters.put("phone", phone);
        parameters.put("theInternationalCode", theIntCode + "");
        parameters.put("countryCode", counId);//国家code
        // The signature is computed before "sign" is added, so it covers only the three request
        // fields.
        String sign = HttpBaseParamUtils.createSign(parameters);
        parameters.put("sign", sign);
        String strEntity = GsonUtils.objectToJson(parameters);
        // The JSON body is posted with a UTF-8 JSON content type, and the result comes back
        // through the callback below.
        BaseUserSus.sendCodeCancellationAccount(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        //获取验证码
                        ToastUtil.showTextToasNew(LogOutBeanActivity.this, msg);
                        UserCodeMsgEntityModel entityModel = ParseUtils.parseJsonObject(new Gson().toJson(result), UserCodeMsgEntityModel.class);
                        // The countdown starts only after the server reports success, so a failed
                        // request leaves the button usable.
                        mTimerBut.startTimer();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only error code 2 shows the server message; any other code fails without
                        // feedback here.
                        if (code == 2) {
                            ToastUtil.showTextToasNew(LogOutBeanActivity.this, msg);
                        }
                    }
                });
    }

    /*
     * 申请注销
     * phone  手机号, verifyCode  验证码
     */
    public void logOut(String phone, String verifyCode) {
        // Uppercase sorts before lowercase in String order, so this map iterates as UserID, code,
        // phone.
        SortedMap<Object, Object> parameters = new TreeMap<Object, Object>();
        parameters.clear();
        // The user id is turned into a String so that every value in the map is text.
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("phone", phone);
        parameters.put("code", verifyCode);
        String sign = HttpBaseParamUtils.createSign(parameters);
        parameters.put("sign", sign);
        String strEntity = GsonUtils.objectToJson(parameters);
        BaseUserSus.accountDestruction(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        // On success the apply-result screen opens and a LogOutRefresh with notice
                        // "1" goes to EventBus subscribers. The message is then shown, and finish
                        // removes this form from the back stack.
                        startActivity(new Intent(LogOutBeanActivity.this, LogOutApplyActivity.class));
                        LogOutRefresh logOutRefresh = new LogOutRefresh();
                        logOutRefresh.setmNotice("1");
                        EventBus.getDefault().post(logOutRefresh);
                        ToastUtil.showTextToasNew(LogOutBeanActivity.this, msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // As in sendCode, only code 2 surfaces the message.
                        if (code == 2) {
                            ToastUtil.showTextToasNew(LogOutBeanActivity.this, msg);
                        }
                    }
                });
    }

    //选择了国家后调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserCode(
            CountryListEntityModel.ListBeanEntityModel listBeanEntityModel) {
        // Delivered on the main thread, so the handler can update mTvCode directly. A null event
        // leaves the current country unchanged.
        if (listBeanEntityModel != null) {
            try {
                countryId = listBeanEntityModel.id;
                theInternCode = listBeanEntityModel.theInternationalCode;
                mTvCode.setText(listBeanEntityModel.theInternationalCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Lets the signed-in user move the account to a new phone number. A verification code is sent to
 * the entered number for the chosen country, and the number, code and password are then submitted
 * together. onClick validates the input and starts either request. The country pair countryId and
 * theInternCode starts with defaults in initTitleData and is replaced by mUserCode when a country
 * event arrives after the country list has been opened. A successful change sets result code 2 and
 * closes the screen.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.entity.user.UserCodeMsgEntityModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RevisePhoneActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mImgWater)
    ImageView mImgWater;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.LinBaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.phone_res)
    LinearLayout phoneRes;
    @BindView(R.id.linCode)
    LinearLayout linCode;
    @BindView(R.id.rev_ts)
    LinearLayout revTs;
    @BindView(R.id.base_lin)
    LinearLayout baseLin;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.yz_text)
    TextView yzText;
    @BindView(R.id.yz_texts)
    TextView yzTexts;
    @BindView(R.id.mEditNewRegisterPaw)
    EditText mEditNewRegisterPaw;
    @BindView(R.id.mEditRegisterCode)
    EditText mEditRegisterCode;
    @BindView(R.id.mTimerBut)
    TimerButton mTimerBut;
    @BindView(R.id.mEditRegisterPhone)
    EditText mEditRegisterPhone;
    @BindView(R.id.mTvCode)
    TextView mTvCode;
    @BindView(R.id.mButSure)
    Button mButSure;

    /**
     * Country id and dialing code sent with sendCode; they are always set together, here and in
     * mUserCode.
     */
    private int countryId;
    private String theInternCode;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.revise_phones_activity);
        ButterKnife.bind(this);
    }
    @Override
    protected void initTitleData() {
        // Default country pair, used until a country is picked from the list.
        countryId = 218;
        theInternCode = "+86";
        txtTitle.setText("修改手机号");
        imgReturn.setOnClickListener(this);
        mTimerBut.setOnClickListener(this);
        linCode.setOnClickListener(this);
        mButSure.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Asks the server to send a verification code. The countdown on mTimerBut starts only after
     * the server accepts; a failure just shows msg, and no countdown starts.
     */
    public void sendCode(String phone, int countryCode, String theInternationalCode) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("phone", phone);
        params.put("countryCode", countryCode);
        params.put("theInternationalCode", theInternationalCode);
        // sign covers the three entries above, so it has to be the last entry added.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.sendCodeS(this, Tag, true, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        ToastUtil.showTextToasNew(RevisePhoneActivity.this, msg);
                        // The reply is parsed into UserCodeMsgEntityModel without a try block, so
                        // if parsing throws, startTimer below is skipped.
                        UserCodeMsgEntityModel userCodeMsgEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(model), UserCodeMsgEntityModel.class);
                        mTimerBut.startTimer();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showTextToasNew(RevisePhoneActivity.this, msg);
                    }
                }
        );
    }
    /**
     * Submits the new phone, code and password for the current user; onClick passes each value
     * already trimmed.
     */
    public void revise_phone(String phone, String code, String password) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.revisePhone(this, Tag, true, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        ToastUtil.showTextToasNew(RevisePhoneActivity.this, msg);
                        // Result code 2 is delivered to whichever activity started this one for a
                        // result, and finish then returns to it.
                        setResult(2);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtil.showTextToasNew(RevisePhoneActivity.this, msg);
                    }

                }
        );
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.linCode:
                // The country list is started without asking for a result; the chosen country
                // comes back through the mUserCode subscriber instead.
                Intent intent = new Intent(RevisePhoneActivity.this, CountryListActivity.class);
                startActivity(intent);
                break;
            case R.id.mTimerBut:

                // Only an empty trimmed phone is rejected here; its format is not checked before
                // sending.
                if (TextUtils.isEmpty(mEditRegisterPhone.getText().toString().trim())) {

                    ToastUtil.showTextToas(this, "请输入您的新手机号");

                    return;
                }else{

                    sendCode(mEditRegisterPhone.getText().toString().trim(), countryId, theInternCode);

                }
                break;
            case R.id.mButSure:
                // Fields are checked in the order phone, code, password, and only the first empty
                // one is reported.
                if (TextUtils.isEmpty(mEditRegisterPhone.getText().toString().trim())) {

                    ToastUtil.showTextToas(this, "请输入您的新手机号");

                    return;
                }else if (TextUtils.isEmpty(mEditRegisterCode.getText().toString().trim())) {

                    ToastUtil.showTextToas(this, "请输入您的验证码");

                    return;

                }else if (TextUtils.isEmpty(mEditNewRegisterPaw.getText().toString().trim())) {

                    ToastUtil.showTextToas(this, "请输入您的密码");

                    return;
                }
                else{
                    revise_phone(mEditRegisterPhone.getText().toString().trim(),mEditRegisterCode.getText().toString().trim(),mEditNewRegisterPaw.getText().toString().trim());

                }
                break;
        }
    }
    //选择国家/地区后更新区号
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserCode(CountryListEntityModel.ListBeanEntityModel listBeanEntityModel) {
        try {
            // The event can arrive after this screen has been destroyed, and its views are not
            // updated then.
            if (isDestroyed()) {
                return;
            }
            // A null event is ignored. Otherwise the id, the code and the shown code change
            // together, so sendCode uses the picked country.
            if (listBeanEntityModel!=null){
                countryId=listBeanEntityModel.id;
                theInternCode=listBeanEntityModel.theInternationalCode;
                mTvCode.setText(listBeanEntityModel.theInternationalCode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

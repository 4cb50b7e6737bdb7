/*
 * Collects a phone number, verification code and password, checks them on screen and passes them
 * to BindingPhoneActivityModel, which makes every network call. The integer intent extra "flag"
 * (default 0) picks the path. A value of 1 reads the serialized "wxBean" extra and any other value
 * reads "qqBean". The same flag later chooses bindPhone, bindPhoneWx or bindPhoneQq. The country
 * id and dialing code start from defaults in initTitleData and are replaced whenever mUserCode
 * receives a country entity on the main thread. initTitleData and setListener use the binding
 * created in initViews, so initViews has to run first.
 */
package com.lorvelix.activity.binding;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.WxPesponse;
import com.lorvelix.activity.country.CountryListActivity;
import com.lorvelix.activity.request.QQModel;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.databinding.ActivityBindingPhoneBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBindingPhoneBinding mBindingPhoneBinding;


    /**
     * Country id and dialing code passed to sendCode. countryId is also sent as countryCode by the
     * two bind paths that are not flag 0.
     */
    private int countryId ;
    private String theInternCode;
    private BindingPhoneActivityModel mBindingPhoneActivityModel;
    private WxPesponse request;
    /**
     * Set once in initViews and read again in onClick, so the bean loaded there matches the bind
     * call chosen later.
     */
    int flag;
    private QQModel requests;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBindingPhoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        // The model keeps this activity and binding, and it finishes the activity itself after a
        // successful bind.
        mBindingPhoneActivityModel = new BindingPhoneActivityModel(this, mBindingPhoneBinding);
        flag = getIntent().getIntExtra("flag",0 );
        if (flag == 1){

            request = (WxPesponse) getIntent().getSerializableExtra("wxBean");
        }else {
            requests = (QQModel) getIntent().getSerializableExtra("qqBean");

        }
    }

    @Override
    protected void initTitleData() {
         // These defaults are used until a country event arrives. Before this runs, the fields are
         // still 0 and null.
         countryId = 218;
         theInternCode = "+86";
        mBindingPhoneBinding.titleBar.txtTitle.setText("绑定手机号");
    }

    @Override
    protected void setListener() {
        mBindingPhoneBinding.mButSure.setOnClickListener(this);
        mBindingPhoneBinding.mTimerBut.setOnClickListener(this);
        mBindingPhoneBinding.mLinCountry.setOnClickListener(this);
        mBindingPhoneBinding.mEditRegisterPaw.setOnClickListener(this);
        mBindingPhoneBinding.titleBar.imgReturn.setOnClickListener(this);
        mBindingPhoneBinding.mCheckBoxRegisterLin.setOnClickListener(this);
        mBindingPhoneBinding.xieyiText.setOnClickListener(this);
        mBindingPhoneBinding.yinshiTex.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.yinshiTex:
                startActivity(new Intent(this,WebUrlActivity.class).putExtra("num",3));
                break;
            case R.id.xieyiText:
                startActivity(new Intent(this,WebUrlActivity.class));
                break;
            // The whole row toggles the checkbox, so a tap anywhere on it flips the state that
            // mButSure checks before binding.
            case R.id.mCheckBoxRegisterLin:
                if (mBindingPhoneBinding.mCheckBoxRegister.isChecked()) {
                    mBindingPhoneBinding.mCheckBoxRegister.setChecked(false);
                } else {
                    mBindingPhoneBinding.mCheckBoxRegister.setChecked(true);
                }
                break;
            case R.id.mTimerBut://获取验证码
                // No local check runs here, unlike mButSure, so an empty phone still goes to
                // sendCode together with the current country pair.
                mBindingPhoneActivityModel.sendCode(mBindingPhoneBinding.mEdtBingPhone.getText().toString().trim(), countryId,theInternCode);
                break;
            case R.id.mLinCountry:
                //选国家
                Intent intent = new Intent(this, CountryListActivity.class);
                startActivity(intent);
                break;
            case R.id.mButSure://绑定手机号
                // Checks run in order and return at the first failure, so only one toast shows. An
                // empty phone with an empty code only prompts for the phone.
                if (TextUtils.isEmpty(mBindingPhoneBinding.mEdtBingPhone.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mBindingPhoneBinding.mEdtBingCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的验证码");
                    return;
                }
                if (TextUtils.isEmpty(mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的密码");
                    return;
                }
                // trim removes only outer spaces, so " abc " passes as "abc" while "a bc" is
                // rejected.
                if (!TextUtils.isEmpty(mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim()) && mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim().contains(" ")) {
                    ToastUtil.showTextToas(this, "密码不能包含空格！");
                    return;
                }

                if (!mBindingPhoneBinding.mCheckBoxRegister.isChecked()) {
                    ToastUtil.showTextToas(this, "请勾选用户协议");
                    return;
                }
              // Flag 0 calls bindPhone, which sends the stored user id and no country. Flag 1 and
              // every other value pass their bean and countryId.
              if (flag ==0){
                  mBindingPhoneActivityModel.bindPhone(mBindingPhoneBinding.mEdtBingPhone.getText().toString().trim(),
                          mBindingPhoneBinding.mEdtBingCode.getText().toString().trim(),
                          mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim());

              }else  if (flag ==1){

                  mBindingPhoneActivityModel.bindPhoneWx(request,mBindingPhoneBinding.mEdtBingPhone.getText().toString().trim(),
                          mBindingPhoneBinding.mEdtBingCode.getText().toString().trim(),
                          mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim(),countryId
                          );

              }else {
                  mBindingPhoneActivityModel.bindPhoneQq(requests,mBindingPhoneBinding.mEdtBingPhone.getText().toString().trim(),
                          mBindingPhoneBinding.mEdtBingCode.getText().toString().trim(),
                          mBindingPhoneBinding.mEditRegisterPaw.getText().toString().trim(),countryId);

              }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserCode(CountryListEntityModel.ListBeanEntityModel event) {
        // Null events are ignored. Otherwise both fields and the shown code label are updated
        // together, so a later sendCode uses the picked country.
        if (event != null){
            try {
                countryId =  event.id;
                theInternCode =  event.theInternationalCode;

                mBindingPhoneBinding.mTvCode.setText(event.theInternationalCode);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

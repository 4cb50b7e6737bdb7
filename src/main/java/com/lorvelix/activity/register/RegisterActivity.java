/*
 * First registration step: collects a phone number, a verification code and a country, checks the
 * entries, and forwards them to PassWordInActivity. A country arrives as a
 * CountryListEntityModel.ListBeanEntityModel event, which mUserCode copies into countryId and
 * theInternCode. Until such an event arrives, the defaults from initTitleData apply. Requesting a
 * code goes through RegisterActivityModel.sendCode with the same country state. Other clicks open
 * the login, country list or web pages, close the screen, or toggle the agreement checkbox and
 * password visibility.
 */
package com.lorvelix.activity.register;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.PassWordInActivity;
import com.lorvelix.activity.country.CountryListActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.databinding.ActivityRegisterBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：注册页面
 **/
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterBinding mRegisterBinding;
    private RegisterActivityModel mRegisterActivityModel;
    /**
     * Country id sent both with the code request and to the next step; mUserCode replaces it.
     */
    private int countryId;
    private String theInternCode;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        mRegisterActivityModel = new RegisterActivityModel(this, mRegisterBinding);
        changeStatusBarTextColor();
    }

    @Override
    protected void initTitleData() {
        // These defaults apply until a country event arrives, and mUserCode overwrites both from
        // the same entry so they stay paired.
        countryId = 218;
        theInternCode = "+86";
    }


    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    @Override
    protected void setListener() {
        mRegisterBinding.mButSure.setOnClickListener(this);
        mRegisterBinding.mTimerBut.setOnClickListener(this);
        mRegisterBinding.mLinCountryLin.setOnClickListener(this);
        mRegisterBinding.mTvAgreement.setOnClickListener(this);
        mRegisterBinding.mImgLoginKaiPas.setOnClickListener(this);
        mRegisterBinding.loginIns.setOnClickListener(this);
        mRegisterBinding.mLinLog.setOnClickListener(this);
        mRegisterBinding.mCheckBoxRegisterLin.setOnClickListener(this);
        mRegisterBinding.xieyiText.setOnClickListener(this);
        mRegisterBinding.yinshiTex.setOnClickListener(this);
    }

    /**
     * Delivered on the main thread because it writes to the mLinCountry view. A null event is
     * ignored; otherwise the id, code and label all come from one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserCode(CountryListEntityModel.ListBeanEntityModel mListBeanEntityModel) {
        if (mListBeanEntityModel != null) {
            try {
                countryId = mListBeanEntityModel.id;
                theInternCode = mListBeanEntityModel.theInternationalCode;
                mRegisterBinding.mLinCountry.setText(mListBeanEntityModel.theInternationalCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginIns:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.mButSure:
                // The checks run in the order phone, code, then agreement. The first failure shows
                // a toast and returns, so each tap shows at most one message.
                if (TextUtils.isEmpty(mRegisterBinding.mEditRegisterPhone.getText().toString().trim())) {
                    ToastUtil.showTextToas(RegisterActivity.this, "请输入您的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mRegisterBinding.mEditRegisterCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(RegisterActivity.this, "请输入您的验证码");
                    return;
                }
                if (!mRegisterBinding.mCheckBoxRegister.isChecked()) {
                    ToastUtil.showTextToas(RegisterActivity.this, "请勾选用户协议");
                    return;
                }

                // Spaces are stripped from the phone, so an entry such as "1 23 45" is sent as
                // "12345". The code is only trimmed.
                startActivity(new Intent(RegisterActivity.this, PassWordInActivity.class).putExtra("countryId", countryId)
                        .putExtra("phone", mRegisterBinding.mEditRegisterPhone.getText().toString().trim().replaceAll(" ", ""))
                        .putExtra("code", mRegisterBinding.mEditRegisterCode.getText().toString().trim()).setFlags(2));
                break;
            case R.id.mCheckBoxRegisterLin:
                // The surrounding row flips the checkbox, so a tap anywhere on the row changes the
                // agreement state.
                if (mRegisterBinding.mCheckBoxRegister.isChecked()) {
                    mRegisterBinding.mCheckBoxRegister.setChecked(false);
                } else {
                    mRegisterBinding.mCheckBoxRegister.setChecked(true);
                }
                break;
            case R.id.mLinCountryLin:
                startActivity(new Intent(this, CountryListActivity.class));
                break;
            case R.id.mImgLoginKaiPas:
                // When isCheckPas is true, the tap reveals the text with
                // HideReturnsTransformationMethod and swaps the icon; when it is false, the tap
                // masks the text again.
                if (isCheckPas) {
                    isCheckPas = false;
                    mRegisterBinding.mImgLoginKaiPas.setImageResource(R.drawable.keshi2);
                    mRegisterBinding.mEditRegisterPaw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    isCheckPas = true;
                    mRegisterBinding.mImgLoginKaiPas.setImageResource(R.drawable.yincang);
                    mRegisterBinding.mEditRegisterPaw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Changing the transformation method moves the cursor, so it is placed back at the
                // length of the trimmed text.
                mRegisterBinding.mEditRegisterPaw.setSelection(mRegisterBinding.mEditRegisterPaw.getText().toString().trim().length());
                break;
            case R.id.mTvAgreement://用户协议
                startActivity(new Intent(this, WebUrlActivity.class));
                break;
            case R.id.mTimerBut://发送验证码
                // The phone is normalized the same way as for the next step, so the code is
                // requested for the number that will later be submitted. This path does not check
                // for an empty phone.
                mRegisterActivityModel.sendCode(mRegisterBinding.mEditRegisterPhone.getText().toString().trim().replaceAll(" ", ""),
                        countryId, theInternCode);
                break;
            case R.id.mLinLog:
                finish();
                break;
            case R.id.xieyiText:
                startActivity(new Intent(this, WebUrlActivity.class));
                break;
            case R.id.yinshiTex:
                // Opens the same page class as the agreement links, but with the extra num set to
                // 3.
                startActivity(new Intent(this, WebUrlActivity.class).putExtra("num", 3));
                break;
            default:
                break;
        }
    }

    /**
     * Starts as true, so the first tap on the eye icon reveals the password.
     */
    private boolean isCheckPas = true;


}

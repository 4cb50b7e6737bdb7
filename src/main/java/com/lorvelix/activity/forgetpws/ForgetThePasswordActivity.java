/*
 * Lets the user request a verification code for a phone number, then passes the phone, the code
 * and the selected country to PassWordInActivity to set a new password. initViews inflates the
 * binding and builds a ForgetThePasswordActivityModel around it. onClick handles every tap: it
 * checks input, opens the country list, asks the model to send a code, or closes the screen.
 * countryId and theInternCode start with defaults in initTitleData and are replaced whenever a
 * country event reaches mUserCode, so later code requests and the hand-off use the latest choice.
 */
package com.lorvelix.activity.forgetpws;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.country.CountryListEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.PassWordInActivity;
import com.lorvelix.activity.country.CountryListActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.databinding.ActivityForgetThePasswordBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetThePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated binding shared with the view model, which writes to it from network callbacks, such
     * as starting the countdown on the timer button.
     */
    private ActivityForgetThePasswordBinding mForgetThePasswordBinding;
    private ForgetThePasswordActivityModel mForgetThePasswordActivityModel;
    /**
     * Country id and dialing code sent with each code request; set to defaults in initTitleData
     * and overwritten by mUserCode.
     */
    private int countryId;
    private String theInternCode;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The model is created only after setContentView, so it receives the inflated binding
        // rather than null.
        mForgetThePasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_the_password);
        mForgetThePasswordActivityModel = new ForgetThePasswordActivityModel(this, mForgetThePasswordBinding);
        changeStatusBarTextColor();
    }

    @Override
    protected void initTitleData() {
        // These defaults apply until the user picks a country from the list.
        countryId = 218;
        theInternCode = "+86";
        // The timer button gets its listener here rather than in setListener; both paths lead to
        // onClick.
        mForgetThePasswordBinding.mTimerBut.setOnClickListener(this);
    }

    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setListener() {
        mForgetThePasswordBinding.mButSure.setOnClickListener(this);
        mForgetThePasswordBinding.mLinCountryLin.setOnClickListener(this);
        mForgetThePasswordBinding.mLinLog.setOnClickListener(this);
        mForgetThePasswordBinding.yanzhenTex.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.mButSure:
                // Both fields are trimmed before the check, so input made only of spaces counts as
                // empty and shows a prompt to enter the phone number; the code field below works
                // the same way.
                if (TextUtils.isEmpty(mForgetThePasswordBinding.mEditRegisterPhone.getText().toString().trim())) {

                    ToastUtil.showTextToas(ForgetThePasswordActivity.this, "请输入您的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mForgetThePasswordBinding.mEditRegisterCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(ForgetThePasswordActivity.this, "请输入您的验证码");
                    return;
                }

                // No request is made here; the entered values travel as extras to
                // PassWordInActivity, which carries on with the reset.
                intent = new Intent(ForgetThePasswordActivity.this, PassWordInActivity.class);
                intent.putExtra("countryId", countryId);
                intent.putExtra("phone", mForgetThePasswordBinding.mEditRegisterPhone.getText().toString().trim());
                intent.putExtra("code", mForgetThePasswordBinding.mEditRegisterCode.getText().toString().trim());
                intent.setFlags(1);
                startActivity(intent);
                break;

            case R.id.mLinCountryLin:
                intent = new Intent(ForgetThePasswordActivity.this, CountryListActivity.class);
                startActivity(intent);
                break;
            case R.id.mTimerBut:
                // Spaces inside the number are removed as well as at its ends, so "12 34 56" is
                // sent as "123456", together with the current country id and dialing code.
                mForgetThePasswordActivityModel.sendCode(mForgetThePasswordBinding.mEditRegisterPhone.getText().toString().trim().replaceAll(" ", ""), countryId, theInternCode);
                break;
            case R.id.mLinLog:
                finish();
                break;

            case R.id.yanzhenTex:
                intent = new Intent(ForgetThePasswordActivity.this, WebUrlActivity.class).putExtra("num", 5);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on the main thread for each posted country item, so the field updates and the label
     * change happen on the UI thread; a null item is ignored and any exception is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserCode(CountryListEntityModel.ListBeanEntityModel mUserCode) {
        if (mUserCode != null) {
            try {
                countryId = mUserCode.id;
                theInternCode = mUserCode.theInternationalCode;
                mForgetThePasswordBinding.mLinCountry.setText(mUserCode.theInternationalCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

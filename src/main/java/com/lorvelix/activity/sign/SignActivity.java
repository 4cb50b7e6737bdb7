/*
 * Shows the sign-in screen: it inflates activity_sign through data binding, hands the binding to a
 * SignActivityModel that runs the calendar and network calls, and routes taps on the sign-in image
 * to that model with today's date, while the return icon closes the screen.
 */
package com.lorvelix.activity.sign;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.DateTimeUtils;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivitySignBinding;

public class SignActivity extends BaseActivity implements View.OnClickListener {
  private   SignActivityModel mSignActivityModel;
    private ActivitySignBinding mSignBinding;
    @Override
    protected void initViews(Bundle savedInstanceState)
    {
          // initTitleData and setListener dereference mSignBinding, so they rely on this
          // assignment having run; the model is built after it because it receives the binding.
          mSignBinding =
                  DataBindingUtil.setContentView(this, R.layout.activity_sign);
        mSignActivityModel
                =new SignActivityModel(this,mSignBinding);
    }

    @Override
    protected void initTitleData() {
        mSignBinding.titleBar.txtTitle.setText("签到");
    }

    @Override
    protected void setListener() {
        mSignBinding.mImgQianDaoPic.setOnClickListener(this);
        mSignBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Return:
         finish();
                break;
            case R.id.mImgQianDaoPic:
                try {
                    // Sends the sign-in for the date DateTimeUtils.getTodayDate returns; any
                    // exception is printed and the tap has no further effect.
                    mSignActivityModel.setSign(DateTimeUtils.getTodayDate());
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }
}

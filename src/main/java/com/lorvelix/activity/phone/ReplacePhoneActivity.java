/*
 * A phone-number change screen whose layout is inflated through data binding and wrapped in a
 * ReplacePhoneActivityModel. It sets the title and routes clicks from the confirm button, two
 * countdown buttons and the back arrow to onClick. Confirm checks four inputs in a fixed order:
 * old phone, old code, new phone, new code. It stops at the first empty one with a toast. The
 * txtTitle field is filled separately by ButterKnife in onCreate.
 */
package com.lorvelix.activity.phone;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityReplacePhoneBinding;

public class ReplacePhoneActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReplacePhoneBinding mReplacePhoneBinding;
    private ReplacePhoneActivityModel mReplacePhoneActivityModel;

    /**
     * Assigned by ButterKnife.bind through ReplacePhoneActivity_ViewBinding, which looks up
     * R.id.txt_Title; it stays null until that bind has run.
     */
    TextView txtTitle;

    @Override
    protected void initViews(Bundle bundle) {
        // setContentView both inflates and attaches the layout; the model receives this binding,
        // and initTitleData and setListener dereference it, so they need initViews to have run
        // first.
        mReplacePhoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_replace_phone);
        mReplacePhoneActivityModel = new ReplacePhoneActivityModel(this, mReplacePhoneBinding);

    }

    @Override
    protected void initTitleData() {
        mReplacePhoneBinding.titleBar.txtTitle.setText("更换手机号");
    }


    @Override
    protected void setListener() {
        mReplacePhoneBinding.mButSure.setOnClickListener(this);
        mReplacePhoneBinding.mTimerBut.setOnClickListener(this);
        mReplacePhoneBinding.mTimerButTwo.setOnClickListener(this);
        mReplacePhoneBinding.titleBar.imgReturn.setOnClickListener(this);
        txtTitle.setText("修改手机号");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mButSure:
                // Checks return on the first empty field, so one tap shows at most one toast;
                // trim() makes whitespace-only input count as empty.
                if (TextUtils.isEmpty(mReplacePhoneBinding.mEditRegisterPhone.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的原手机号码!");
                    return;
                }
                if (TextUtils.isEmpty(mReplacePhoneBinding.mEditRegisterCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入原手机的验证码!");
                    return;
                }
                if (TextUtils.isEmpty(mReplacePhoneBinding.mEdtRegisterPhone.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的新手机号！");
                    return;
                }
                if (TextUtils.isEmpty(mReplacePhoneBinding.mEditRegisterCodeTwo.getText().toString().trim())) {
                    ToastUtil.showTextToas(this, "请输入您的新手机的验证码！");
                    return;
                }


                // When all four fields are filled the case just breaks; nothing further is done
                // here.
                break;
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTimerBut:
                // Each timer button starts its own countdown, independent of the other.
                mReplacePhoneBinding.mTimerBut.startTimer();
                break;
            case R.id.mTimerButTwo:
                mReplacePhoneBinding.mTimerButTwo.startTimer();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills txtTitle via the generated binding class; findRequiredViewAsType throws if the
        // layout lacks txt_Title.
        ButterKnife.bind(this);

    }
}

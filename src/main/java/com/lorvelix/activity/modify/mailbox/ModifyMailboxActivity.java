/*
 * Lets the user bind an email address to their account. The screen checks the email and code
 * fields before handing them to ModifyMailboxActivityModel, which makes the network calls and
 * updates this screen. initViews creates the binding and then the model, and onClick depends on
 * both fields being set. setListener sends the confirm button, the timer button and the title
 * bar's return icon to onClick.
 */
package com.lorvelix.activity.modify.mailbox;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityModifyMailboxBinding;

import java.util.regex.Pattern;

public class ModifyMailboxActivity extends BaseActivity implements View.OnClickListener {
    private ActivityModifyMailboxBinding mModifyMailboxBinding;
    private ModifyMailboxActivityModel mModifyMailboxActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mModifyMailboxBinding = DataBindingUtil.setContentView(ModifyMailboxActivity.this, R.layout.activity_modify_mailbox);
        // The model gets the binding so its callbacks can start the countdown on mTimerBut. That
        // is why it is built after the binding.
        mModifyMailboxActivityModel = new ModifyMailboxActivityModel(ModifyMailboxActivity.this, mModifyMailboxBinding);
    }

    @Override
    protected void initTitleData() {
        mModifyMailboxBinding.titleBar.txtTitle.setText("邮箱设置");
    }

    @Override
    protected void setListener() {
        mModifyMailboxBinding.mButSure.setOnClickListener(this);
        mModifyMailboxBinding.mTimerBut.setOnClickListener(this);
        mModifyMailboxBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Return:
                finish();
                break;
            case R.id.mButSure:
                // A field holding only spaces counts as empty after trim. The break leaves the
                // switch without sending anything.
                if (TextUtils.isEmpty(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim())){
                    ToastUtil.showTextToas(ModifyMailboxActivity.this,"邮箱不能为空");
                    break;
                }
                if (TextUtils.isEmpty(mModifyMailboxBinding.mEditRegisterCodeTwo.getText().toString().trim())){
                    ToastUtil.showTextToas(ModifyMailboxActivity.this,"验证码不能为空");
                    break;
                }

                if (isVaildEmail(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim().replaceAll(" ", ""))) {
                    mModifyMailboxActivityModel.bindEmail(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim().replaceAll(" ", ""),
                            mModifyMailboxBinding.mEditRegisterCodeTwo.getText().toString().trim().replaceAll(" ", ""));
                }else {
                    ToastUtil.showTextToasNew(ModifyMailboxActivity.this, "请输入正确的邮箱格式！");
                }

                break;
            // Asking for a code needs only a valid email, so the code field is not checked on this
            // path.
            case R.id.mTimerBut:
                if (TextUtils.isEmpty(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim())){
                    ToastUtil.showTextToas(ModifyMailboxActivity.this,"邮箱不能为空");
                    break;
                }

                if (isVaildEmail(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim().replaceAll(" ", ""))) {
                    mModifyMailboxActivityModel.sendEmailCode(mModifyMailboxBinding.mEditRegisterCode.getText().toString().trim().replaceAll(" ", ""));
                }else {
                    ToastUtil.showTextToasNew(ModifyMailboxActivity.this, "请输入正确的邮箱格式！");
                }

                break;
        }

    }



    public static boolean isVaildEmail(String strEmail){
        String strPattern = "[a-zA-Z0-9][a-zA-Z0-9._-]{2,16}[a-zA-Z0-9]@[a-zA-Z0-9]+\\.[a-zA-Z0-9]+";
        if (Pattern.matches(strPattern, strEmail)){
            return true;
        } else {
            return false;
        }
    }
}

/*
 * Screen for changing the user's nickname. The field is filled from the "nickName" intent extra
 * with the cursor at the end. On confirm, the trimmed text goes through a series of checks, and
 * only if all pass is it handed to ModifyNickNameActivityModel.modifyInfo. The return button
 * closes the screen without saving.
 */
package com.lorvelix.activity.modify;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.StringUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityModifyNickNameBinding;
import com.lorvelix.utils.ShareUtils;

/**
 * 修改昵称
 */
public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener {

    private ActivityModifyNickNameBinding mModifyNickNameBinding;

    private ModifyNickNameActivityModel mModifyNickNameActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding is created first because the model's constructor takes it.
        mModifyNickNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nick_name);
        mModifyNickNameActivityModel = new ModifyNickNameActivityModel(this, mModifyNickNameBinding);
    }

    @Override
    protected void initTitleData() {
        mModifyNickNameBinding.titleBar.txtTitle.setText("修改昵称");
        // Prefills only when the extra is non-empty. The selection is then placed after the last
        // character, so typing continues at the end.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("nickName"))) {
            mModifyNickNameBinding.mEditRegisterCode.setText(getIntent().getStringExtra("nickName"));
            mModifyNickNameBinding.mEditRegisterCode.setSelection(mModifyNickNameBinding.mEditRegisterCode.getText().toString().length());
        }
    }

    @Override
    protected void setListener() {
        mModifyNickNameBinding.mButSure.setOnClickListener(this);
        mModifyNickNameBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;

            // 修改昵称
            case R.id.mButSure:
                // The checks run in order and the first failure shows a toast and returns: empty,
                // special characters, shorter than 2, longer than 10, emoji. For example "  a "
                // trims to "a" and fails the length-2 check, while " ab " trims to "ab" and
                // passes. Lengths count Java chars from String.length.
                if (TextUtils.isEmpty(mModifyNickNameBinding.mEditRegisterCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(ModifyNickNameActivity.this, "昵称不能为空!");
                    return;
                }
                if (StringUtils.isSpecialChar(mModifyNickNameBinding.mEditRegisterCode.getText().toString().trim())) {
                    ToastUtil.showTextToas(ModifyNickNameActivity.this, "昵称不能含有特殊字符!");
                    return;
                }
                if (mModifyNickNameBinding.mEditRegisterCode.getText().toString().trim().length() < 2) {
                    ToastUtil.showTextToas(ModifyNickNameActivity.this, "昵称长度为（2-10个字符）!");
                    return;
                }
                if (mModifyNickNameBinding.mEditRegisterCode.getText().toString().trim().length() > 10) {
                    ToastUtil.showTextToas(ModifyNickNameActivity.this, "昵称不能超过10个字符!");
                    return;
                }
                // Unlike the earlier checks, this one looks at the untrimmed text.
                if (ShareUtils.containsEmoji(mModifyNickNameBinding.mEditRegisterCode.getText().toString())) {
                    ToastUtil.showTextToas(ModifyNickNameActivity.this, "暂不支持Emoji表情");
                    return;
                }

                // Only the nickname is sent. The portrait and sex arguments are passed as empty
                // strings; the argument order is portrait, nickname, sex.
                mModifyNickNameActivityModel.modifyInfo("", mModifyNickNameBinding.mEditRegisterCode.getText().toString().trim(), "");
                break;
        }

    }
}

/*
 * Puts the last typed text and phone number from DataKeeper back into the two fields, and writes
 * them back whenever the screen is left. It creates the model, which holds the category list, the
 * picture path and the submit call. Before submitting, the screen checks only that the text is not
 * blank and that a category is chosen; the phone number is passed on unchecked. Picked pictures
 * come back through onActivityResult and go to the model for upload.
 */
package com.lorvelix.activity.feedback.submit;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.ToastUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivitySubmitFeedbackBinding;

/**
 * Writes a feedback: a category, the text, a phone number and up to 9 pictures. The typed text and
 * phone are kept as a draft ("yijian_comment", "yijian_phone") until the feedback is accepted.
 */
public class SubmitFeedbackActivity extends BaseActivity implements View.OnClickListener {

    private SubmitFeedbackActivityModel mModel;
    private EditText mEtContent;
    private EditText mEtPhone;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ActivitySubmitFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_feedback);
        mEtContent = findViewById(R.id.et_feedback_content);
        mEtPhone = findViewById(R.id.et_feedback_phone);
        // The "" default leaves both fields empty when no draft has been stored.
        mEtContent.setText(DataKeeper.get(this, "yijian_comment", ""));
        mEtPhone.setText(DataKeeper.get(this, "yijian_phone", ""));
        mModel = new SubmitFeedbackActivityModel(this, binding);
        mModel.getFeedbacksort();
    }

    @Override
    protected void initTitleData() {
        ((TextView) findViewById(R.id.txt_Title)).setText("意见反馈");
    }

    @Override
    protected void setListener() {
        findViewById(R.id.img_Return).setOnClickListener(this);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                // Saved before finish(), because afterwards onPause sees isFinishing() and skips
                // saving.
                saveDraft();
                finish();
                break;
            case R.id.tv_feedback_submit:
                String content = mEtContent.getText().toString().trim();
                if (content.isEmpty()) {
                    ToastUtil.showTextToasNew(this, "请输入反馈内容");
                    return;
                }
                // A selection at or past getCount() means no category row is chosen, for example a
                // selection of 4 with 4 categories.
                if (mModel.mFeedbackCategoryAdapter.getSelectItem() >= mModel.mFeedbackCategoryAdapter.getCount()) {
                    ToastUtil.showTextToasNew(this, "请选择反馈类型");
                    return;
                }
                // The text is sent trimmed while the draft keeps it untrimmed; a null path is sent
                // as "" when no picture has been uploaded.
                mModel.addFeedback(mEtPhone.getText().toString().trim(), mModel.path == null ? "" : mModel.path, content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request leaves the pictures unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mModel.addNewImage(data);
            mModel.mMultipleImageUpload(mModel.selectListnewChange);
        }
    }

    @Override
    public void onBackPressed() {
        // Saved before super.onBackPressed(), which finishes the activity so that onPause no
        // longer saves.
        saveDraft();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Not when finishing: a finish after an accepted feedback must not store the draft again.
        if (!isFinishing()) {
            // Covers leaving without finishing, for example opening the picture picker, so the
            // typed text is stored then as well.
            saveDraft();
        }
    }

    private void saveDraft() {
        DataKeeper.put(this, "yijian_comment", mEtContent.getText().toString());
        DataKeeper.put(this, "yijian_phone", mEtPhone.getText().toString());
    }
}

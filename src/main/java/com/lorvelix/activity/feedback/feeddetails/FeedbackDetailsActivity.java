/*
 * Shows one submitted feedback entry and its reply. initViews binds the layout and hands it to a
 * view model that requests the entry and fills the views, while the activity only sets the title
 * and closes on the back button.
 */
package com.lorvelix.activity.feedback.feeddetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityFeedbackDetailsBinding;

public class FeedbackDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedbackDetailsBinding mFeedbackDetailsBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mFeedbackDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_details);
        // The model is not stored in a field, so the activity never touches it again after
        // starting the request.
        new FeedbackDetailsActivityModel(this, mFeedbackDetailsBinding).getFeedbackdetail();


    }

    @Override
    protected void initTitleData() {
        mFeedbackDetailsBinding.titleBar.txtTitle.setText("吐槽查看");
    }

    @Override
    protected void setListener() {
        mFeedbackDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return://左上角返回
                finish();
                break;

        }
    }
}

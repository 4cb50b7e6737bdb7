/*
 * Shows the list of feedback categories. On confirm it opens the submit screen with the chosen
 * category's id, or the login screen when no user is logged in. initViews binds the layout and
 * builds the view model, which owns the list adapter and fetches the categories. onClick reads the
 * adapter's selected item to get the id. The activity closes itself on the back button and
 * whenever a notice event arrives on the main thread.
 */
package com.lorvelix.activity.feedback.feedcategory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.feedback.FeedbackSortEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.feedback.submit.SubmitFeedbackActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityFeedbackCategoryBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackCategoryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedbackCategoryBinding mFeedbackCategoryBinding;
    private FeedbackCategoryActivityModel mFeedbackCategoryActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mFeedbackCategoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_category);
        // The model is built before getFeedbacksort is called, because the request's result is
        // written into the adapter that the model holds.
        mFeedbackCategoryActivityModel = new FeedbackCategoryActivityModel(this, mFeedbackCategoryBinding);
        mFeedbackCategoryActivityModel.getFeedbacksort();
    }

    @Override
    protected void initTitleData() {
        mFeedbackCategoryBinding.titleBar.txtTitle.setText("反馈类目");
    }

    @Override
    protected void setListener() {
        mFeedbackCategoryBinding.titleBar.imgReturn.setOnClickListener(this);
        mFeedbackCategoryBinding.mButFeedbackCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return://左上角返回
                finish();
                break;
            case R.id.mButFeedbackCategory://提交反馈类目
                if (PoisonousApplication.isLogin()) {
                    // Does nothing until categories have loaded, so the getItem call below is
                    // never reached on a missing or empty list.
                    if (mFeedbackCategoryActivityModel == null || mFeedbackCategoryActivityModel.mFeedbackCategoryAdapter == null ||
                            mFeedbackCategoryActivityModel.mFeedbackCategoryAdapter.getAllData() == null || mFeedbackCategoryActivityModel.mFeedbackCategoryAdapter.getAllData().size() <= 0) {
                        return;
                    }
                    // The "sort" extra carries the id of the item at the adapter's selected index.
                    // The model sets that index to the "其他" entry on load and to the tapped row on
                    // each click.
                    startActivity(new Intent(FeedbackCategoryActivity.this, SubmitFeedbackActivity.class)
                            .putExtra("sort", mFeedbackCategoryActivityModel.mFeedbackCategoryAdapter.getItem(mFeedbackCategoryActivityModel.mFeedbackCategoryAdapter.getSelectItem()).id));
                } else
                    startActivity(new Intent(FeedbackCategoryActivity.this, LoginActivity.class));
                break;

        }
    }

    /**
     * 信息标题通知
     *
     * @param mEventNoticeEntityModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFeedbackMsg(EventNoticeEntityModel mEventNoticeEntityModel) {
        try {
            // Both branches finish, so any notice closes the screen. A null mTypeTitle makes the
            // string switch throw a NullPointerException, which the catch logs, and the screen
            // then stays open.
            switch (mEventNoticeEntityModel.mTypeTitle) {
                case "意见反馈提交成功":
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

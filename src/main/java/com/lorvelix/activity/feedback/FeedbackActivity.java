/*
 * Shows the signed-in user's feedback list and leaves list loading to FeedbackActivityModel, which
 * owns the page counter and the adapter. The activity inflates its binding, builds the model
 * around it and asks for page 1. The header texts and the click handlers are set in separate
 * BaseActivity hooks. The feedback button opens the submit screen for a logged-in user and the
 * login screen otherwise. An EventBus notice, whatever its title, resets the counter and reloads
 * page 1 on the main thread.
 */
package com.lorvelix.activity.feedback;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.lorvelix.R;
import com.lorvelix.activity.feedback.submit.SubmitFeedbackActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityFeedbackBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener{
    private FeedbackActivityModel mFeedbackActivityModel;
    private ActivityFeedbackBinding mFeedbackBinding;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The model's constructor receives this binding and works on its views, so the binding
        // must exist before the model is created.
        mFeedbackBinding= DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        mFeedbackActivityModel = new FeedbackActivityModel(this, mFeedbackBinding);
        // The counter is set to 1 before the first request. Later callbacks compare their own page
        // with it, and a reply for a page above the counter is dropped.
        mFeedbackActivityModel.page=1;
        mFeedbackActivityModel.getFeedbackList(mFeedbackActivityModel.page);
    }

    @Override
    protected void initTitleData() {
        mFeedbackBinding.txtTitle.setText("官方吐槽");
        mFeedbackBinding.tvGroup.setText("官方反馈群QQ：100000000");
    }

    @Override
    protected void setListener() {
        mFeedbackBinding.mButWantFeedback.setOnClickListener(this);
        mFeedbackBinding.imgReturn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the feedback button get this listener in setListener, so any
        // other id matches no case and does nothing.
        switch (v.getId()){
            case R.id.img_Return:
                FeedbackActivity.this.finish();
                break;
            case R.id.mButWantFeedback:
                // The login state is checked on each tap, so a user who logs in and comes back
                // goes to the submit screen on the next tap.
                if (PoisonousApplication.isLogin()){
                    startActivity(new Intent(this, SubmitFeedbackActivity.class));
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Runs on the main thread because the reload goes on to change the RecyclerView, the refresh
     * layout and the empty view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mFeedbackMsg(EventNoticeEntityModel model) {
        try {
            // The submit-success title and every other title lead to the same reload of page 1. A
            // null title makes the String switch throw, and the catch below only logs it.
            switch (model.mTypeTitle) {
                case "意见反馈提交成功":
                    mFeedbackActivityModel.page=1;
                    mFeedbackActivityModel.getFeedbackList(mFeedbackActivityModel.page);
                    break;

                default:
                    mFeedbackActivityModel.page=1;
                    mFeedbackActivityModel.getFeedbackList(mFeedbackActivityModel.page);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

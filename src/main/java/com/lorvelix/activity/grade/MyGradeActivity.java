/*
 * Shows the user's experience-level screen and sends taps on its rows to other screens. initViews
 * inflates the binding and creates a MyGradeActivityModel, which fills in the level data and keeps
 * the response in gradeEntityModel. onClick reads the two web links from that field. The history
 * row needs a login, and the two link rows do nothing until the level response has arrived with a
 * non-empty URL.
 */
package com.lorvelix.activity.grade;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.activity.experience.ExperienceActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.task.MyMissionActivity;
import com.lorvelix.databinding.ActivityMyGradeBinding;
import com.lorvelix.utils.IntentUtils;

public class MyGradeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMyGradeBinding mMyGradeBinding;
    /**
     * Holds gradeEntityModel once the level request succeeds; the link rows read it on every tap.
     */
    private MyGradeActivityModel mMyGradeActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mMyGradeBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_grade);
        mMyGradeActivityModel = new MyGradeActivityModel(this, mMyGradeBinding);
    }

    @Override
    protected void initTitleData() {
        mMyGradeBinding.titleBar.txtTitle.setText("经验等级");
    }

    @Override
    protected void setListener() {

        // This activity is the listener for every view; a view whose id has no case in onClick
        // does nothing when tapped.
        mMyGradeBinding.mLinHistory.setOnClickListener(this);
        mMyGradeBinding.mLinTuiJian.setOnClickListener(this);
        mMyGradeBinding.mLinDaoPian.setOnClickListener(this);
        mMyGradeBinding.mLinYuePiao.setOnClickListener(this);
        mMyGradeBinding.mLinClassEquity.setOnClickListener(this);
        mMyGradeBinding.mLinGainExperience.setOnClickListener(this);
        mMyGradeBinding.titleBar.LinBaseTile.setOnClickListener(this);
        mMyGradeBinding.renwuimag.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.renwuimag:
                //任务
                startActivity(new Intent(MyGradeActivity.this, MyMissionActivity.class));
                break;
            case R.id.mLinHistory:
                // Login is checked when the row is tapped, so a user who logs in and comes back
                // reaches the experience screen on the next tap.
                if (PoisonousApplication.isLogin()) {
                    //经验
                    startActivity(new Intent(MyGradeActivity.this, ExperienceActivity.class));
                } else {
                    startActivity(new Intent(MyGradeActivity.this, LoginActivity.class));
                }
                break;
            case R.id.mLinClassEquity:

                // Each link in the chain is checked because gradeEntityModel stays null until the
                // network reply is parsed, and the reply may hold no URL; in either case the tap
                // is ignored.
                if (mMyGradeActivityModel != null && mMyGradeActivityModel.gradeEntityModel != null && !TextUtils.isEmpty(mMyGradeActivityModel.gradeEntityModel.levelwelfareUrl)) {
                    IntentUtils.startIntentWebUrl(MyGradeActivity.this, mMyGradeActivityModel.gradeEntityModel.levelwelfareUrl, "等级权益");
                }
                break;
            case R.id.mLinGainExperience:
                if (mMyGradeActivityModel != null && mMyGradeActivityModel.gradeEntityModel != null && !TextUtils.isEmpty(mMyGradeActivityModel.gradeEntityModel.experienceUrl)) {
                    IntentUtils.startIntentWebUrl(MyGradeActivity.this, mMyGradeActivityModel.gradeEntityModel.experienceUrl, "如何获得经验值");
                }
                break;

        }
    }
}

/*
 * Shows a task screen whose buttons either claim a reward or send the user to the main screen,
 * based on status fields of a task entity held by the companion model. initViews binds the layout
 * and creates that model, and onResume then calls its myTask method. Every button handler reads
 * mUserMyTaskEntityModel from the model, so the handlers do nothing while that entity is null. For
 * each task except sign-in, a status of 1 calls the matching reward method on the model. Any other
 * status posts a MainLogin event whose notice is "1" on the default EventBus and starts
 * MainActivity, while sign-in is blocked only when its status is 2.
 */
package com.lorvelix.activity.task;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.MainLogin;
import com.example.ydcomment.utils.DateTimeUtils;
import com.lorvelix.R;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.ActivityMyMissionBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的任务
 */

public class MyMissionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in initViews; the title and every listener reach their views through it, so
     * initTitleData and setListener depend on initViews having run first.
     */
    private ActivityMyMissionBinding mMyMissionBinding;//统一管理
    /**
     * Shared by all handlers, which read its mUserMyTaskEntityModel field directly, so each click
     * acts on whatever state the model holds at that moment.
     */
    private MyMissionActivityModel mMyMissionActivityModel;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // DataBindingUtil.setContentView inflates activity_my_mission, attaches it as this
        // activity's content and returns the generated binding for that layout.
        mMyMissionBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_mission);

        // The model gets both the activity and the binding, so it works with the same views the
        // listeners below use.
        mMyMissionActivityModel = new MyMissionActivityModel(this, mMyMissionBinding);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Guards a resume that arrives before the model exists; without it the myTask call would
        // throw a NullPointerException.
        if (null == mMyMissionActivityModel) {
            return;
        }
        // Runs on every return to the foreground, including when the user comes back from the
        // MainActivity that the handlers below open.
        mMyMissionActivityModel.myTask();
    }




    @Override
    protected void initTitleData() {
        mMyMissionBinding.txtTitle.setText("我的任务");
    }

    @Override
    protected void setListener() {
        // The back arrow is routed through this activity's onClick, while each task button gets
        // its own NoDoubleClickListener.
        mMyMissionBinding.imgReturn.setOnClickListener(this);
        //签到submit
        mMyMissionBinding.mTvSignIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This guard and the next one repeat in every handler: a click that arrives before
                // the model or its task entity exists is dropped without any feedback.
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Only the value 2 stops sign-in here; any other value, including 0 or 1, goes on
                // to setSign.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskQiandao == 2) {
                    return;
                }

                // The date argument is computed from DateTimeUtils.getTodayDate when the button is
                // clicked, not when the screen was opened.
                mMyMissionActivityModel.setSign(DateTimeUtils.getTodayDate());
            }
        });
        //吐槽start taskTucao
        mMyMissionBinding.mTvMissionTwoStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // This pattern is shared by the task buttons that follow: status 1 claims the
                // reward, and 0, 2 or any other value falls to the else branch and navigates away.
                // For example, taskTucao 1 calls getTsukkomiReward, while taskTucao 0 opens
                // MainActivity.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskTucao == 1) {
                    //点击领取
                    mMyMissionActivityModel.getTsukkomiReward();
                } else {
                    //跳到主界面
                    MainLogin mMainLogin=new MainLogin();
                    // The event is posted before MainActivity is started. A plain EventBus post
                    // reaches only subscribers registered at that moment, so it goes to receivers
                    // already running, not to an activity created by the launch below.
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);

                    // No intent flags are set, so the launch mode declared for MainActivity
                    // decides whether a new instance is created. This screen is not finished and
                    // stays on the back stack.
                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }

            }
        });
        //书评 shuping
        mMyMissionBinding.mTvShuPingStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Same branch as the other task buttons, keyed on taskShuping, with
                // getCommentsReward as the claim call.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskShuping == 1) {
                    //点击领取
                    mMyMissionActivityModel.getCommentsReward();
                } else {
                    //跳到主界面
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);

                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }
            }
        });
        //推荐票start taskTuijianpiao
        mMyMissionBinding.mTvTuiJianPiaoStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }

                // Keyed on taskTuijianpiao; a value of 1 calls getTuijianpiaoReward, and any other
                // value runs the post-then-launch sequence.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskTuijianpiao == 1) {
                    //点击领取
                    mMyMissionActivityModel.getTuijianpiaoReward();
                } else {
                    //跳到主界面
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);

                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }
            }
        });
        //打赏start //taskDashang
        mMyMissionBinding.mTvDaShangStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Keyed on taskDashang; a value of 1 calls getDashangReward, and otherwise the
                // same post-then-launch order as the other handlers runs.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskDashang == 1) {
                    //点击领取 获取打赏奖励
                    mMyMissionActivityModel.getDashangReward();
                } else {
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);
                    //跳到主界面
                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }
            }
        });
        //订阅start taskDingyue
        mMyMissionBinding.mTvDingYueStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Keyed on taskDingyue; a value of 1 calls getSubscribeBookReward.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskDingyue == 1) {
                    //点击领取
                    mMyMissionActivityModel.getSubscribeBookReward();
                } else {
                    //跳到主界面
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);

                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }


            }
        });

        //分享start taskShare
        mMyMissionBinding.mTvFenXiangStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Keyed on taskShare; a value of 1 calls getShareReward, and otherwise the else
                // branch only navigates, with no sharing done on this screen.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskShare == 1) {
                    //点击领取
                    mMyMissionActivityModel.getShareReward();
                } else {

                    //进入主界面
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);
                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);



                }


            }
        });

        //礼包start taskDone
        mMyMissionBinding.mTvLiBaoStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Keyed on taskDone; a value of 1 calls getGiftbagReward.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskDone == 1) {
                    //点击领取
                    mMyMissionActivityModel.getGiftbagReward();
                } else {
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);

                    //跳到主界面
                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }
            }
        });

        //捶更 taskDaopian
        mMyMissionBinding.mTvChuiGenStart.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (null == mMyMissionActivityModel) {
                    return;
                }
                if (null == mMyMissionActivityModel.mUserMyTaskEntityModel) {
                    return;
                }
                // Keyed on taskDaopian; a value of 1 calls getChuiGenReward.
                if (mMyMissionActivityModel.mUserMyTaskEntityModel.taskDaopian == 1) {
                    //点击领取
                    mMyMissionActivityModel.getChuiGenReward();
                } else {
                    MainLogin mMainLogin=new MainLogin();
                    mMainLogin.setmNotice("1");
                    EventBus.getDefault().post(mMainLogin);
                    //跳到主界面
                    Intent mIntent = new Intent(MyMissionActivity.this, MainActivity.class);
                    startActivity(mIntent);

                }
            }
        });

        // This view is routed to onClick, which reacts only to the img_Return id, so a click here
        // has no effect unless the view carries that id.
        mMyMissionBinding.mLinBaseHead.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The check compares view ids, so one handler can serve several views; any id other than
        // img_Return is ignored.
        if (v.getId() == R.id.img_Return) {
            finish();
        }
    }
}

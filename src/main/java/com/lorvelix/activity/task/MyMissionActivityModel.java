/*
 * Drives a task screen: myTask posts the user ID with a signature and copies the returned
 * UserMyTaskEntityModel onto the bound views. setSign and the eight get…Reward methods each post
 * to their own BaseUserSus endpoint, toast the server message and, on success, call myTask again
 * so every row shows its new state. setTextViewStart turns one task status code into a row
 * button's text, look and enabled flag. Every request is built the same way: a TreeMap of
 * parameters, a "sign" entry added last, and the map sent as a JSON body.
 */
package com.lorvelix.activity.task;

import android.widget.TextView;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserMyTaskEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityMyMissionBinding;

import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Binds the MyMissionActivity screen to its generated ActivityMyMissionBinding, and reaches both
 * through getActivity() and getBinding().
 */
public class MyMissionActivityModel extends BaseActivityViewModel<MyMissionActivity, ActivityMyMissionBinding> {
    private Random mRandom;
    /**
     * Stays null until the first successful myTask response, and is replaced on each later
     * refresh; a failed parse can also leave it null.
     */
    public UserMyTaskEntityModel mUserMyTaskEntityModel;

    public MyMissionActivityModel(MyMissionActivity activity, ActivityMyMissionBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // Only sets the initial view state and sends no request, so server task data appears only
        // after myTask is called.
        setMyMissionData();
    }

    /**
     * Builds a MyMissionAdapter of six identical "1" entries and zeroes the progress arc. The
     * strings themselves never change what a row shows, because the adapter styles rows by
     * position only.
     */
    public void setMyMissionData() {

        MyMissionAdapter myMissionAdapter = new MyMissionAdapter(getActivity());
        myMissionAdapter.clear();

        myMissionAdapter.add("1");
        myMissionAdapter.add("1");
        myMissionAdapter.add("1");
        myMissionAdapter.add("1");
        myMissionAdapter.add("1");
        myMissionAdapter.add("1");

        // Starts the arc at 0 so it shows no progress until myTask writes the server's value.
        getBinding().arcProgressView.setProgress(0);

    }

    public void myTask() {
        // A TreeMap keeps keys in ascending String order, so "UserID" always comes before "sign",
        // which fixes the order in which createSign sees the parameters.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        // The signature is computed while the map holds only UserID, so it covers every parameter
        // except itself; putting it before other keys would leave them out of the signed set.
        map.put("sign", HttpBaseParamUtils.createSign(map));

        // The request body is the whole map, signature included, serialised as UTF-8 JSON.
        BaseUserSus.myTask(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // The callback delivers a generic Object, so it is turned back into JSON and
                    // parsed into the typed model; this is the only place the model's fields
                    // become readable.
                    String taskJson = new Gson().toJson(object);
                    mUserMyTaskEntityModel = ParseUtils.parseJsonObject(taskJson, UserMyTaskEntityModel.class);
                    // A null parse result skips every view update, so the screen keeps whatever it
                    // showed before.
                    if (mUserMyTaskEntityModel != null) {
                        // Eight task rows take their button state from the matching status field.
                        // For example, taskShare = 1 gives the claim-reward style, and taskDone =
                        // 2 gives the disabled completed style.
                        setTextViewStart(mUserMyTaskEntityModel.taskTucao, getBinding().mTvMissionTwoStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskShuping, getBinding().mTvShuPingStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskTuijianpiao, getBinding().mTvTuiJianPiaoStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskDashang, getBinding().mTvDaShangStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskDingyue, getBinding().mTvDingYueStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskShare, getBinding().mTvFenXiangStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskDone, getBinding().mTvLiBaoStart);
                        setTextViewStart(mUserMyTaskEntityModel.taskDaopian, getBinding().mTvChuiGenStart);
                        // Sign-in is treated as done only when taskQiandao equals exactly 2; any
                        // other value shows the plain sign-in label.
                        getBinding().mTvSignIn.setText(mUserMyTaskEntityModel.taskQiandao == 2 ? "已签到" : "签到");
                        getBinding().jinyanTex.setText("+"+mUserMyTaskEntityModel.nowExperience);
                        getBinding().arcProgressView.setProgress(mUserMyTaskEntityModel.progress);
                        // Each reward label is the server's experience count followed by a fixed
                        // suffix. For example, a value of 10 shows as "10经验值 ".
                        getBinding().mTvMissionOnt.setText(mUserMyTaskEntityModel.taskQiandaoExperience + "经验值 ");
                        getBinding().mTvMissionTwo.setText(mUserMyTaskEntityModel.taskTucaoExperience + "经验值 ");
                        getBinding().mTvMissionReview.setText(mUserMyTaskEntityModel.taskShupingExperience + "经验值 ");
                        getBinding().mTvTuiJianPiao.setText(mUserMyTaskEntityModel.taskTuijianpiaoExperience + "经验值 ");
                        getBinding().mTvDaShang.setText(mUserMyTaskEntityModel.taskDashangExperience + "经验值 ");
                        getBinding().mTvDingYue.setText(mUserMyTaskEntityModel.taskDingyueExperience + "经验值 ");
                        getBinding().mTvFenXiang.setText(mUserMyTaskEntityModel.taskShareExperience + "经验值 ");
                        // The gift-bag row combines three rewards, experience, coins and the
                        // in-app currency, into one string.
                        getBinding().mTvLiBao.setText(mUserMyTaskEntityModel.taskDoneExperience + "经验值 " + mUserMyTaskEntityModel.taskDoneRecommendVotes + "硬币 " + mUserMyTaskEntityModel.taskDoneWsMoney + " 萌币");

                        if (mUserMyTaskEntityModel.taskQiandao == 2) {
                            getBinding().mTvSignIn.setBackgroundResource(R.drawable.sign_style);
                            getBinding().mTvSignIn.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                            getBinding().mTvSignIn.setEnabled(false);
                        } else {
                            getBinding().mTvSignIn.setBackgroundResource(R.drawable.to_task_finish);
                            getBinding().mTvSignIn.setTextColor(getActivity().getResources().getColor(R.color.color_FC561E));
                            getBinding().mTvSignIn.setEnabled(true);
                        }

                    }

                } catch (Exception e) {
                    // Any exception in the update stops it partway, so views earlier in the block
                    // keep their new values and later ones keep their old ones.
                    e.printStackTrace();
                }
            }

            // A failed refresh does nothing, so the screen stays as it was and no message is
            // shown.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * Maps a status code onto a row's button: 0 means not started and stays tappable; 1 means the
     * reward can be claimed and stays tappable; every other value, including 2 or a negative
     * number, shows completed and disables the button.
     */
    public void setTextViewStart(int type, TextView textView) {
        switch (type) {
            case 0:
                textView.setEnabled(true);
                textView.setText("去完成");
                textView.setBackgroundResource(R.drawable.to_task_finish);
                textView.setTextColor(getActivity().getResources().getColor(R.color.color_FC561E));
                break;

            case 1:
                textView.setEnabled(true);
                textView.setText("领取奖励");
                textView.setBackgroundResource(R.drawable.round_color_ff5d12_change_color_ff902d);
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;

            default:
                // The default branch disables the button, so an unexpected status from the server
                // can never trigger a claim.
                textView.setEnabled(false);
                textView.setText("已完成");
                textView.setBackgroundResource(R.drawable.sign_style);
                textView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                break;
        }


    }


    /**
     * Sends a sign-in for the given date string. The date is added before the signature so the
     * signature covers it; the keys sort as "UserID", "date", "sign".
     */
    public void setSign(String date) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("date", date);
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.setSign(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);
                    // After a successful sign-in the whole task list is fetched again, because one
                    // sign-in can change experience, progress and other rows.
                    myTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                // On failure the server message is shown and no refresh runs, so the button keeps
                // its enabled state.
                ToastUtil.showTextToas(getActivity(), msg);
            }
        });
    }


    /**
     * Claims one task's reward with only UserID and its signature, then refreshes. The seven
     * reward methods that follow work the same way and differ only in which BaseUserSus call they
     * make.
     */
    public void getTsukkomiReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getTsukkomiReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // The refresh is what turns this row from claimable (1) to completed, since
                    // the response here is used only for its message.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });


    }


    /**
     * Claims the reward tied to taskShuping's row: it posts the same signed UserID, toasts the
     * reply and refreshes.
     */
    public void getCommentsReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getCommentsReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // If the claim succeeds, refreshing makes myTask re-read taskShuping and
                    // redraw the row.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });


    }


    /**
     * Claims the reward whose row shows taskTuijianpiao; the flow is the same signed post, toast
     * and refresh.
     */
    public void getTuijianpiaoReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getTuijianpiaoReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // The refresh also updates the progress arc and the earned-experience label,
                    // not just this row.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });


    }

    /**
     * Claims the reward whose row shows taskDashang; a failure only shows a toast.
     */
    public void getDashangReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getDashangReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // Refreshes after the claim so the taskDashang row shows the server's new
                    // status.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });
    }




    /**
     * Claims the reward whose row shows taskDingyue, using the same signed single-parameter body.
     */
    public void getSubscribeBookReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getSubscribeBookReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // Refreshes so the taskDingyue row and the totals change together.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });
    }



    /**
     * Claims the reward whose row shows taskShare; the status codes it moves through are those
     * handled by setTextViewStart.
     */
    public void getShareReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getShareReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // Refreshes after the claim; without it the share row would stay in the
                    // claimable style.
                    myTask();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });
    }


    /**
     * Claims the reward whose row shows taskDone, the gift-bag row whose text lists experience,
     * coins and currency.
     */
    public void getGiftbagReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getGiftbagReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // Refreshes so the gift-bag row and its combined reward text are re-read from
                    // the server.
                    myTask();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });
    }

    /**
     * Claims the reward whose row shows taskDaopian, the last of the eight claim endpoints.
     */
    public void getChuiGenReward() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));

        BaseUserSus.getChuiGenReward(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    ToastUtil.showTextToas(getActivity(), msg);

                    // Refreshes after the claim; like every other reward method, it skips the
                    // refresh when the call fails.
                    myTask();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

                ToastUtil.showTextToas(getActivity(), msg);

            }
        });
    }

}

/*
 * Fetches the current user's level data and pushes it into the grade screen's binding. myLevel
 * sends the user id with a sign and parses the reply into GradeEntityModel. It keeps the result in
 * gradeEntityModel for the activity's link rows, then fills the progress widgets and labels.
 * Server errors are shown as a toast; failures while parsing or filling views are only logged.
 */
package com.lorvelix.activity.grade;

import com.example.ydcomment.Interface.GradeInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.grade.GradeEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.databinding.ActivityMyGradeBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyGradeActivityModel extends BaseActivityViewModel<MyGradeActivity, ActivityMyGradeBinding> {
    /**
     * Null until a reply succeeds; MyGradeActivity checks it before using its URLs.
     */
    public GradeEntityModel gradeEntityModel;

    public MyGradeActivityModel(MyGradeActivity activity, ActivityMyGradeBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // Loading starts in initView, so the request is part of the model's own setup rather than
        // something the activity calls.
        myLevel();
    }


    /**
     * 等级
     */
    public void myLevel() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // The sign is added after UserID, so it is computed from the user id alone.
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        GradeInterfaceSus.myLevel(MyGradeActivityModel.this.getActivity(), MyGradeActivityModel.this.getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new GradeInterfaceSus.GradeModelRequest() {
            @Override
            public void onSuccess(Object result, String message) {
                try {
                    gradeEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(result), GradeEntityModel.class);
                    if (gradeEntityModel != null) {
                        // The target given to the custom progress view is experience plus upgrade:
                        // with experience 120 and upgrade 80 it receives "200" as the target and
                        // "120" as the current value.
                        MyGradeActivityModel.this.getBinding().myProgressBar.setLv(gradeEntityModel.level, gradeEntityModel.nextLevel, gradeEntityModel.progress, (gradeEntityModel.experience + gradeEntityModel.upgrade) + "", gradeEntityModel.experience + "");
                        MyGradeActivityModel.this.getBinding().progressBar1.setProgress(gradeEntityModel.progress);
                        // These labels add per-day or per-month units to the allowances of the
                        // current level.
                        MyGradeActivityModel.this.getBinding().mTvTuiJianPiao.setText(gradeEntityModel.nowRecommendedVotes + "个/天");
                        MyGradeActivityModel.this.getBinding().mTvDaoPian.setText(gradeEntityModel.nowBlade + "张/月");
                        MyGradeActivityModel.this.getBinding().mTvYuePiao.setText(gradeEntityModel.nowMonthlyTickets + "张/月");
                        MyGradeActivityModel.this.getBinding().mTvLvDJ.setText("当前等级Lv" + gradeEntityModel.level);
                        MyGradeActivityModel.this.getBinding().mTvDJJingYan.setText("我的经验值：" + gradeEntityModel.experience);
                        // With nextLevel 3 and upgrade 80, this line says 80 experience points are
                        // still needed to reach Lv3 and urges the user to do tasks.
                        MyGradeActivityModel.this.getBinding().mTvChaJingYan.setText("距离升到Lv" + gradeEntityModel.nextLevel + "还差" + gradeEntityModel.upgrade + "经验值，快去做任务领取经验吧！");

                    }
                } catch (Exception e) {
                    // Any exception while filling the views is logged, and the labels already set
                    // stay as they are.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToas(MyGradeActivityModel.this.getActivity(), msg);
            }

        });
    }
}

/*
 * Lists the books of one category, whose title arrives in the launching Intent. Layout, list
 * loading and the filter dialogs live in ClassificationDetailsActivityModel, which gets the data
 * binding. This activity handles the title, routes the four filter bars and the back button to the
 * model, and shows or hides the no-data view when an event arrives.
 */
package com.lorvelix.activity.classification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.FicationBean;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityClassificationDetailsBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassificationDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityClassificationDetailsBinding activityClassificationDetailsBinding;

    /**
     * Declared but not read in this class; the category id extra is not loaded here.
     */
    private String id;
    private String title;
    private ClassificationDetailsActivityModel classificationDetailsActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        activityClassificationDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_classification_details);
        // The model takes the binding, so every method below that touches
        // activityClassificationDetailsBinding needs initViews to have run first.
        classificationDetailsActivityModel = new ClassificationDetailsActivityModel(this, activityClassificationDetailsBinding);
    }

    @Override
    protected void initTitleData() {
        // Comes from the "title" extra put by ClassificationActivity.
        title = getIntent().getStringExtra("title");
        activityClassificationDetailsBinding.titleBar.txtTitle.setText(title);
    }

    @Override
    protected void setListener() {
        activityClassificationDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
        activityClassificationDetailsBinding.llGenxin.setOnClickListener(this);
        activityClassificationDetailsBinding.llZishu.setOnClickListener(this);
        activityClassificationDetailsBinding.llPaixu.setOnClickListener(this);
        activityClassificationDetailsBinding.llShaixuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.ll_genxin:
                // The genxin, zishu and paixu bars all open the same dialog, told apart by the
                // codes 1, 2 and 3.
                classificationDetailsActivityModel.showPostCommentDialog(1);
                break;
            case R.id.ll_zishu:
                classificationDetailsActivityModel.showPostCommentDialog(2);
                break;
            case R.id.ll_paixu:
                classificationDetailsActivityModel.showPostCommentDialog(3);
                break;
            case R.id.ll_shaixuan:
                // The screening bar opens its own dialog instead of using a code.
                classificationDetailsActivityModel.showScreenDialog();
                break;
        }
    }


    /**
     * 是否显示无数据
     *
     * @param FicationBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FicationBean(FicationBean FicationBean) {
        // Events that come after the activity is destroyed, or that are null, are ignored so no
        // view of a dead screen is touched.
        if (isDestroyed() || FicationBean == null) {
        } else {
            // Only the notice value "1" shows the no-data view; any other value hides it.
            if (FicationBean.getmNotice().equals("1")) {
                activityClassificationDetailsBinding.noData.setVisibility(View.VISIBLE);
            } else {
                activityClassificationDetailsBinding.noData.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows the detail page for one special-topic comment: it binds activity_comment_details, styles
 * the status bar and title bar, and asks SpecialCommentDetailsActivityModel to load page 1 of
 * replies for the commentsID intent extra. The compose button opens SpecialPublishDialogActivity
 * seeded from the loaded reply. An EventBus notice reloads page 1 so a newly posted reply appears.
 */
package com.lorvelix.activity.specialcomdetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialCommentDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCommentDetailsBinding mCommentDetailsBinding;
    private SpecialCommentDetailsActivityModel mSpecialCommentDetailsActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mCommentDetailsBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_comment_details);
     // Requests dark status-bar text through ImmersionBar, to go with the white title background
     // set in initTitleData.
     changeStatusBarTextColor();
           mSpecialCommentDetailsActivityModel
                   =new SpecialCommentDetailsActivityModel(this,mCommentDetailsBinding);
        // page is reset before the request so the model fetches the first page; a missing
        // commentsID extra falls back to 0.
        mSpecialCommentDetailsActivityModel.page=1;
        mSpecialCommentDetailsActivityModel.specialReplyDetail(getIntent().getIntExtra("commentsID",0),mSpecialCommentDetailsActivityModel.page);

    }

    private void changeStatusBarTextColor() {
        //设置状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initTitleData() {
        mCommentDetailsBinding.titleBar.mLinBaseHead.setBackgroundColor(Color.parseColor("#ffffff"));
        mCommentDetailsBinding.titleBar.txtTitle.setTextColor(Color.parseColor("#373737"));
        mCommentDetailsBinding.titleBar.txtTitle.setText("评论详情");
        mCommentDetailsBinding.titleBar.imgReturn.setImageResource(R.drawable.ic_arrow_left_black );
    }

    @Override
    protected void setListener() {
        mCommentDetailsBinding.mTvStartComment.setOnClickListener(this);
        mCommentDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTvStartComment:
                // Reads replyObj from the loaded detail, so the button works only after
                // specialReplyDetail has filled mSpecialCommentUserEntityModels. pid and
                // commentsID come from that reply, specialsubjectID is forwarded from this
                // screen's own intent, and mCommentType is 0.
                startActivity(new Intent(this, SpecialPublishDialogActivity.class).
                        putExtra("pid",mSpecialCommentDetailsActivityModel.mSpecialCommentUserEntityModels.replyObj.id)
                        .putExtra("specialsubjectID",getIntent().getIntExtra("specialsubjectID",0))
                        .putExtra("commentsID",mSpecialCommentDetailsActivityModel.mSpecialCommentUserEntityModels.replyObj.commentsID)
                        .putExtra("mCommentType",0));
                break;
        }
    }

    /**
     * Delivered on the main thread. Every notice type, including the named one, resets page to 1
     * and reloads. A null mTypeTitle throws inside the switch, and that exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel mEventCommentEntity) {
        try {
            switch (mEventCommentEntity.mTypeTitle) {
                case "专题评论回复成功":
                    mSpecialCommentDetailsActivityModel.page=1;
                    mSpecialCommentDetailsActivityModel.specialReplyDetail(getIntent().getIntExtra("commentsID",0),mSpecialCommentDetailsActivityModel.page);

                break;
                default:
                    mSpecialCommentDetailsActivityModel.page=1;
                    mSpecialCommentDetailsActivityModel.specialReplyDetail(getIntent().getIntExtra("commentsID",0),mSpecialCommentDetailsActivityModel.page);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}

/*
 * Shows the detail screen for an author-says post and its comments, with a white title bar and
 * dark status-bar text. initViews binds the layout, creates the WritersSayActivityModel that loads
 * and renders data into the binding, and requests the first page of 10 comments for the
 * "commentsID" extra. A tap on the comment bar sends logged-out users to login; otherwise it opens
 * the comment publisher once post details have loaded. PersonChange and LoginRefresh events reload
 * page 1 on the main thread.
 */
package com.lorvelix.activity.writersdeils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.PersonChange;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;
import com.lorvelix.utils.IntentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:作者说详情
 */
public class WritersSayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookPostDetailsBinding mBookPostDetailsBinding;
    WritersSayActivityModel mWritersSayActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the model is built, because the model receives it and the
        // later title and listener setup dereference it.
        mBookPostDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_post_details);
        changeStatusBarTextColor();
        mWritersSayActivityModel = new WritersSayActivityModel(this, mBookPostDetailsBinding);
        // Page is reset to 1 before the first request, and that same field is passed as the page
        // argument.
        mWritersSayActivityModel.page = 1;
        // A missing extra yields 0, which is sent to the server as the comment id.
        int commentsID = getIntent().getIntExtra("commentsID", 0);
        //评论详情
        mWritersSayActivityModel.commentsDetail(commentsID, mWritersSayActivityModel.page, 10);
    }

    @Override
    protected void initTitleData() {
        mBookPostDetailsBinding.titleBar.mLinBaseHead.setBackgroundColor(Color.parseColor("#ffffff"));
        mBookPostDetailsBinding.titleBar.txtTitle.setTextColor(Color.parseColor("#373737"));
        mBookPostDetailsBinding.titleBar.txtTitle.setText("帖子详情");
        mBookPostDetailsBinding.titleBar.imgReturn.setImageResource(R.drawable.ic_arrow_left_black);
    }

    private void changeStatusBarTextColor() {
        // Dark status-bar icons suit the white title background set in initTitleData.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void setListener() {
        mBookPostDetailsBinding.mLinBean.setOnClickListener(this);
        mBookPostDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLinBean: {
                if (!PoisonousApplication.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // CommentsObj supplies the BookID and post id for the publisher, so taps are
                // ignored until the detail response has filled it.
                if (mWritersSayActivityModel.mWritersSayEntityModels == null || mWritersSayActivityModel.mWritersSayEntityModels.CommentsObj == null) {
                    return;
                }
                //publishCommentType 6:作者说评论
                IntentUtils.startsIntentPublishComment(this, mWritersSayActivityModel.mWritersSayEntityModels.CommentsObj.BookID, getIntent().getIntExtra("pid", 0), 6, mWritersSayActivityModel.mWritersSayEntityModels.CommentsObj.id);
            }
            break;
            case R.id.img_Return: {
                finish();
            }
            break;
        }
    }

    /**
     * Reloads page 1 with size 10, no matter what page the model currently holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(PersonChange mEvent) {
        if (mWritersSayActivityModel != null) {
            mWritersSayActivityModel.commentsDetail(getIntent().getIntExtra("commentsID", 0), 1, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh mEvent) {
        if (mWritersSayActivityModel != null) {
            mWritersSayActivityModel.commentsDetail(getIntent().getIntExtra("commentsID", 0), 1, 10);
        }
    }
}

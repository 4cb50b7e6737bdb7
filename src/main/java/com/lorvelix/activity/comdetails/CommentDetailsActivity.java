/*
 * Shows the replies to one comment, loaded through CommentDetailsActivityModel with the BookID and
 * commentsID intent extras. The start-comment button checks the network first and the login
 * second. It then opens PublishDialogActivity or LoginActivity. EventBus handlers on the main
 * thread reload the replies after a CommentChange or LoginRefresh event. setListener reads the
 * binding, so initViews must run before it.
 */
package com.lorvelix.activity.comdetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDetailsActivity extends BaseActivity implements View.OnClickListener {
    CommentDetailsActivityModel mCommentDetailsActivityModel;
    private ActivityCommentDetailsBinding mCommentDetailsBinding;
     int change_num;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mCommentDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_details);
        changeStatusBarTextColor();
        change_num = getIntent().getIntExtra("change_num",0);
        mCommentDetailsActivityModel = new CommentDetailsActivityModel(CommentDetailsActivity.this, mCommentDetailsBinding);
        // The page is reset to 1 so that the first load starts at the beginning. This call passes
        // true, while both event reloads pass false.
        mCommentDetailsActivityModel.page = 1;
        // A missing extra falls back to 0 for either id.
        mCommentDetailsActivityModel.getBooksReply(getIntent().getIntExtra("BookID",0),getIntent().getIntExtra("commentsID",0),true);
    }
    @Override
    protected void initTitleData() {
        // The white header and dark title go with the dark status-bar font set in
        // changeStatusBarTextColor.
        mCommentDetailsBinding.titleBar.mLinBaseHead.setBackgroundColor(Color.parseColor("#ffffff"));
        mCommentDetailsBinding.titleBar.txtTitle.setTextColor(Color.parseColor("#373737"));
        mCommentDetailsBinding.titleBar.txtTitle.setText("评论详情");
        mCommentDetailsBinding.titleBar.imgReturn.setImageResource(R.drawable.ic_arrow_left_black);
    }
    private void changeStatusBarTextColor() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    protected void setListener() {
        mCommentDetailsBinding.mTvStartComment.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no network connection the button only shows a toast and does not check the
                // login.
                if(   !Network.isConnected(mContext)){
                    ToastUtil.showTextToasNew(CommentDetailsActivity.this,"请检查网络后再试");
                }else{
                    if (PoisonousApplication.isLogin()) {

                        // The reply target comes from replyObj, so this needs getBooksReply to
                        // have filled mCommentDetailsEntityModel first. Type 5 and both ids are
                        // sent as strings.
                        Intent    intent = new Intent(CommentDetailsActivity.this, PublishDialogActivity.class)
                                .putExtra("mCommentType", 5).putExtra("BookID", mCommentDetailsActivityModel.mCommentDetailsEntityModel.replyObj.BookID+"")
                                .putExtra("id", mCommentDetailsActivityModel.mCommentDetailsEntityModel.replyObj.id+"")
                                .putExtra("nickname","");
                        CommentDetailsActivity.this.startActivity(intent);

                    }else{
                        // A guest is sent to log in. A later LoginRefresh event reloads this page
                        // through LoginFresh.
                        Intent intent = new Intent(CommentDetailsActivity.this, LoginActivity.class);
                        CommentDetailsActivity.this.startActivity(intent);
                    }
                }
            }
        });
        mCommentDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return://返回按钮

             // Leaving only closes this screen and passes no result back.
             finish();
                break;

        }
    }



    /**
     * Reloads with the same ids but keeps the current page value, unlike LoginFresh, which resets
     * it to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(CommentChange books) {
        if (mCommentDetailsActivityModel != null){
            mCommentDetailsActivityModel.getBooksReply(getIntent().getIntExtra("BookID",0),getIntent().getIntExtra("commentsID",0),false);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh refresh) {
        // Events that arrive after destroy or with a null payload are dropped, so no reload starts
        // for a dead screen.
        if (isDestroyed()) {
            return;
        }
        if (refresh == null) {
            return;
        }
      mCommentDetailsActivityModel.page = 1;
      mCommentDetailsActivityModel.getBooksReply(getIntent().getIntExtra("BookID",0),getIntent().getIntExtra("commentsID",0),false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * A book comment-details screen that loads its first page of 10 entries on creation, using the
 * BookID and commentsID intent extras, which default to 0 when absent. The model's public page
 * field is shared by the initial load and both EventBus handlers, and each of them resets it to 1
 * before calling postDetails. The mLinBean tap requires login and a network connection before
 * opening the publish-comment screen. PublicChange and LoginRefresh events reload from page 1 on
 * the main thread, passing false where the initial load passes true.
 */
package com.lorvelix.activity.post;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.PublicChange;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;
import com.lorvelix.utils.IntentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookPostDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBookPostDetailsBinding mBookPostDetailsBinding;
    BookPostDetailsActivityModel mBookPostDetailsActivityModel;

    @Override
    protected void initViews(Bundle bundle) {
        mBookPostDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_post_details);
        changeStatusBarTextColor();
        mBookPostDetailsActivityModel = new BookPostDetailsActivityModel(this, mBookPostDetailsBinding);
        // page must be set before postDetails reads it; starting at 1 means the first request
        // fetches the first page.
        mBookPostDetailsActivityModel.page = 1;
        mBookPostDetailsActivityModel.postDetails(getIntent().getIntExtra("BookID", 0), getIntent().getIntExtra("commentsID", 0), mBookPostDetailsActivityModel.page, 10, true);
    }

    @Override
    protected void initTitleData() {
        mBookPostDetailsBinding.titleBar.txtTitle.setText("评论详情");
    }

    private void changeStatusBarTextColor() {
        // Requests dark status-bar text through ImmersionBar; the settings only take effect once
        // init() is called.
        ImmersionBar.with(this)
                .statusBarDarkFont(true,.2f)
                .init();
    }


    @Override
    protected void setListener() {

        // Click handling lives in onNoDoubleClick, reached through NoDoubleClickListener rather
        // than a plain OnClickListener.
        mBookPostDetailsBinding.mLinBean.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The login check runs before the network check, so a logged-out user goes to
                // LoginActivity even when offline.
                if (!PoisonousApplication.isLogin()) {
                    startActivity(new Intent(BookPostDetailsActivity.this, LoginActivity.class));
                    return;
                }

                if (!Network.isConnected(BookPostDetailsActivity.this)) {
                    ToastUtil.showTextToasNew(BookPostDetailsActivity.this, "请检查网络后再试");
                    return;
                }
                // Passes the pid extra, not commentsID, together with BookID and the constant 4; a
                // missing pid becomes 0.
                IntentUtils.startIntentPublishComment(BookPostDetailsActivity.this,
                        getIntent().getIntExtra("BookID", 0), getIntent().getIntExtra("pid", 0), 4);

            }
        });
        mBookPostDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }


    /**
     * Runs on the main thread because the reload it triggers goes through the model that drives
     * this screen's binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(PublicChange p) {
        if (mBookPostDetailsActivityModel != null) {
            mBookPostDetailsActivityModel.page = 1;
        }
        mBookPostDetailsActivityModel.postDetails(getIntent().getIntExtra("BookID", 0), getIntent().getIntExtra("commentsID", 0),
                mBookPostDetailsActivityModel.page, 10, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh loginRefresh) {
        // Skips the reload once the activity is destroyed and ignores a null event, so a late
        // event can't refresh a dead screen.
        if (!isDestroyed()) {
            if (loginRefresh != null) {
                mBookPostDetailsActivityModel.page = 1;
                mBookPostDetailsActivityModel.postDetails(getIntent().getIntExtra("BookID", 0), getIntent().getIntExtra("commentsID", 0),
                        mBookPostDetailsActivityModel.page, 10, false);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

/*
 * Shows one special-post comment with its replies and reloads them whenever a related event
 * arrives. initViews inflates the layout, creates the view model and requests page 1 of the
 * comment named by the commentsID extra. Tapping the reply bar sends a logged-out user to login;
 * otherwise it opens SpecialPublishDialogActivity with the subject and comment IDs. The dialog's
 * success posts an EventNoticeEntityModel, which, like a PostsInSpe event, resets page to 1 and
 * reloads. onDestroy posts a SpecialIn notice.
 */
package com.lorvelix.activity.specialpost;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.PostsInSpe;
import com.example.ydcomment.entity.LoginIn.SpecialIn;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialPostCommentDetailsActivity extends BaseActivity implements View.OnClickListener  {

    private ActivityBookPostDetailsBinding mBookPostDetailsBinding;
    private SpecialPostCommentDetailsActivityModel mBookPostDetailsActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookPostDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_post_details);
        changeStatusBarTextColor();
        mBookPostDetailsActivityModel = new SpecialPostCommentDetailsActivityModel(this, mBookPostDetailsBinding);
        // page is reset before the first request, and the same reset comes before every reload
        // below, so each load here starts from page 1.
        mBookPostDetailsActivityModel.page=1;
        // A missing commentsID extra falls back to 0, which is still sent to the view model.
        mBookPostDetailsActivityModel.specialCommentsDetail(getIntent().getIntExtra("commentsID",0),1);
    }

    @Override
    protected void initTitleData() {
        mBookPostDetailsBinding.titleBar.mLinBaseHead.setBackgroundColor(Color.parseColor("#ffffff"));
        mBookPostDetailsBinding.titleBar.txtTitle.setTextColor(Color.parseColor("#373737"));
        mBookPostDetailsBinding.titleBar.txtTitle.setText("帖子详情");
        mBookPostDetailsBinding.titleBar.imgReturn.setImageResource(R.drawable.ic_arrow_left_black);
        mBookPostDetailsBinding.titleBar.mTvTitle.setTextColor(Color.parseColor("#373737"));
        mBookPostDetailsBinding.titleBar.mTvTitle.setVisibility(View.GONE);


    }
    private void changeStatusBarTextColor() {//黑字符
        // Dark status-bar text matches the white title bar set in initTitleData.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }
    @Override
    protected void setListener() {
        mBookPostDetailsBinding.mLinBean.setOnClickListener(this);
        mBookPostDetailsBinding.titleBar.imgReturn.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mLinBean:
                // Logged-out users go to login and the dialog is not opened; after logging in they
                // must tap again.
                if (!PoisonousApplication.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                }else{
                    // Both IDs fall back to 0 when this activity was started without them, and pid
                    // is always 0 from this screen.
                    startActivity(new Intent(SpecialPostCommentDetailsActivity.this, SpecialPublishDialogActivity.class)
                            .putExtra("specialsubjectID",getIntent().getIntExtra("specialsubjectID",0))
                            .putExtra("commentsID",getIntent().getIntExtra("commentsID",0))
                            .putExtra("mCommentType",12)
                            .putExtra("pid",0));
                }
                break;
            case R.id.img_Return:
                finish();
                break;

            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel entity) {
        try {
            // Both branches do the same thing, so any event title, including the post and reply
            // titles the dialog posts, reloads page 1.
            switch (entity.mTypeTitle) {
                case "专题评论成功":
                    mBookPostDetailsActivityModel.page=1;
                    mBookPostDetailsActivityModel.specialCommentsDetail(getIntent().getIntExtra("commentsID",0),mBookPostDetailsActivityModel.page);
                    break;
                default:
                    mBookPostDetailsActivityModel.page=1;
                    mBookPostDetailsActivityModel.specialCommentsDetail(getIntent().getIntExtra("commentsID",0),mBookPostDetailsActivityModel.page);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the base teardown, posts the same SpecialIn notice with mNotice "1" that the
        // dialog posts after a new comment.
        SpecialIn specialIn = new SpecialIn() ;
        specialIn.setmNotice("1");
        EventBus.getDefault().post(specialIn);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(final PostsInSpe postsIn) {
        // An event that reaches a destroyed activity is dropped before it touches the view model.
        if (isDestroyed()) return;
        // A null event does nothing; any non-null PostsInSpe reloads page 1, whatever it contains.
        if (postsIn!=null){
            mBookPostDetailsActivityModel.page=1;
            mBookPostDetailsActivityModel.specialCommentsDetail(getIntent().getIntExtra("commentsID",0),1);
        }
    }
}

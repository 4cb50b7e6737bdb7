/*
 * Shows the detail page for one reply, whose id arrives in the "commentsID" intent extra, which is
 * 0 when absent. On start it issues two requests for that id: the helper model loads page 1 into
 * the binding, and this class's own getBooksReply stores the parsed reply in
 * mReplyDetailEntityModel. The reply button depends on that stored entity and on the login state.
 * Login and profile events make the model reload page 1, and destroying the page posts a
 * PersonChange event.
 */
package com.lorvelix.activity.replyDetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.PersonChange;
import com.example.ydcomment.entity.bookcomment.ReplyDetailEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityCommentDetailsBinding;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyDetailActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCommentDetailsBinding mCommentDetailsBinding;
    private ReplyDetailActivityModel mReplyDetailActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the model is built, because the model receives it and the
        // title and listener setup read its views.
        mCommentDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment_details);
        changeStatusBarTextColor();
        mReplyDetailActivityModel = new ReplyDetailActivityModel(this, mCommentDetailsBinding);
         // The page counter is reset to 1 before the first load so that the model's request and
         // this class's request both ask for page 1; the model gets true here while the event
         // handlers pass false.
         mReplyDetailActivityModel.page=1;
        mReplyDetailActivityModel.getBooksReply(getIntent().getIntExtra("commentsID", 0),   mReplyDetailActivityModel.page,true);
        // This request runs independently of the model's and only fills mReplyDetailEntityModel,
        // which the reply button reads.
        getBooksReply(getIntent().getIntExtra("commentsID", 0)  , mReplyDetailActivityModel.page);
    }


    private void changeStatusBarTextColor() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    @Override
    protected void initTitleData() {
        mCommentDetailsBinding.titleBar.mLinBaseHead.setBackgroundColor(Color.parseColor("#ffffff"));
        mCommentDetailsBinding.titleBar.txtTitle.setTextColor(Color.parseColor("#373737"));
        mCommentDetailsBinding.titleBar.txtTitle.setText("评论详情");
        mCommentDetailsBinding.titleBar.imgReturn.setImageResource(R.drawable.ic_arrow_left_black);
    }


    @Override
    protected void setListener() {

        mCommentDetailsBinding.mTvStartComment.setOnClickListener(this);
        mCommentDetailsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return://返回
                finish();
                break;
            case R.id.mTvStartComment://回复

                // Guests are sent to login and the tap ends there, so no reply form opens without
                // a session.
                if (!PoisonousApplication.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
// Until the second request has parsed successfully, tapping reply sends that request again.
if(mReplyDetailEntityModel==null||mReplyDetailEntityModel.replyObj==null){
    getBooksReply(getIntent().getIntExtra("commentsID", 0), 1);
    return;
}
                // The form receives comment type 7 plus the book, reply and comment ids, each
                // converted to a String, all taken from the parsed reply.
                startActivity(new Intent(this, PublishDialogActivity.class)
                        .putExtra("mCommentType", 7)
                        .putExtra("BookID", mReplyDetailEntityModel.replyObj.BookID + "")
                        .putExtra("id", mReplyDetailEntityModel.replyObj.id + "")
                        .putExtra("commentsID", mReplyDetailEntityModel.replyObj.commentsID + "")
                        .putExtra("nickname", "")

                );
                break;
        }
    }


    /**
     * Null until a response parses; after a failed parse or an error it keeps whatever value it
     * had before.
     */
    ReplyDetailEntityModel mReplyDetailEntityModel;

    /**
     * Posts a signed JSON request for one page of ten replies and stores the parsed result in
     * mReplyDetailEntityModel.
     */
    public void getBooksReply(int commentsID, int page) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("replyID", commentsID);
        params.put("page", page);
        params.put("count", 10);
        // The sign is computed over the four entries before "sign" itself is added. TreeMap keeps
        // keys in String order, so the map yields UserID, count, page, replyID, because 'U' sorts
        // before lowercase letters.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PostDetailsInterfaceSus.replyDetail(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Converting data back to JSON with Gson lets ParseUtils map any decoded shape
                    // onto ReplyDetailEntityModel.
                    mReplyDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), ReplyDetailEntityModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainEvent(PersonChange event) {
        // The null check skips reloads that arrive before initViews has created the model.
        if (mReplyDetailActivityModel != null) {
            mReplyDetailActivityModel.getBooksReply(getIntent().getIntExtra("commentsID", 0), 1, false);

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh event) {
        if (mReplyDetailActivityModel != null) {
            mReplyDetailActivityModel.getBooksReply(getIntent().getIntExtra("commentsID", 0), 1, false);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The posted event carries notice "1" to other PersonChange subscribers once this page is
        // gone.
        PersonChange personChange = new PersonChange();
        personChange.setmNotice("1");
        EventBus.getDefault().post(personChange);

    }

}

/*
 * Shows a comment entry screen whose title bar offers return and submit actions and whose face
 * button toggles an emoticon popup. The popup is built on first use and appends a bracketed
 * resource id to the text field for each emoticon tapped. The back key and onDestroy close the
 * popup when it is showing, and submit rejects blank text with a toast.
 */
package com.lorvelix.activity.publish;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityPublishCommentsBinding;
import com.lorvelix.utils.emoji.AdapterUtils;

import github.ll.emotionboard.EmoticonsKeyBoardPopWindow;
import github.ll.emotionboard.adpater.EmoticonPacksAdapter;
import github.ll.emotionboard.utils.UriUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 说出你的想法
 */
public class PublishCommentsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPublishCommentsBinding mPublishCommentsBinding;
    /**
     * Created lazily on the first face tap and kept for reuse; null until then.
     */
    private EmoticonsKeyBoardPopWindow mKeyBoardPopWindow;

    @Override
    protected void initViews(Bundle mSavedInstanceState) {
     mPublishCommentsBinding= DataBindingUtil.setContentView(PublishCommentsActivity.this,R.layout.activity_publish_comments);

    }

    @Override
    protected void setListener() {
        mPublishCommentsBinding.ivFace.setOnClickListener(this);
        mPublishCommentsBinding.titleBar.mTvMore.setOnClickListener(this);
        mPublishCommentsBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    protected void initTitleData() {
        mPublishCommentsBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
        mPublishCommentsBinding.titleBar.txtTitle.setText("发表评论");
        mPublishCommentsBinding.titleBar.mTvMore.setText("提交");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.iv_face:
                // The face button toggles: a showing popup is dismissed, otherwise it is built if
                // needed and shown.
                if (null != mKeyBoardPopWindow && mKeyBoardPopWindow.isShowing())
                    mKeyBoardPopWindow.dismiss();
                else {
                    if (null == mKeyBoardPopWindow)
                        initKeyBoardPopWindow();
                    mKeyBoardPopWindow.showPopupWindow();
                }
                break;
            case R.id.mTvMore:
                // The text is trimmed first, so input made only of spaces is rejected the same as
                // empty input.
                if (TextUtils.isEmpty(mPublishCommentsBinding.etBookComment.getText().toString().trim())){
                    ToastUtil.showTextToas(PublishCommentsActivity.this,"请发表评论内容！");
                    return;

                }
                break;
        }
    }

    private void initKeyBoardPopWindow() {

        mKeyBoardPopWindow = new EmoticonsKeyBoardPopWindow(this);

        // A single emoticon pack, built by AdapterUtils, is offered.
        List pageSetEntityList = new ArrayList<>();
        pageSetEntityList.add(AdapterUtils.INSTANCE.getXhsPageSetEntity(this));

        EmoticonPacksAdapter emoticonPacksAdapter = new EmoticonPacksAdapter(pageSetEntityList);
        emoticonPacksAdapter.setClickListener(emoticon -> {

            // Example: if the tapped emoticon resolves to resource id 12, "[12]" is appended; the
            // current text is trimmed first, so "hi " becomes "hi[12]".
            int resourceId = UriUtils.INSTANCE.getResourceID(this, emoticon.getUri());
            String resourceName = "[" + resourceId + "]";
            mPublishCommentsBinding.etBookComment.setText(mPublishCommentsBinding.etBookComment.getText().toString().trim() + resourceName);
            // After setText the cursor is moved to the end of the text, so typing continues after
            // the emoticon.
            mPublishCommentsBinding.etBookComment.setSelection(mPublishCommentsBinding.etBookComment.getText().toString().length());
        });

        mKeyBoardPopWindow.setAdapter(emoticonPacksAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is showing, back only closes it; super is not called, so the activity
        // stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && null != mKeyBoardPopWindow && mKeyBoardPopWindow.isShowing()) {
            mKeyBoardPopWindow.dismiss();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is closed when the activity is destroyed.
        if (null != mKeyBoardPopWindow && mKeyBoardPopWindow.isShowing())
            mKeyBoardPopWindow.dismiss();
    }
}

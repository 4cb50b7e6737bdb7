/*
 * Shows the message center in the book-single layout. The model created in initViews fills its
 * tabs, and the back arrow closes the screen. The model is not kept in a field, and this class
 * never calls it again.
 */
package com.lorvelix.activity.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBookSingleBinding;

/**
 * 消息中心
 */

public class MessageCenterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookSingleBinding mBookSingleBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookSingleBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_single);
        // Setting up the model builds the tabs, so the binding must be set before this call.
        new MessageCenterActivityModel(this, mBookSingleBinding);
    }

    @Override
    protected void initTitleData() {
        // Only the title text is changed; the rest comes from the shared layout.
        mBookSingleBinding.titleBar.txtTitle.setText("消息中心");
    }

    @Override
    protected void setListener() {
        mBookSingleBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_Return://点击返回
                finish();
                break;
        }
    }
}

/*
 * Book-list home screen. initViews inflates the data-bound layout and creates a
 * BookSingleActivityModel that builds the tabbed pages. initTitleData labels the title bar and
 * shows the "我的书单" text, and setListener wires the clicks. Tapping that text opens
 * MyBookSingleActivity for a logged-in user and LoginActivity otherwise, and the return icon
 * finishes the screen.
 */
package com.lorvelix.activity.booksingle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.booksingle.mybooksingle.MyBookSingleActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityBookSingleBinding;

//书单
public class BookSingleActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookSingleBinding mBookSingleBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookSingleBinding= DataBindingUtil.setContentView(this, R.layout.activity_book_single);
        // The model is not stored, so the activity keeps no reference to it after this call.
        new BookSingleActivityModel(this, mBookSingleBinding);
    }

    @Override
    protected void initTitleData() {
        mBookSingleBinding.titleBar.txtTitle.setText("书单");
        mBookSingleBinding.titleBar.mTvMore.setText("我的书单");
        mBookSingleBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        mBookSingleBinding.titleBar.mTvMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //我的书单
                if (PoisonousApplication.isLogin()) {
                    BookSingleActivity.this.startActivity(new Intent(BookSingleActivity.this, MyBookSingleActivity.class));
                } else {
                    Intent mIntent = new Intent(BookSingleActivity.this, LoginActivity.class);
                    BookSingleActivity.this.startActivity(mIntent);
                }
            }
        });
        mBookSingleBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the return icon is handled here; any other id falls through the switch with no
        // action.
        switch (v.getId()){
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

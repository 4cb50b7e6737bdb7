/*
 * Screen for creating a book list from a title field and a description field. It inflates its
 * layout through data binding and hands the binding to EstablishBookSingleActivityModel. The title
 * bar's extra text view becomes the submit button. Input is checked on submit, and only input that
 * passes every check reaches the model's createBooklist.
 */
package com.lorvelix.activity.booksingle.establishsingle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityEstablishBookSingleBinding;
import com.lorvelix.utils.ShareUtils;

public class EstablishBookSingleActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEstablishBookSingleBinding mEstablishBookSingleBinding;//xml 布局
    private EstablishBookSingleActivityModel mEstablishBookSingleActivityModel;//处理逻辑


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mEstablishBookSingleBinding = DataBindingUtil.setContentView(this, R.layout.activity_establish_book_single);
        mEstablishBookSingleActivityModel = new EstablishBookSingleActivityModel(this, mEstablishBookSingleBinding);
    }

    @Override
    protected void initTitleData() {
        mEstablishBookSingleBinding.titleBar.txtTitle.setText("创建书单");

        // The title bar's optional text view is reused as the submit control. It is hidden unless
        // made visible here, and it is wired to onClick in setListener.
        mEstablishBookSingleBinding.titleBar.mTvMore.setText("提交");
        mEstablishBookSingleBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        mEstablishBookSingleBinding.titleBar.mTvMore.setOnClickListener(this);
        mEstablishBookSingleBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mTvMore://提交
                // The checks run in a fixed order and the first failure shows a toast and stops.
                // For example, a title of "   " trims to empty and fails here before the
                // description is looked at.
                if (TextUtils.isEmpty(mEstablishBookSingleBinding.mEdtEstablishTitle.getText().toString().trim())) {
                    ToastUtil.showTextToas(EstablishBookSingleActivity.this, "标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEstablishBookSingleBinding.mEdtEstablishContent.getText().toString().trim())) {
                    ToastUtil.showTextToas(EstablishBookSingleActivity.this, "书单介绍不能为空");
                    return;
                }
                // The emoji checks run only after both fields are non-empty, and they test the
                // same trimmed text that will be submitted.
                if (ShareUtils.containsEmoji(mEstablishBookSingleBinding.mEdtEstablishTitle.getText().toString().trim())) {
                    ToastUtil.showTextToas(EstablishBookSingleActivity.this, "暂不支持Emoji表情");
                    return;
                }
                if (ShareUtils.containsEmoji(mEstablishBookSingleBinding.mEdtEstablishContent.getText().toString().trim())) {
                    ToastUtil.showTextToas(EstablishBookSingleActivity.this, "暂不支持Emoji表情");
                    return;
                }

                // Trimmed values are sent, so " My list " is submitted as "My list". The model
                // finishes this screen itself after a successful request.
                mEstablishBookSingleActivityModel.createBooklist(mEstablishBookSingleBinding.mEdtEstablishTitle.getText().toString().trim(), mEstablishBookSingleBinding.mEdtEstablishContent.getText().toString().trim());
                break;
        }
    }
}

/*
 * Hosts a titled list screen of an author's other books. It inflates the shared list layout
 * through data binding, sets the title from the mMoreTitle extra, and hands the binding to an
 * AuthorMoreActivityModel, which loads page 1 for the toUserID extra. The title bar's return
 * button closes the screen.
 */
package com.lorvelix.activity.author.authormore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseItemActivityListBinding;

public class AuthorMoreActivity extends BaseActivity implements View.OnClickListener {
    private BaseItemActivityListBinding mItemActivityListBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mItemActivityListBinding = DataBindingUtil.setContentView(this, R.layout.base_item_activity_list);
    }

    @Override
    protected void initTitleData() {
        // String.valueOf turns a missing extra into the text "null" rather than throwing.
        mItemActivityListBinding.titleBar.txtTitle.setText(String.valueOf(getIntent().getStringExtra("mMoreTitle")));
        AuthorMoreActivityModel mAuthorMoreActivityModel = new AuthorMoreActivityModel(this, mItemActivityListBinding);
        mAuthorMoreActivityModel.page = 1;
        // A missing toUserID extra falls back to 0, the same default the model's gesture listeners
        // use.
        mAuthorMoreActivityModel.getUserBooks(getIntent().getIntExtra("toUserID", 0), mAuthorMoreActivityModel.page);
    }

    @Override
    protected void setListener() {
        mItemActivityListBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

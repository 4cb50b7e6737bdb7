/*
 * Screen for creating or renaming a bookshelf group. A nonzero bookcaseID in the launching intent
 * puts it in rename mode with the old title prefilled; otherwise it is in create mode. initViews
 * builds the binding and view model that initTitleData, setListener and onClick all use, so it
 * must run before them. Tapping the title bar's action image checks the typed name and passes it
 * to NewGroupingActivityModel, which sends the request and closes the screen on success.
 */
package com.lorvelix.activity.grouping;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.StringUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityNewGroupingBinding;
import com.lorvelix.utils.ShareUtils;

/**
 * 新建分组
 */

public class NewGroupingActivity extends BaseActivity implements View.OnClickListener {




    private ActivityNewGroupingBinding mNewGroupingBinding;
    private NewGroupingActivityModel mNewGroupingActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mNewGroupingBinding=DataBindingUtil.setContentView(this, R.layout.activity_new_grouping);
        mNewGroupingActivityModel=new NewGroupingActivityModel(this,mNewGroupingBinding);
        changeStatusBarTextColor();//更改状态栏字体颜色
    }

    @Override
    protected void initTitleData() {

        try{
            // A missing bookcaseID reads as 0 and means create mode. onClick makes the same test,
            // so the title shown here and the request sent later always agree on the mode.
            if(getIntent().getIntExtra("bookcaseID",0)==0){
                mNewGroupingBinding.titleBar.txtTitle.setText("新建分组");
            }else {
                mNewGroupingBinding.titleBar.txtTitle.setText("重命名分组");
                mNewGroupingBinding.mEdtGroupingTxt.setText(getIntent().getStringExtra("title"));
                // Puts the cursor after the prefilled title so the user can edit it at once.
                mNewGroupingBinding.mEdtGroupingTxt.setSelection(mNewGroupingBinding.mEdtGroupingTxt.getText().toString().length());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void setListener() {
        // The normally hidden "more" image is shown and used as the confirm button for this
        // screen.
        mNewGroupingBinding.titleBar.mImgMore.setVisibility(View.VISIBLE);
        mNewGroupingBinding.titleBar.mImgMore.setOnClickListener(this);
        mNewGroupingBinding.titleBar.imgReturn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mImgMore:
                // Checks run in order: empty after trimming, then special characters, then emoji,
                // each with its own toast. The emoji check uses the untrimmed text. The name that
                // is sent is trimmed, so "  Novels  " goes out as "Novels".
                if(!TextUtils.isEmpty(mNewGroupingBinding.mEdtGroupingTxt.getText().toString().trim())){
                    if(!StringUtils.isSpecialChar(mNewGroupingBinding.mEdtGroupingTxt.getText().toString().trim())){
                        if(!ShareUtils.containsEmoji(mNewGroupingBinding.mEdtGroupingTxt.getText().toString())){
                            if(getIntent().getIntExtra("bookcaseID",0)==0){
                                mNewGroupingActivityModel.addBookCase(mNewGroupingBinding.mEdtGroupingTxt.getText().toString().trim());
                            }else{
                                mNewGroupingActivityModel.editBookCase(getIntent().getIntExtra("bookcaseID",0),mNewGroupingBinding.mEdtGroupingTxt.getText().toString().trim());
                            }
                        }else {
                            ToastUtil.showTextToas(this,"暂不支持Emoji表情");
                        }
                    }else {
                        ToastUtil.showTextToas(this,"不能有特殊符号");
                    }
                }else {
                    ToastUtil.showTextToas(this,"请输入分组名字");
                }
                break;
        }
    }

    /**
     * Switches the status bar to dark text. The 0.2f is the alpha value passed to ImmersionBar
     * alongside the dark-font flag.
     */
    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }
}

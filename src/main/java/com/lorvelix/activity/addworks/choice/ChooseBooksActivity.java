/*
 * Sets up the book-picker screen: it inflates the shared title-and-list layout, creates a
 * ChooseBooksActivityModel on that binding, and asks it for page 1 with an empty keyword, which
 * loads the user's shelf rather than a search. The title bar's return icon closes the screen. An
 * EventNoticeEntityModel delivered on the main thread also closes it, unless its mTypeTitle is
 * "编辑作品成功".
 */
package com.lorvelix.activity.addworks.choice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBaseTitleRecyclerviewBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseBooksActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBaseTitleRecyclerviewBinding mBaseTitleRecyclerviewBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mBaseTitleRecyclerviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_title_recyclerview);
        // The model is kept only in this local variable, so its list callbacks and field state are
        // the only references to it.
        ChooseBooksActivityModel mChooseBooksActivityModel = new ChooseBooksActivityModel(this, mBaseTitleRecyclerviewBinding);
        // Setting page before the call keeps the model's page field equal to the requested page;
        // the response handlers compare against that field.
        mChooseBooksActivityModel.page=1;
        mChooseBooksActivityModel.getDataList(mChooseBooksActivityModel.page,"");
    }

    @Override
    protected void initTitleData() {
        mBaseTitleRecyclerviewBinding.titleBar.txtTitle.setText("选择书籍");
    }

    @Override
    protected void setListener() {
        mBaseTitleRecyclerviewBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Return:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mBooklistMsg(EventNoticeEntityModel mEventNoticeEntityModel) {
        try {
            // A null mTypeTitle makes this String switch throw NullPointerException, which the
            // catch below prints, and the screen stays open.
            switch (mEventNoticeEntityModel.mTypeTitle){
                case "添加作品成功":
                    finish();
                    break;
                case "编辑作品成功":
                    break;
                // Any other title, including an unrecognised one, closes the screen the same way
                // as "添加作品成功".
                default:
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

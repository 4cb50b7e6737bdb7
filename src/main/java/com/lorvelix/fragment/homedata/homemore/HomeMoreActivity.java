/*
 * Opens a list screen whose title and data request are chosen by Intent extras. initViews sets the
 * binding, and initTitleData reads it, so initViews has to run first. initTitleData passes the
 * binding to a HomeMoreActivityModel and calls one of its load methods, chosen by "mIntentType",
 * with the model's page and a page size of 10. The back icon in the title bar finishes the
 * activity.
 */
package com.lorvelix.fragment.homedata.homemore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseItemActivityListBinding;

public class HomeMoreActivity extends BaseActivity implements View.OnClickListener {
    private   BaseItemActivityListBinding mItemActivityListBinding;

    @Override
    protected void initViews(Bundle mSaves) {
        mItemActivityListBinding = DataBindingUtil.setContentView(this, R.layout.base_item_activity_list);

    }

    @Override
    protected void initTitleData() {
        // String.valueOf turns a missing "mMoreTitle" extra into the text "null" rather than
        // passing null to setText.
        mItemActivityListBinding.titleBar.txtTitle.setText(String.valueOf(getIntent().getStringExtra("mMoreTitle")));
        HomeMoreActivityModel viewModel = new HomeMoreActivityModel(this,mItemActivityListBinding);
        // A missing "mIntentType" defaults to 0, which matches no case, so no load method is
        // called.
        int type = getIntent().getIntExtra("mIntentType",0);
          switch (type){
              case  1:
                  viewModel.indexOriginalMore(   getIntent().getStringExtra("channel_id"),   getIntent().getStringExtra("position_id"),viewModel.page,10);
                  break;
              case  2:
                  viewModel.indexSpecialSubjectMore(getIntent().getStringExtra("channel_id"),   getIntent().getStringExtra("position_id"),viewModel.page,10);
                  break;
                  case  3:
                      viewModel.bookDetailMore(getIntent().getStringExtra("channel_id"),   getIntent().getStringExtra("position_id"),viewModel.page,10);
                      break;
              case  4:
                  // Type 4 reads "specialsubjectID" as an int, which is 0 when absent, and sends
                  // it as text; for example, 12 becomes "12".
                  viewModel.bookGoodMore(""+getIntent().getIntExtra("specialsubjectID",0) ,viewModel.page,10);
                  break;
              case  5:
                  viewModel.boutiquebookGoodMore(getIntent().getStringExtra("channel_id"),getIntent().getStringExtra("position_id"),viewModel.page,10);
                  break;
                  case  6:
                      // Type 6 takes no channel or position ids, only the page and the size.
                      viewModel.newbookGoodMore(viewModel.page,10);
                      break;
          }
    }

    @Override
    protected void setListener() {
        mItemActivityListBinding.titleBar.imgReturn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

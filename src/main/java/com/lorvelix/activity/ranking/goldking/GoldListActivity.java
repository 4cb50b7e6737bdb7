/*
 * Hosts the gold ranking screen: it sets the ranking layout as content, hands tab and page setup
 * to GoldListActivityModel, hides the search icon and closes on the return button.
 */
package com.lorvelix.activity.ranking.goldking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityRankingListBinding;

/**
 *金榜大佬【大佬榜】
 */
public class GoldListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityRankingListBinding mRankingListBinding;//布局绑定
    private GoldListActivityModel mGoldListActivityModel;//ViewModel
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRankingListBinding= DataBindingUtil.setContentView(this,R.layout.activity_ranking_list);//返回view
        mGoldListActivityModel =new GoldListActivityModel(this,mRankingListBinding);//ViewModel
        // The shared ranking layout carries a search icon, which this screen hides.
        mRankingListBinding.mImgSeareIntent.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        mRankingListBinding.imgReturn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the return image gets this listener, so any other id falls through the switch and
        // does nothing.
        switch (v.getId()){
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

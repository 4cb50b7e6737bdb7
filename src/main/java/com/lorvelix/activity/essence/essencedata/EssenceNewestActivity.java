/*
 * Hosts the two-tab comment screen for one special subject. It inflates the data-bound layout,
 * hands the binding to EssenceNewestActivityModel to build the tabs, and closes when the tab strip
 * view is clicked.
 */
package com.lorvelix.activity.essence.essencedata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityEssenceNewestBinding;

public class EssenceNewestActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEssenceNewestBinding mEssenceNewestBinding;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mEssenceNewestBinding= DataBindingUtil.setContentView(this, R.layout.activity_essence_newest);
        new EssenceNewestActivityModel(this,mEssenceNewestBinding);

    }

    @Override
    protected void setListener() {
        // The binding is assigned in initViews, so this must run after it or the binding is still
        // null.
        mEssenceNewestBinding.mSlidingTabLayoutType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.mSlidingTabLayoutType:
               // A click on the tab strip view closes the screen.
               finish();
                break;

        }
    }
}

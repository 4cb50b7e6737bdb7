/*
 * Screen that inflates its layout through data binding, titles itself in the title bar and closes
 * when the title bar's return icon is tapped. initTitleData and setListener read the binding
 * assigned in initViews, so they must run after it.
 */
package com.lorvelix.activity.complaints;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityMakeComplaintsBinding;

public class MakeComplaintsActivity extends BaseActivity implements View.OnClickListener{
    private ActivityMakeComplaintsBinding mMakeComplaintsBinding;
   @Override
    protected void initViews(Bundle savedInstanceState) {
        mMakeComplaintsBinding = DataBindingUtil.setContentView(this, R.layout.activity_make_complaints);
    }

    @Override
    protected void initTitleData() {
        mMakeComplaintsBinding.titleBar.txtTitle.setText("吐槽");
    }

    @Override
    protected void setListener() {
       mMakeComplaintsBinding.titleBar.imgReturn.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        // Only the return icon is registered with this listener, so its id is the only one
        // handled.
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }
}

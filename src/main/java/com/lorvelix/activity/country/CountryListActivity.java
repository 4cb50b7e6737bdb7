/*
 * Hosts the country picker. initViews binds the layout and builds a CountryListActivityModel,
 * which loads and shows the data, and the title bar's return icon closes the screen. The title and
 * listener setup read the binding made in initViews, so they must run after it.
 */
package com.lorvelix.activity.country;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityCountryListBinding;

public class CountryListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCountryListBinding mCountryListBinding;
    private CountryListActivityModel mCountryListActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mCountryListBinding = DataBindingUtil.setContentView(this, R.layout.activity_country_list);
        // The model receives this activity and the finished binding, so it must be created after
        // setContentView.
        mCountryListActivityModel = new CountryListActivityModel(this, mCountryListBinding);
    }

    @Override
    protected void initTitleData() {
        mCountryListBinding.titleBar.txtTitle.setText("国家列表");
    }

    @Override
    protected void setListener() {
        mCountryListBinding.titleBar.imgReturn.setOnClickListener(this);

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

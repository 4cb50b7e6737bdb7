/*
 * Hosts the full, unfiltered list of books under a fixed title, with list work delegated to
 * FullClassificationActivityModel, which gets the data binding. Besides the back button, this
 * screen reacts to an event by toggling the no-network view.
 */
package com.lorvelix.activity.classification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.FicationBean;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityFullClassificationBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullClassificationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFullClassificationBinding mFullClassificationBinding;
    private FullClassificationActivityModel mFullClassificationActivityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mFullClassificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_classification);
        // Created after the binding so the model can use it; initTitleData and setListener also
        // rely on that binding.
        mFullClassificationActivityModel = new FullClassificationActivityModel(this, mFullClassificationBinding);
    }
    @Override
    protected void initTitleData() {
        mFullClassificationBinding.titleBar.txtTitle.setText("全部");
    }

    @Override
    protected void setListener() {
        // Only the back button is wired here; item clicks are set in FullClassificationAdapter's
        // rows.
        mFullClassificationBinding.titleBar.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }

    /**
     * 是否显示无网络
     *
     * @param FicationBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FicationBean(FicationBean FicationBean) {
        // Events that come after destruction, or that are null, are skipped so no views of a
        // destroyed screen are touched.
        if (isDestroyed() || FicationBean == null) {
        } else {
            // Notice "1" shows the no-network view and any other value hides it.
            if (FicationBean.getmNotice().equals("1")) {
                mFullClassificationBinding.noWangluo.setVisibility(View.VISIBLE);
            } else {
                mFullClassificationBinding.noWangluo.setVisibility(View.GONE);
            }
        }
    }
}

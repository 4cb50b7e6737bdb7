/*
 * Connects ReplacePhoneActivity to its binding through BaseActivityViewModel, adding no behaviour
 * of its own since initView is empty.
 */
package com.lorvelix.activity.phone;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.lorvelix.databinding.ActivityReplacePhoneBinding;

public class ReplacePhoneActivityModel extends BaseActivityViewModel<ReplacePhoneActivity, ActivityReplacePhoneBinding> {

    public ReplacePhoneActivityModel(ReplacePhoneActivity mActivity, ActivityReplacePhoneBinding mDataBinding) {
        super(mActivity, mDataBinding);
    }

    @Override
    protected void initView() {
    }
}

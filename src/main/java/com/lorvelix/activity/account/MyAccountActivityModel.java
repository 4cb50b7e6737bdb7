/*
 * Ties MyAccountActivity to its generated layout binding through the shared view-model base, and
 * adds no view setup of its own.
 */
package com.lorvelix.activity.account;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.lorvelix.databinding.ActivityMyAccountBinding;

public class MyAccountActivityModel extends BaseActivityViewModel<MyAccountActivity, ActivityMyAccountBinding> {

    public MyAccountActivityModel(MyAccountActivity activity, ActivityMyAccountBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
    }
}

/*
 * Passes SetUpActivity and its binding to BaseActivityViewModel's constructor; initView is empty,
 * so this model adds no behaviour of its own.
 */
package com.lorvelix.activity.setup;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.lorvelix.databinding.ActivitySetUpBinding;

public class SetUpActivityModel extends BaseActivityViewModel<SetUpActivity, ActivitySetUpBinding> {

    public SetUpActivityModel(SetUpActivity setUpActivity, ActivitySetUpBinding setUpActivityBinding) {
        super(setUpActivity, setUpActivityBinding);
    }

    @Override
    protected void initView() {

    }
}

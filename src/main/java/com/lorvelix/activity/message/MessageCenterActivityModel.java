package com.lorvelix.activity.message;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.lorvelix.adapter.MessageCenAdapter;
import com.lorvelix.databinding.ActivityBookSingleBinding;

public class MessageCenterActivityModel extends BaseActivityViewModel<MessageCenterActivity, ActivityBookSingleBinding> {
    MessageCenAdapter adapter;
    public MessageCenterActivityModel(MessageCenterActivity activity, ActivityBookSingleBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setTabTitleData();
    }

    public void setTabTitleData(){
    }
}

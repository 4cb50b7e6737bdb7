/*
 * Builds the message center tabs. initView calls setTabTitleData, which pairs each tab title with
 * a MessageContentFragment for one message type. The system tab is always added, and the author
 * tab only when the saved user has a pen name. The pages are then placed in the ViewPager, and the
 * sliding tab strip is attached to it.
 */
package com.lorvelix.activity.message;

import android.support.v4.app.Fragment;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.activity.message.mesfragment.MessageContentFragment;
import com.lorvelix.adapter.MessageCenAdapter;
import com.lorvelix.databinding.ActivityBookSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivityModel extends BaseActivityViewModel<MessageCenterActivity, ActivityBookSingleBinding> {
    MessageCenAdapter adapter;
    public MessageCenterActivityModel(MessageCenterActivity activity, ActivityBookSingleBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setTabTitleData();
    }

    /** System messages (msgType 3), and for an author the author messages (msgType 2), one tab each. */
    public void setTabTitleData(){
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("系统消息");
        fragments.add(MessageContentFragment.getMessageContentFragment(3));
        // The saved login info decides the author tab; a missing user or an empty pen name gives
        // one tab only.
        UserLoginInfoModel user = (UserLoginInfoModel) DataKeeper.get(getActivity(), "UserLoginInfoModel");
        if (user != null && !ValidationUtils.isEmpty(user.penName)) {
            titles.add("作者消息");
            fragments.add(MessageContentFragment.getMessageContentFragment(2));
        }
        // Titles and fragments are added in step, so entry i of each list belongs to the same tab.
        getBinding().mViewPager.setAdapter(new ViewPageAdapter(getActivity().getSupportFragmentManager(), fragments, titles));
        // The tab strip is attached after the adapter is set, so it reads the pages already
        // present.
        getBinding().mSlidingTabLayoutType.setViewPager(getBinding().mViewPager);
    }
}

/*
 * Fills the my red packets pager with two tabs, received packets first and sent packets second.
 * Titles and fragments are added in pairs, so each title's index matches its fragment. The pager
 * gets an adapter built from both lists, the tab strip is linked to the pager, and the received
 * tab is selected.
 */
package com.lorvelix.activity.redpackage.myredpackage;

import android.support.v4.app.Fragment;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.activity.redpackage.myredpackage.IssueRed.MyLssueRedPackageFragment;
import com.lorvelix.activity.redpackage.myredpackage.fragment.MyRedPackageFragment;
import com.lorvelix.databinding.ActivityMyRedPackageBinding;

import java.util.ArrayList;
import java.util.List;

public class MyRedPackageActivityModel extends BaseActivityViewModel<MyRedPackageActivity, ActivityMyRedPackageBinding> {
    public MyRedPackageActivityModel(MyRedPackageActivity mActivity, ActivityMyRedPackageBinding mBinding) {
        super(mActivity, mBinding);
    }

    @Override
    protected void initView() {
        setTabTitleData();
    }

    public void setTabTitleData() {
        // Parallel lists: index 0 is the received tab and index 1 the sent tab, so they must grow
        // together.
        List<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        titleList.add("收到的红包");
        fragmentList.add(MyRedPackageFragment.getMyRedPackageFragment());
        titleList.add("发出的红包");
        fragmentList.add(MyLssueRedPackageFragment.getMyLssueRedPackageFragment());
        ViewPageAdapter pageAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(), fragmentList, titleList);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        getBinding().vpChooseType.setOffscreenPageLimit(2);
        getBinding().vpChooseType.setAdapter(pageAdapter);
        // Linked after the adapter is set, because the tab strip takes its tabs from the pager's
        // adapter.
        getBinding().mSlidingTabLayoutType.setViewPager(getBinding().vpChooseType);
        // Opens on the received packets tab.
        getBinding().vpChooseType.setCurrentItem(0);
    }
}

/*
 * Fills the gold ranking screen's ViewPager with three GoldListDataFragment pages (All, Week and
 * Month) and ties the TabLayout to it, so each tab shows its page's title.
 */
package com.lorvelix.activity.ranking.goldking;

import android.support.v4.app.Fragment;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.activity.ranking.goldking.goldfragment.GoldListDataFragment;
import com.lorvelix.databinding.ActivityRankingListBinding;

import java.util.ArrayList;
import java.util.List;

public class GoldListActivityModel extends BaseActivityViewModel<GoldListActivity, ActivityRankingListBinding> {
    public GoldListActivityModel(GoldListActivity activity, ActivityRankingListBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setTabTitleData();
    }

    //初始化tabLayout
    public void setTabTitleData() {
        // Titles and fragments are added in pairs, so the same index in both lists describes the
        // same tab; adding one without the other would shift every later title.
        List<String> mList = new ArrayList<>();
        ArrayList<Fragment> mListFragment = new ArrayList<>();
        mList.add("总榜");
        mListFragment.add(GoldListDataFragment.getGoldListDataFragment("All"));
        mList.add("周榜");
        mListFragment.add(GoldListDataFragment.getGoldListDataFragment("Week"));
        mList.add("月榜");
        mListFragment.add(GoldListDataFragment.getGoldListDataFragment("Month"));
        ViewPageAdapter mFinanceDataAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(), mListFragment, mList);
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild a list.
        getBinding().mRankViewPager.setOffscreenPageLimit(3); //设置 ViewPager 的预加载页数
        getBinding().mRankViewPager.setAdapter(mFinanceDataAdapter);//viewpager加载Adapter
        getBinding().mTabLayout.setupWithViewPager(getBinding().mRankViewPager);//TabLayout加载viewpager
        getBinding().mRankViewPager.setCurrentItem(0);
    }
}

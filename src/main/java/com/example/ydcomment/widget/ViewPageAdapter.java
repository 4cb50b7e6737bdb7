package com.example.ydcomment.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with a tab title each. fragmentsList may be filled after construction,
 * before the adapter is set on its ViewPager.
 */
public class ViewPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragmentsList;
    public List<String> titleList;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> fragmentsList, List<String> titleList) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList != null && position < titleList.size() ? titleList.get(position) : null;
    }
}

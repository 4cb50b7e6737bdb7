/*
 * Implements ViewPager's page-change callbacks with empty bodies, so any page-change events it
 * receives are ignored.
 */
package com.lorvelix.activity;

import android.support.v4.view.ViewPager;

public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
    public MyPagerChangeListener() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}

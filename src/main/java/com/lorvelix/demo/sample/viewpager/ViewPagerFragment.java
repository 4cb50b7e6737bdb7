/*
 * Shows a swipeable pager of two pages, each holding a new NormalFragment. onCreateView inflates
 * the layout through data binding, attaches the adapter below to the pager, and returns the
 * binding's root view.
 */
package com.lorvelix.demo.sample.viewpager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;
import com.lorvelix.databinding.FragmentViewpagerBinding;
import com.lorvelix.demo.BaseFragment;
import com.lorvelix.demo.sample.normal.NormalFragment;

public class ViewPagerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentViewpagerBinding viewpagerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, container, false);
        // The adapter gets the child fragment manager so the page fragments are nested in this
        // fragment and are removed along with it.
        viewpagerBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        return viewpagerBinding.getRoot();
    }

    static class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new instance, so every position shows the same kind of page.
            return new NormalFragment();
        }

        @Override
        public int getCount() {
            // The page count is fixed at two, so positions 0 and 1 are the only ones requested.
            return 2;
        }
    }
}

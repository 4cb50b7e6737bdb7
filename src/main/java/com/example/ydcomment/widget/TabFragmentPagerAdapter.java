package com.example.ydcomment.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment pages for a tab strip: a ViewPageAdapter under the name the tab screens use.
 */
public class TabFragmentPagerAdapter extends ViewPageAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}

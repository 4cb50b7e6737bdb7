/*
 * Builds the two pages of the subject screen, one EssenceSpecialFragment per tab. Both use the
 * specialsubjectID from the launching intent, and they differ only in the mode they pass: 1 for
 * the first tab and 2 for the second.
 */
package com.lorvelix.activity.essence.essencedata;

import android.support.v4.app.Fragment;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.widget.TabFragmentPagerAdapter;
import com.lorvelix.activity.essence.essfrag.EssenceSpecialFragment;
import com.lorvelix.databinding.ActivityEssenceNewestBinding;

import java.util.ArrayList;
import java.util.List;

public class EssenceNewestActivityModel extends BaseActivityViewModel<EssenceNewestActivity, ActivityEssenceNewestBinding> {
    public EssenceNewestActivityModel(EssenceNewestActivity activity, ActivityEssenceNewestBinding binding) {
        super(activity, binding);
    }

    public List<String> mTitles = new ArrayList<>(); //tab名称列表
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setTabLayout();
    }

    /**
     * Both lists are replaced with fresh ones before filling, so a second call rebuilds exactly
     * two tabs instead of appending more.
     */
    public void setTabLayout() {
        mTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitles.clear();
        fragments.clear();
        mTitles.add("最新");
        mTitles.add("精华");
        // specialsubjectID falls back to 0 when the extra is missing; the second argument picks
        // which list the fragment pages.
        fragments.add(EssenceSpecialFragment.getEssenceSpecialFragment(getActivity().getIntent().getIntExtra("specialsubjectID",0),1));
        fragments.add(EssenceSpecialFragment.getEssenceSpecialFragment(getActivity().getIntent().getIntExtra("specialsubjectID",0),2));
        TabFragmentPagerAdapter mAdapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(), fragments, mTitles);
        // The offscreen limit equals the tab count (2), so both fragments stay alive and switching
        // tabs does not rebuild either.
        getBinding().vpChooseType.setOffscreenPageLimit(mTitles.size());
        //viewpager加载adapter
        getBinding().vpChooseType.setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set so it can read the page titles.
        getBinding().mSlidingTabLayoutType.setViewPager(getBinding().vpChooseType);
        getBinding().vpChooseType.setCurrentItem(0);
    }

}

/*
 * Builds the three ranking pages as RankGeneralListFragment instances for "Week", "Month" and
 * "All", placed in a ViewPager tied to the tab bar. The selected page index is stored in posInt
 * for the activity to read. Each page change posts a RankingEd event with that index as its notice
 * and updates the no-network view.
 */
package com.lorvelix.activity.ranking;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.entity.LoginIn.RankingEd;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.activity.ranking.fragmentdata.RankGeneralListFragment;
import com.lorvelix.databinding.ActivityRankingListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingListActivityModel extends BaseActivityViewModel<RankingListActivity, ActivityRankingListBinding> {
    public RankingListActivityModel(RankingListActivity context, ActivityRankingListBinding binding) {
        super(context, binding);
    }
    /**
     * Index of the selected page, from 0 to 2. It keeps its default of 0 until a page change,
     * which matches the first page shown.
     */
    public int posInt;
    @Override
    protected void initView() {
        setTabTitleData();
    }

    public void setTabTitleData() {
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("周榜");
        fragments.add(RankGeneralListFragment.getRankGeneralListFragment("Week"));
        titles.add("月榜");
        fragments.add(RankGeneralListFragment.getRankGeneralListFragment("Month"));
        titles.add("总榜");
        fragments.add(RankGeneralListFragment.getRankGeneralListFragment("All"));

        // Titles and fragments are added in pairs, so index i of each list describes the same
        // page.
        ViewPageAdapter mViewPageAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(), fragments, titles);

        // With only three pages, a limit of 3 keeps every page's fragment alive, so switching tabs
        // does not rebuild their lists.
        getBinding().mRankViewPager.setOffscreenPageLimit(3);
        getBinding().mRankViewPager.setAdapter(mViewPageAdapter);
        getBinding().mTabLayout.setupWithViewPager(getBinding().mRankViewPager);// 将ViewPager和TabLayout建立关联
        getBinding().mRankViewPager.setCurrentItem(0);

        // The listener is set after setCurrentItem(0), so the first page never triggers
        // onPageSelected and no event is posted for it.
        getBinding().mRankViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                RankingEd rankingEd = new RankingEd();
                posInt = i;
                if(i==0){
                    rankingEd.setmNotice("0");
                }else if(i==1){
                    rankingEd.setmNotice("1");
                }else{
                    rankingEd.setmNotice("2");
                }
                // The event is posted before the connectivity check, so it goes out even offline.
                // Only the no-network view and the toast depend on the check.
                EventBus.getDefault().post(rankingEd);
                if (!Network.isConnected(getActivity())) {
                    getBinding().noWangluo.setVisibility(View.VISIBLE);
                    ToastUtil.showTextToasNew(getActivity(), "请检查网络后再试");
                }else{
                    getBinding().noWangluo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}

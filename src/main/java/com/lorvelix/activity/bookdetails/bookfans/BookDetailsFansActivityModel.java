/*
 * Sets up the fan screen's two tabs, a ranking page and a dynamics page. Each page is a fragment
 * created with the "BookId" extra read from the activity's intent. The titles go both to the tab
 * layout and to TabFragmentPagerAdapter, the adapter feeds the view pager, and setupWithViewPager
 * links tab selection to paging. The info icon opens WebUrlActivity with "num" 6 when a network
 * connection is present, and otherwise shows a toast.
 */
package com.lorvelix.activity.bookdetails.bookfans;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.widget.TabFragmentPagerAdapter;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.databinding.ActivityBookDetailsFansBinding;
import com.lorvelix.fragment.fansdata.BookFansDynamicFragment;
import com.lorvelix.fragment.fansdata.BookFansFragment;

import java.util.ArrayList;
import java.util.List;

public class BookDetailsFansActivityModel extends BaseActivityViewModel<BookDetailsFansActivity,ActivityBookDetailsFansBinding> {

    public BookDetailsFansActivityModel(BookDetailsFansActivity activity, ActivityBookDetailsFansBinding DataBinding) {
        super(activity, DataBinding);
    }

    private int  m_fengColor= Color.parseColor("#4DFFDDB4");
    private int  m_ImagetextColor= Color.parseColor("#4D9BCAE1");
    @Override
    protected void initView() {
        // Setup happens only in this hook. Each call to setTabTitleData adds two more tabs and a
        // new adapter, so calling it again would append duplicate tabs.
        setTabTitleData();
    }

    public void setTabTitleData() {
        List<String> mDataList = new ArrayList<>();
        mDataList.clear();
        mDataList.add("粉丝榜");
        mDataList.add("粉丝动态");
        XTabLayout.Tab mTab1 = getBinding().mTabLayout.newTab();
        XTabLayout.Tab mTab2 = getBinding().mTabLayout.newTab();
        getBinding().mTabLayout.addTab(mTab1.setText(mDataList.get(0)));
        getBinding().mTabLayout.addTab(mTab2.setText(mDataList.get(1)));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        // A missing "BookId" extra yields 0, and both fragments read the id from the same intent,
        // so they always receive the same value.
        fragmentList.add(BookFansFragment.getBookFansFragment(getActivity().getIntent().getIntExtra("BookId",0)));
        fragmentList.add(BookFansDynamicFragment.getBookFansDynamicFragment(getActivity().getIntent().getIntExtra("BookId",0)));
        TabFragmentPagerAdapter mTabFragmentPagerAdapter = new TabFragmentPagerAdapter(getActivity().getSupportFragmentManager(),fragmentList,mDataList);
        getBinding().mFansViewPage.setAdapter(mTabFragmentPagerAdapter);
        getBinding().mFansViewPage.setCurrentItem(0);
        // The limit equals the page count, 2 here, so neither fragment is torn down while the user
        // swipes between them.
        getBinding().mFansViewPage.setOffscreenPageLimit(mTabFragmentPagerAdapter.getCount());
        getBinding().mTabLayout.setupWithViewPager(getBinding().mFansViewPage);
        getBinding().wenImag.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Connectivity is checked at tap time, not at setup, so a connection lost after
                // the screen opened still leads to the toast.
                if(Network.isConnected(getActivity())){
                    getActivity().startActivity(new Intent(getActivity(), WebUrlActivity.class).putExtra("num",6));
                }else {
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
    }


}

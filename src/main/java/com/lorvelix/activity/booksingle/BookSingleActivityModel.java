/*
 * Sets up the book-list home screen's three ranking pages, each a BookSingleFragment built from
 * one of the keys "week", "isnew" and "follow". The sliding tab layout is then linked to the pager
 * so that tabs and pages follow each other.
 */
package com.lorvelix.activity.booksingle;

import android.support.v4.app.Fragment;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.activity.booksingle.singlefrag.BookSingleFragment;
import com.lorvelix.databinding.ActivityBookSingleBinding;

import java.util.ArrayList;
import java.util.List;

public class BookSingleActivityModel extends BaseActivityViewModel<BookSingleActivity, ActivityBookSingleBinding> {

    public BookSingleActivityModel(BookSingleActivity activity, ActivityBookSingleBinding DataBinding) {
        super(activity, DataBinding);
    }

    @Override
    protected void initView() {
        setTabTitleData();
    }

    public void setTabTitleData() {
        // Titles and fragments are added in matching order, so title i belongs to fragment i in
        // ViewPageAdapter. A new page needs one title and one fragment added together.
        List<String> mDataList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        mDataList.add("本周最新");
        fragmentList.add(BookSingleFragment.getBookSingleFragment("week"));
        mDataList.add("最新更新");
        fragmentList.add(BookSingleFragment.getBookSingleFragment("isnew"));
        mDataList.add("最多关注");
        fragmentList.add(BookSingleFragment.getBookSingleFragment("follow"));
        ViewPageAdapter mViewPageAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(),fragmentList,mDataList);
        //设置viewpage最大缓存的页数  如果页面切换回来会加速加载数据
        getBinding().mViewPager.setOffscreenPageLimit(2);
        // With three pages and a limit of 2, all three stay cached: from page 0, the pages at
        // distance 1 and 2 are both kept.
        getBinding().mViewPager.setAdapter(mViewPageAdapter);
        getBinding().mSlidingTabLayoutType.setViewPager(getBinding().mViewPager);
        getBinding().mViewPager.setCurrentItem(0);
    }


}

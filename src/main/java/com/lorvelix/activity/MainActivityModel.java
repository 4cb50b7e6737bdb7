/*
 * Drives the main screen: a four-page ViewPager (home, bookshelf, find, my) kept in step with a
 * bottom RadioGroup. initView attaches the radio listener, builds the pages and picks the start
 * page by login state, then clears stored bookmarks once. onClick moves the pager and sends
 * logged-out users to LoginActivity for the bookshelf and my tabs. Page selections post EventBus
 * notices to the pages. A shared handler and runnable return the pager to page 0 500 ms after a
 * login redirect.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.example.ydcomment.base.BaseActivityViewModelRead;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.FindChanges;
import com.example.ydcomment.entity.LoginIn.HomeCan;
import com.example.ydcomment.entity.LoginIn.MyselfGb;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityMainBinding;
import com.lorvelix.fragment.HomeFragmentNewFragment;
import com.lorvelix.fragment.bookshelf.BookshelfFragment;
import com.lorvelix.fragment.find.FindFragment;
import com.lorvelix.fragment.my.MyFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class MainActivityModel extends BaseActivityViewModelRead<MainActivity, ActivityMainBinding>
        implements RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the four pages in the order used by every setCurrentItem index in this class.
     */
    private ViewPageAdapter mAdapter;
    private Handler handlers = new Handler();

    public MainActivityModel(MainActivity activity, ActivityMainBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // The listener is attached before initFragment, so the check calls made there already pass
        // through onCheckedChanged.
        initTabButton();
        initFragment();
        clearBookMarks();
    }

    private void initTabButton() {
        getBinding().rgMainTab.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // RadioGroup.check returns early for an id that is already checked, so re-checking here
        // does not loop. Only tab_My moves the pager, and only when a token exists.
        switch (i) {
            case R.id.tab_home:
                getBinding().rgMainTab.check(R.id.tab_home);
                break;
            case R.id.tab_broadcast:
                getBinding().rgMainTab.check(R.id.tab_broadcast);
                break;
            case R.id.tab_Recharge:
                getBinding().rgMainTab.check(R.id.tab_Recharge);
                // Opening this tab hides the red dot and stores SHEQUDIAN as 1.
                getBinding().vRedDotf.setVisibility(View.GONE);
                DataKeeper.put(getActivity(), "SHEQUDIAN", 1);
                break;
            case R.id.tab_My:
                // An empty token counts as logged out.
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    getBinding().rgMainTab.check(R.id.tab_My);
                    getBinding().viewPager.setCurrentItem(3, false);
                }
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                getBinding().viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab_broadcast:
                // Logged out: open login with sourceType 1, check home, and schedule the runnable.
                // The break skips the move to page 1.
                if ("".equals(PoisonousApplication.getUserToken())) {
                    Intent indent = new Intent(getActivity(), LoginActivity.class).putExtra("sourceType", 1);
                    getActivity().startActivity(indent);
                    //点击上一个，再吊起登陆界面
                    getBinding().rgMainTab.check(R.id.tab_home);
                    handlers.postDelayed(runnable, 500);
                    break;
                } else {
                    // Logged in: notify bookshelf subscribers before switching to page 1.
                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    EventBus.getDefault().post(bookChange);
                }
                getBinding().viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab_Recharge:
                getBinding().viewPager.setCurrentItem(2, false);
                getBinding().vRedDotf.setVisibility(View.GONE);
                DataKeeper.put(getActivity(), "SHEQUDIAN", 1);
                break;
            case R.id.tab_My:
                // Same redirect as the bookshelf tab, but with sourceType 2. Only a non-empty
                // token reaches page 3.
                if ("".equals(PoisonousApplication.getUserToken())) {
                    Intent indent = new Intent(getActivity(), LoginActivity.class).putExtra("sourceType", 2);
                    getActivity().startActivity(indent);
                    //点击上一个，再吊起登陆界面
                    getBinding().rgMainTab.check(R.id.tab_home);
                    handlers.postDelayed(runnable, 500);
                } else {
                    getBinding().viewPager.setCurrentItem(3, false);
                }
                break;
        }
    }

    private void initFragment() {
        //绑定
        mAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(), new ArrayList<Fragment>(), new ArrayList<String>());
        mAdapter.fragmentsList.add(HomeFragmentNewFragment.newInstance());
        mAdapter.fragmentsList.add(BookshelfFragment.getBookshelfFragment());
        mAdapter.fragmentsList.add(FindFragment.getFindFragment());
        mAdapter.fragmentsList.add(MyFragment.getMyFragment());
        getBinding().viewPager.setAdapter(mAdapter);
        // Logged-in users start on the bookshelf (page 1), everyone else on home (page 0). The
        // radio button is checked to match.
        if (PoisonousApplication.isLogin()) {
            getBinding().viewPager.setCurrentItem(1);
            getBinding().rgMainTab.check(R.id.tab_broadcast);
            getBinding().viewPager.setCurrentItem(1, false);
        } else {
            getBinding().viewPager.setCurrentItem(0);
            getBinding().rgMainTab.check(R.id.tab_home);
            getBinding().viewPager.setCurrentItem(0, false);
        }
        //默认效果不最大缓存，所以这里直接初始化最大所有缓存
        getBinding().viewPager.setOffscreenPageLimit(mAdapter.getCount());
        //添加滑动监听事件
        getBinding().viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int state, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 posts HomeCan, page 2 FindChanges and page 3 MyselfGb, each with notice
                // "1". Page 1 posts nothing.
                switch (position) {
                    case 0:
                        HomeCan homeCan = new HomeCan();
                        homeCan.setmNotice("1");
                        EventBus.getDefault().post(homeCan);
                        break;
                    case 2:
                        FindChanges findChanges = new FindChanges();
                        findChanges.setmNotice("1");
                        EventBus.getDefault().post(findChanges);
                        break;
                    case 3:
                        // 个人中心
                        MyselfGb myselfGb = new MyselfGb();
                        myselfGb.setmNotice("1");
                        EventBus.getDefault().post(myselfGb);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
    }

    /**
     * These helpers check the radio and move the pager together. They do not look at the login
     * token, unlike onClick.
     */
    public void changeFragment() {
        getBinding().rgMainTab.check(R.id.tab_home);
        getBinding().viewPager.setCurrentItem(0, false);
    }
    public void changeFragments() {
        getBinding().rgMainTab.check(R.id.tab_broadcast);
        getBinding().viewPager.setCurrentItem(1, false);
    }
    public void changeFragmentFourth() {
        getBinding().rgMainTab.check(R.id.tab_My);
        getBinding().viewPager.setCurrentItem(3, false);

    }

    //只清空一次本地书签数据
    private void clearBookMarks() {
        // An empty table returns before the flag is written, so the flag is set only after a
        // deletion. With bookmarks present and the flag empty, all bookmarks are deleted and the
        // flag becomes "1". Later calls see "1" and return without deleting.
        List<BookMarks> books = DataSupport.findAll(BookMarks.class);
        if (books == null || books.size() == 0) return;
        //保存清空标记
        if (TextUtils.isEmpty(DataKeeper.get(getActivity(), "CLEAR_BOOKMARKS_TAG", "")))
            DataSupport.deleteAll(BookMarks.class);
        else return;
        DataKeeper.put(getActivity(), "CLEAR_BOOKMARKS_TAG", "1");
    }

    /**
     * Runs 500 ms after a login redirect and moves the pager back to page 0 to match the home
     * radio button checked at that time.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //延迟执行
            getBinding().viewPager.setCurrentItem(0, false);
        }
    };
}

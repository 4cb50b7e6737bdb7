/*
 * Book-list detail screen with two swipeable pages, the list itself and its comments, built from
 * BookSingleDetailsActivity and BookSingleCommentActivity. ButterKnife.bind fills the tab and
 * pager fields and wires the return icon to OnClick, and onDestroy releases those bindings. Two
 * listeners, one each way, keep the segment tab and the pager in step. The back key finishes with
 * result 1, and any incoming result of 1 is passed on to the details page.
 */
package com.lorvelix.activity.booksingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvelix.R;
import com.lorvelix.activity.booksingle.singlecomment.BookSingleCommentActivity;
import com.lorvelix.activity.booksingle.singledetails.BookSingleDetailsActivity;

import java.util.ArrayList;
import java.util.List;

//书单详情页
public class BookListDetailsActivity extends BaseActivity {
    /**
     * Holds what ButterKnife.bind returns in initViews; it must be set before onDestroy calls
     * unbind on it.
     */
    Unbinder unbinder;
    /**
     * This field and the pager stay null until ButterKnife.bind fills them, so setTabTitleData
     * must run after the bind call.
     */
    SegmentTabLayout mSlidingTabLayoutType;
    ViewPager mViewPager;
    /**
     * Start page taken from the "index" extra: 0 for the list, 1 for the comments.
     */
    private int index = 0;
    //书单详情
    private BookSingleDetailsActivity bookSingleDetailsActivity;
    //书单评论
    private BookSingleCommentActivity bookSingleCommentActivity;

    //标题滑动
    private String[] titles = {"书单", "评论"};


    /**
     * Only "booklistingID" is put into the intent here, so screens opened this way start on page
     * 0.
     */
    public static void start(Context context, String id) {
        Intent mIntent = new Intent(context, BookListDetailsActivity.class);
        mIntent.putExtra("booklistingID", id);
        context.startActivity(mIntent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_book_list_details);
        unbinder = ButterKnife.bind(this);
        setTabTitleData();
    }

    public void setTabTitleData() {
        index=getIntent().getIntExtra("index",0);
        List<String> mDataList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        mDataList.add(titles[0]);
        bookSingleDetailsActivity = BookSingleDetailsActivity.newInstance();
        fragmentList.add(bookSingleDetailsActivity);

        mDataList.add(titles[1]);
        bookSingleCommentActivity = BookSingleCommentActivity.newInstance();

        fragmentList.add(bookSingleCommentActivity);

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, mDataList);
        // With two pages, a limit of 2 keeps both alive whichever one is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(viewPageAdapter);
        // SegmentTabLayout gets plain titles, not the pager, which is why the two listeners below
        // are needed to keep tab and page matched.
        mSlidingTabLayoutType.setTabData(titles);
        mSlidingTabLayoutType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mSlidingTabLayoutType.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after both listeners are attached, so the tab also moves to the start page.
        // ViewPager clamps out-of-range values, so an index of 5 shows the comments page.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Called through the binding's click listener on the return icon. Unlike the back key, it
     * finishes without setting a result.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any request code with result 1 is forwarded. The
        // null check skips forwarding while the details fragment has not been created.
        if(resultCode==1){
            if(bookSingleDetailsActivity!=null)
            bookSingleDetailsActivity.onActivityResult(requestCode,resultCode,data);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 1 before finishing. The event is consumed so that the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

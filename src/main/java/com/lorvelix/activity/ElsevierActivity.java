/*
 * Shows a followed-items screen with two tabs in a ViewPager tied to a SlidingTabLayout. The "书单"
 * tab is backed by an ElsevierFragment created with mode 1, and the "用户" tab by a
 * FollowUserFragment. initViews sets the layout and binds the views that initTitleData then uses,
 * and the back arrow closes the screen.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;
import com.lorvelix.fragment.ElsevierFragment;
import com.lorvelix.fragment.FollowUserFragment;

import java.util.ArrayList;
import java.util.List;

public class ElsevierActivity extends BaseActivity {

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set before binding, so each @BindView id can be found in the decor view.
        setContentView(R.layout.activity_elsevier);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("我关注的");
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles and fragments are local, index-aligned lists: in ViewPageAdapter, the title at
        // index i labels fragment i.
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("书单");
        titles.add("用户");
        fragments.add(ElsevierFragment.getElsevierFragment(1));//我关注的
        fragments.add(FollowUserFragment.newInstance());
        ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        // The limit follows the title count, 2 here, so both tabs stay alive whichever is shown;
        // adding a tab raises the limit with it.
        mViewPager.setOffscreenPageLimit(titles.size());
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after super.onCreate, pointing the fields at the content view present once
        // the base class returns.
        ButterKnife.bind(this);
    }
}

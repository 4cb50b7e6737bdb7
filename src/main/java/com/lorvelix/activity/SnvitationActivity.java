/*
 * Hosts three tabs in a ViewPager linked to a SlidingTabLayout. Each tab is a SnvitationTuFragment
 * created with type 1, 2 or 3. During setup it also starts loading the shared emoji list on a
 * background thread when that list is empty. Each time the selected tab changes, it posts a
 * FaBuSus event on the default EventBus, with a notice value chosen by the tab index.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.FaBuSus;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;
import com.lorvelix.fragment.SnvitationTuFragment;
import com.lorvelix.zchat.FaceConversionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SnvitationActivity extends BaseActivity {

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
        setContentView(R.layout.activity_snvitation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("我发布的");

        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The load runs only when the list is empty and runs off the main thread, so setup does
        // not wait for it to finish.
        if(FaceConversionUtil.getInstace().emojiLists.size() == 0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FaceConversionUtil.getInstace().getFileText(SnvitationActivity.this);
                }
            }).start();
        }

        // Titles and fragments are added in pairs, so entry i of stringList labels entry i of
        // fragmentsList. Their order also fixes the tab order: index 0 holds type 1, index 1 type
        // 2, and index 2 type 3.
        List<String> stringList = new ArrayList<>();
        ArrayList<Fragment> fragmentsList = new ArrayList<>();

        stringList.add("吐槽");
        fragmentsList.add(SnvitationTuFragment.getSnvitationTuFragment(1));
        stringList.add("书评贴");
        fragmentsList.add(SnvitationTuFragment.getSnvitationTuFragment(2));
        stringList.add("书单");
        fragmentsList.add(SnvitationTuFragment.getSnvitationTuFragment(3));

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentsList, stringList);
        // With three pages, at most two are off screen. A limit of 3 therefore keeps all three
        // fragments alive once created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(viewPageAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        // The listener is attached only after this call, so no event is posted for the initial tab
        // 0.
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Tab index maps to notice value: 0 posts "1", 1 posts "4", and 2 posts "2". Any
                // other index posts nothing.
                switch (index) {
                    case 0:
                        FaBuSus faBuSus = new FaBuSus();
                        faBuSus.setmNotice("1");
                        EventBus.getDefault().post(faBuSus);
                        break;
                    case 1:
                        faBuSus = new FaBuSus();
                        faBuSus.setmNotice("4");
                        EventBus.getDefault().post(faBuSus);
                        break;
                    case 2:
                        faBuSus = new FaBuSus();
                        faBuSus.setmNotice("2");
                        EventBus.getDefault().post(faBuSus);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

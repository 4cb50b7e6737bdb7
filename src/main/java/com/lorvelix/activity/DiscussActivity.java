/*
 * Shows a discussion screen for the item whose id arrives as the int extra "id". When online, it
 * fills a ViewPager with three DiscussFirFragment tabs, built with modes 1, 2 and 3 plus that id,
 * and ties the pager to a SlidingTabLayout; when offline, it shows the no-network panel. Tapping
 * the network image re-checks the connection and builds the tabs. The "more" image sends a
 * logged-in user to SendInvitation with the id as "sort", and anyone else to LoginActivity.
 * initTitleData uses the views that initViews binds, so they must be bound first. A SendTieZisin
 * notice of "3" arriving over EventBus moves to the second tab.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SendTieZis;
import com.example.ydcomment.entity.LoginIn.SendTieZisin;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.fragment.DiscussFirFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussActivity extends BaseActivity {

    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.baseLin)
    LinearLayout baseLin;
    @BindView(R.id.mSliTabLayout)
    SlidingTabLayout mSliTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mImgWater)
    ImageView mImgWater;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.wangluoImg)
    ImageView wangluoImg;
    @BindView(R.id.mBut_Login)
    Button mButLogin;
    @BindView(R.id.no_wangluo)
    LinearLayout no_wangluo;

    /**
     * Forum id taken from the "id" extra in initTitleData, defaulting to 0. While it is 0, a
     * logged-in tap on the "more" image does nothing; any other value is passed on to
     * SendInvitation as "sort".
     */
    private int sort;//id
    /**
     * Tab titles kept parallel to fragments: once both lists go to ViewPageAdapter, the title at
     * index i labels the fragment at index i.
     */
    private final List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before binding, because ButterKnife.bind looks up each @BindView
        // id in the window's decor view through DiscussActivity_ViewBinding and throws if one is
        // absent.
        setContentView(R.layout.activity_disscuss);
        ButterKnife.bind(this);
    }

    /**
     * Accessor for the forum id. The "more" click handlers read the field itself at tap time, so a
     * value set through setSort is what they pass on.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("讨论区");

        // Reads the forum id once here; a missing extra gives 0, which blocks posting in the
        // "more" handlers below.
        sort = getIntent().getIntExtra("id", 0);

        // Tapping anywhere on the title bar layout closes this screen.
        LinBaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });


        // Offline at start: only the no-network panel shows, and no tabs or "more" button are set
        // up until a later tap on the network image finds a connection.
        if (!Network.isConnected(this)) {
            no_wangluo.setVisibility(View.VISIBLE);//没网显示
        } else {
            no_wangluo.setVisibility(View.GONE);//有网，没网隐藏

            if (!Network.isConnected(this)) {
                no_wangluo.setVisibility(View.VISIBLE);//没网显示
            } else {
                no_wangluo.setVisibility(View.GONE);//有网，没网隐藏
                // Each title is added right before its fragment so the two lists stay
                // index-aligned. Modes 1, 2 and 3 give the three tabs, and each fragment gets the
                // raw "id" extra rather than the sort field; the two hold the same value unless
                // setSort is called.
                mTitles.add("精华帖");
                fragments.add(DiscussFirFragment.getDiscussFirFragment(1, getIntent().getIntExtra("id", 0)));
                mTitles.add("新帖子");
                fragments.add(DiscussFirFragment.getDiscussFirFragment(2, getIntent().getIntExtra("id", 0)));
                mTitles.add("最新回复");
                fragments.add(DiscussFirFragment.getDiscussFirFragment(3, getIntent().getIntExtra("id", 0)));


                ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTitles);
                // A limit of 3 keeps up to three pages on each side of the current one alive, so
                // with three tabs no fragment is destroyed while swiping.
                mViewPager.setOffscreenPageLimit(3);
                mViewPager.setAdapter(adapter);
                // The tab strip is tied to the pager after the adapter is set, so it can take its
                // titles from that adapter.
                mSliTabLayout.setViewPager(mViewPager);
                mViewPager.setCurrentItem(0);
                // All three callbacks here are empty, so selecting a page on this path posts no
                // SendTieZis notice.
                mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//左右切换
                    }

                    @Override
                    public void onPageSelected(int position) {//当页面被选中
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // The "more" image is shown on the online path here, together with its posting
                // handler.
                mImgMore.setVisibility(View.VISIBLE);
                mImgMore.setImageResource(R.mipmap.taoluns);

                mImgMore.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Checks the network again at tap time, since the connection may have
                        // dropped after the tabs were built; offline, it shows a toast and stops.
                        if (!Network.isConnected(DiscussActivity.this)) {
                            ToastUtil.showTextToasNew(DiscussActivity.this, "请检查网络后再试");
                            return;
                        }
                        // A logged-in user with a nonzero id goes to SendInvitation carrying it as
                        // "sort", and a zero id does nothing. A logged-out user is sent to
                        // LoginActivity and this screen finishes.
                        if (PoisonousApplication.isLogin()) {//判断是否登录成功
                            if (sort != 0) {
                                Intent intent = new Intent(DiscussActivity.this, SendInvitation.class).putExtra("sort", sort);
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(DiscussActivity.this, LoginActivity.class));
                            finish();
                        }
                    }
                });
            }
        }


        wangluoImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(DiscussActivity.this)) {
                    no_wangluo.setVisibility(View.VISIBLE);//没网显示
                } else {
                    no_wangluo.setVisibility(View.GONE);//有网，没网隐藏
                    mTitles.add("精华帖");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(1, getIntent().getIntExtra("id", 0)));
                    mTitles.add("新帖子");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(2, getIntent().getIntExtra("id", 0)));
                    mTitles.add("最新回复");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(3, getIntent().getIntExtra("id", 0)));


                    ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTitles);
                    mViewPager.setOffscreenPageLimit(3);
                    mViewPager.setAdapter(adapter);
                    mSliTabLayout.setViewPager(mViewPager);
                    mViewPager.setCurrentItem(0);
                    mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//左右切换
                        }

                        @Override
                        public void onPageSelected(int position) {//当页面被选中
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                    mImgMore.setVisibility(View.VISIBLE);
                    mImgMore.setImageResource(R.mipmap.taoluns);

                    mImgMore.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (!Network.isConnected(DiscussActivity.this)) {
                                ToastUtil.showTextToasNew(DiscussActivity.this, "请检查网络后再试");
                                return;
                            }
                            if (PoisonousApplication.isLogin()) {//判断是否登录成功
                                if (sort != 0) {
                                    Intent intent = new Intent(DiscussActivity.this, SendInvitation.class).putExtra("sort", sort);
                                    startActivity(intent);
                                }
                            } else {
                                startActivity(new Intent(DiscussActivity.this, LoginActivity.class));
                                finish();
                            }
                        }
                    });

                }
            }
        });

        /**
         * 刷新网络
         * */
        wangluoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry path: tapping the network image re-checks the connection. If online, it
                // hides the panel and builds the tabs and the "more" button the same way as the
                // startup path.
                if (!Network.isConnected(DiscussActivity.this)) {
                    no_wangluo.setVisibility(View.VISIBLE);//没网显示
                } else {
                    no_wangluo.setVisibility(View.GONE);//没网隐藏

                    mTitles.add("精华帖");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(1, getIntent().getIntExtra("id", 0)));
                    mTitles.add("新帖子");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(2,getIntent().getIntExtra("id", 0)));
                    mTitles.add("最新回复");
                    fragments.add(DiscussFirFragment.getDiscussFirFragment(3, getIntent().getIntExtra("id", 0)));

                    ViewPageAdapter adapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTitles);
                    mViewPager.setOffscreenPageLimit(3);
                    mViewPager.setAdapter(adapter);
                    mSliTabLayout.setViewPager(mViewPager);
                    mViewPager.setCurrentItem(0);
                    mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {//左右切换
                        }

                        @Override
                        public void onPageSelected(int position) {//当页面被选中
                            // Each selected page posts a SendTieZis whose notice is its position
                            // plus 4. Position 0 ("精华帖") posts "4", position 1 ("新帖子") posts "5"
                            // and position 2 ("最新回复") posts "6"; any other position posts nothing.
                            switch (position) {
                                case 0:
                                    SendTieZis tieZis = new SendTieZis();
                                    tieZis.setmNotice("4");
                                    // Posting on the default bus delivers the notice to every
                                    // subscriber registered for SendTieZis.
                                    EventBus.getDefault().post(tieZis);
                                    break;
                                case 1:
                                    SendTieZis tieZis1 = new SendTieZis();
                                    tieZis1.setmNotice("5");
                                    EventBus.getDefault().post(tieZis1);
                                    break;
                                case 2:
                                    SendTieZis tieZis2 = new SendTieZis();
                                    tieZis2.setmNotice("6");
                                    EventBus.getDefault().post(tieZis2);
                                    break;
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

                    mImgMore.setVisibility(View.VISIBLE);
                    mImgMore.setImageResource(R.mipmap.taoluns);

                    mImgMore.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // This handler checks only login state at tap time, not the
                            // connection.
                            if (PoisonousApplication.isLogin()) {//判断是否登录成功
                                if (sort != 0) {
                                    Intent intent = new Intent(DiscussActivity.this, SendInvitation.class).putExtra("sort", sort);
                                    startActivity(intent);
                                }
                            } else {
                                startActivity(new Intent(DiscussActivity.this, LoginActivity.class));
                                finish();
                            }
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding after super.onCreate points the fields at whatever content view exists once the
        // base class returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread, as ThreadMode.MAIN asks of EventBus, so it may change the pager
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendTieZisin(SendTieZisin users) {
        // Skips null events, and events that arrive after this activity is destroyed, before
        // touching any view.
        if (!this.isDestroyed()) {
            if (users != null) {
                // Only notice "3" acts: it selects position 1, the "新帖子" tab, then posts a
                // SendTieZis with the same "3" for other subscribers. Any other notice is ignored.
                if (users.getmNotice().equals("3")) {
                    mViewPager.setCurrentItem(1);
                    SendTieZis tieZis1 = new SendTieZis();
                    tieZis1.setmNotice("3");
                    EventBus.getDefault().post(tieZis1);
                }
            }
        }
    }
}

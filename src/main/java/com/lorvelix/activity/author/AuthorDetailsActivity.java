/*
 * Shows a user's or author's profile page: a header with avatar, level, counts and a follow
 * button, plus tabbed fragments and two paged lists. initViews reads flagin and authorId from the
 * launching intent, chooses the author layout (flagin 2, three tabs) or the plain-user layout (two
 * tabs), requests the header through userIndex and wires the pull-to-refresh layout. The type
 * field selects which list, complaints through userIndex_tc or posts through userIndex_pl, the
 * refresh and load-more callbacks drive. The page field is shared between those callbacks and the
 * network responses. The follow button calls addFollow or delFollow, which update the cached
 * header model and the local fan count num.
 */
package com.lorvelix.activity.author;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.author.AuthorDetailEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.author.authorFrag.AuthorComplaintsAdapter;
import com.lorvelix.activity.author.authorFrag.AuthorPostAdapter;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.moreshelves.AuthorToFragment;
import com.lorvelix.databinding.ActivityAuthorDetailsBinding;
import com.lorvelix.fragment.AuthorFragment;
import com.lorvelix.fragment.AuthorToFragmented;
import com.lorvelix.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for one profile page; BaseActivity calls initViews and setListener, and setListener
 * needs the binding that initViews creates.
 */
public class AuthorDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header model from the latest successful userIndex response. It stays null until the first
     * one arrives, and the follow clicks do nothing while it is null. addFollow and delFollow
     * change its isFollow in place, so the next click picks the opposite request without
     * reloading.
     */
    private AuthorDetailEntityModel mAuthorDetailEntityModel;
    private ActivityAuthorDetailsBinding mAuthorDetailsBinding;
    /**
     * Built in initViews with this activity and the binding; no method here reads it after that.
     */
    private AuthorDetailsActivityModel mAuthorDetailsActivityModel;
    public AuthorComplaintsAdapter mAuthorComplaintsAdapter;
    public AuthorPostAdapter authorPostAdapter;

    private final List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Fan count shown in mTvPushTickets. userIndex seeds it from fans, then addFollow and
     * delFollow adjust it locally instead of reloading the header.
     */
    private int num;
    /**
     * Selects the list that refresh and load-more page through: 1 is the complaints list
     * (userIndex_tc, mRecyclerBaseView) and any other value is the posts list (userIndex_pl,
     * mRecyclerBaseViewP). The zxLin and jhLin clicks set it to 1 and 2.
     */
    private int type = 1;
    /**
     * Layout variant from the intent extra "flagin", default 1; only 2 gives the author layout
     * with three tabs.
     */
    private int flagin = 1;
    /**
     * Intent extra "authorId", default 0. It is passed to the tab fragments, but the request
     * methods read the extra from the intent again each time.
     */
    public int authorId;
    /**
     * Page of the active list that was last requested. Load-more raises it before its request, and
     * a refresh or tab click resets it to 1. The response callbacks compare their own page against
     * it to drop stale answers and to roll it back after a failed load.
     */
    private int page = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist first, because every later step in this method and in setListener
        // goes through mAuthorDetailsBinding.
        mAuthorDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_author_details);
        changeStatusBarTextColor();
        mAuthorDetailsBinding.titleBar.txtTitle.setText("");
        mAuthorDetailsBinding.titleBar.LinBaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Both extras fall back to defaults when absent: flagin 1 picks the two-tab user layout,
        // and authorId 0 is then sent as toUserID.
        flagin = getIntent().getIntExtra("flagin", 1);
        authorId = getIntent().getIntExtra("authorId", 0);
        // With flagin 2 the author views (tvZuojia, the intro text, the counts row and
        // guanzhuImag) are shown and guanzhuImagyh is hidden. The else branch does the reverse, so
        // only one of the two follow buttons is visible at a time.
        if (flagin == 2) {
            mAuthorDetailsBinding.tvZuojia.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.tvXiaobai.setVisibility(View.GONE);
            mAuthorDetailsBinding.guanzhuImagyh.setVisibility(View.GONE);
            mAuthorDetailsBinding.mLinDetailsDaS.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.viewCount.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.jieTex.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.guanzhuImag.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.rlBg.setBackgroundResource(R.mipmap.ic_author_personal_center_bg);

            mTitles.add("他的原创");
            // The first argument given to each fragment factory matches the tab: 1 for the
            // original-works tab, 2 for complaints and 3 for posts. The two-tab layout keeps 2 and
            // 3 for the same two tabs.
            fragments.add(AuthorFragment.getAuthorFragment(1, authorId));
            mTitles.add("吐槽");
            fragments.add(AuthorToFragment.getAuthorToFragment(2, authorId));
            mTitles.add("帖子");
            fragments.add(AuthorToFragmented.getAuthorToFragmented(3, authorId));
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTitles);
            // A limit of 3 is at least the tab count minus one, so every fragment stays alive
            // while the user swipes; the two-tab branch uses 2 for the same effect.
            mAuthorDetailsBinding.mViewPager.setOffscreenPageLimit(3);
            mAuthorDetailsBinding.mViewPager.setAdapter(pageAdapter);
            // The tab strip is bound only after the adapter is set, because it takes its tab
            // titles and count from the pager's adapter.
            mAuthorDetailsBinding.mSliTabLayout.setViewPager(mAuthorDetailsBinding.mViewPager);
            mAuthorDetailsBinding.mViewPager.setCurrentItem(0);
            // Each callback of this page listener is empty, so changing tabs triggers no requests
            // here.
            mAuthorDetailsBinding.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            mAuthorDetailsBinding.tvZuojia.setVisibility(View.GONE);
            mAuthorDetailsBinding.tvXiaobai.setVisibility(View.GONE);
            mAuthorDetailsBinding.guanzhuImagyh.setVisibility(View.VISIBLE);
            mAuthorDetailsBinding.mLinDetailsDaS.setVisibility(View.GONE);
            mAuthorDetailsBinding.viewCount.setVisibility(View.GONE);
            mAuthorDetailsBinding.jieTex.setVisibility(View.GONE);
            mAuthorDetailsBinding.guanzhuImag.setVisibility(View.GONE);
            mAuthorDetailsBinding.rlBg.setBackgroundResource(R.mipmap.ic_personal_center_bg);
            mTitles.add("吐槽");
            fragments.add(AuthorToFragment.getAuthorToFragment(2, authorId));
            mTitles.add("帖子");
            fragments.add(AuthorToFragmented.getAuthorToFragmented(3, authorId));
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, mTitles);
            // Offscreen limit 2 with two fragments keeps both alive, as in the three-tab branch.
            mAuthorDetailsBinding.mViewPager.setOffscreenPageLimit(2);
            mAuthorDetailsBinding.mViewPager.setAdapter(pageAdapter);
            mAuthorDetailsBinding.mSliTabLayout.setViewPager(mAuthorDetailsBinding.mViewPager);
            mAuthorDetailsBinding.mViewPager.setCurrentItem(0);
            mAuthorDetailsBinding.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


        // Loads the header with page 1. Neither list is requested during setup; a list's first
        // page comes from a zxLin or jhLin click, a refresh, or a load-more.
        userIndex(getIntent().getIntExtra("authorId", 0), 1);

        // Receives this activity and the shared binding.
        mAuthorDetailsActivityModel = new AuthorDetailsActivityModel(AuthorDetailsActivity.this, mAuthorDetailsBinding);
        mAuthorComplaintsAdapter = new AuthorComplaintsAdapter(this);
        // Both lists use the same inset divider and a vertical LinearLayoutManager. The complaints
        // adapter feeds mRecyclerBaseView and the post adapter feeds mRecyclerBaseViewP.
        mAuthorDetailsBinding.mRecyclerBaseView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mAuthorDetailsBinding.mRecyclerBaseView.setLayoutManager(new LinearLayoutManager(this));
        mAuthorDetailsBinding.mRecyclerBaseView.setAdapter(mAuthorComplaintsAdapter);
        // Nested scrolling is turned off so the RecyclerView does not dispatch nested-scroll
        // events to its parent.
        mAuthorDetailsBinding.mRecyclerBaseView.setNestedScrollingEnabled(false);

        authorPostAdapter = new AuthorPostAdapter(this);
        mAuthorDetailsBinding.mRecyclerBaseViewP.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mAuthorDetailsBinding.mRecyclerBaseViewP.setLayoutManager(new LinearLayoutManager(this));
        mAuthorDetailsBinding.mRecyclerBaseViewP.setAdapter(authorPostAdapter);
        mAuthorDetailsBinding.mRecyclerBaseViewP.setNestedScrollingEnabled(false);

        mAuthorDetailsBinding.swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, before any request is sent, so it never
                // waits for the network.
                if (null != mAuthorDetailsBinding.swipeToRefreshLayout) {
                    mAuthorDetailsBinding.swipeToRefreshLayout.finishRefresh();
                }
                // A refresh reloads the header at page 1. The active list is reset to page 1 as
                // well, so it replaces the items instead of appending to them.
                userIndex(getIntent().getIntExtra("authorId", 0), 1);
                page = 1;
                if (type == 1) {
                    userIndex_tc(getIntent().getIntExtra("authorId", 0), page);
                } else {
                    userIndex_pl(getIntent().getIntExtra("authorId", 0), page);
                }
            }
        });

        // Load-more closes its indicator at once, advances page, and asks the active list for that
        // page. If the request fails, onError in userIndex_tc or userIndex_pl moves page back, so
        // the next load-more asks for the same page again. For example, page 2 goes to 3, the
        // request fails and page returns to 2, so the next load-more requests 3 again.
        mAuthorDetailsBinding.swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null != mAuthorDetailsBinding.swipeToRefreshLayout) {
                    mAuthorDetailsBinding.swipeToRefreshLayout.finishLoadMore();
                }
                page++;
                if (type == 1) {
                    userIndex_tc(getIntent().getIntExtra("authorId", 0), page);
                } else {
                    userIndex_pl(getIntent().getIntExtra("authorId", 0), page);
                }

            }
        });


    }

    /**
     * Asks ImmersionBar for dark status-bar text on this activity's window, passing 0.2f as the
     * library's alpha argument.
     */
    private void changeStatusBarTextColor() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void setListener() {
        // Both follow buttons get the same handler, and only the one visible for the current
        // layout can be tapped.
        mAuthorDetailsBinding.guanzhuImag.setOnClickListener(this);
        mAuthorDetailsBinding.guanzhuImagyh.setOnClickListener(this);
        mAuthorDetailsBinding.imgReturn.setOnClickListener(this);
        mAuthorDetailsBinding.mLinMoreSelectedTopics.setOnClickListener(this);
        mAuthorDetailsBinding.zxLin.setOnClickListener(this);
        mAuthorDetailsBinding.jhLin.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id. Follow clicks choose the request from the cached
     * isFollow, and the two tab clicks switch type, reset paging and load page 1 of their list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guanzhuImag:
                // Without a login the user is sent to LoginActivity; the LoginRefresh event
                // handler at the end of this class reloads the header. While the header has not
                // arrived the click is ignored, because isFollow is unknown.
                if (PoisonousApplication.isLogin()) {
                    if (mAuthorDetailEntityModel == null) {
                        return;
                    }
                    if (mAuthorDetailEntityModel.isFollow == 1) {
                        delFollow(getIntent().getIntExtra("authorId", 0));
                    } else {
                        addFollow(getIntent().getIntExtra("authorId", 0));
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.guanzhuImagyh:
                if (PoisonousApplication.isLogin()) {
                    if (mAuthorDetailEntityModel == null) {
                        return;
                    }
                    if (mAuthorDetailEntityModel.isFollow == 1) {
                        delFollow(getIntent().getIntExtra("authorId", 0));
                    } else {
                        addFollow(getIntent().getIntExtra("authorId", 0));
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // The return icon closes the activity, as the title bar's back area does in initViews.
            case R.id.img_Return:
                finish();
                break;
            case R.id.mLinMoreSelectedTopics:
                // Opens the author's works list, passing the title string and the author id from
                // the intent.
                IntentUtils.startIntentAuthorMore(this, "原创作品", getIntent().getIntExtra("authorId", 0));
                break;
            // Switches to the complaints list: page and type are reset before the request so the
            // response is treated as page 1 and replaces the adapter's items. The indicator views
            // mark the chosen tab, and focus is moved to authorLind.
            case R.id.zxLin:
                page = 1;
                type = 1;
                mAuthorDetailsBinding.noDatas.setVisibility(View.GONE);
                mAuthorDetailsBinding.zxView.setVisibility(View.VISIBLE);
                mAuthorDetailsBinding.jhView.setVisibility(View.INVISIBLE);
                mAuthorDetailsBinding.authorLind.setFocusable(true);
                mAuthorDetailsBinding.authorLind.setFocusableInTouchMode(true);
                mAuthorDetailsBinding.authorLind.requestFocus();
                mAuthorDetailsBinding.mRecyclerBaseView.setVisibility(View.VISIBLE);
                mAuthorDetailsBinding.mRecyclerBaseViewP.setVisibility(View.GONE);
                userIndex_tc(getIntent().getIntExtra("authorId", 0), 1);
                break;
            // Mirror of zxLin for the posts list: type 2 sends later refreshes and load-mores to
            // userIndex_pl, and only mRecyclerBaseViewP stays visible.
            case R.id.jhLin:
                page = 1;
                type = 2;
                mAuthorDetailsBinding.authorLind.setFocusable(true);
                mAuthorDetailsBinding.authorLind.setFocusableInTouchMode(true);
                mAuthorDetailsBinding.authorLind.requestFocus();
                mAuthorDetailsBinding.noDatas.setVisibility(View.GONE);
                mAuthorDetailsBinding.zxView.setVisibility(View.INVISIBLE);
                mAuthorDetailsBinding.jhView.setVisibility(View.VISIBLE);
                mAuthorDetailsBinding.mRecyclerBaseView.setVisibility(View.GONE);
                mAuthorDetailsBinding.mRecyclerBaseViewP.setVisibility(View.VISIBLE);
                userIndex_pl(getIntent().getIntExtra("authorId", 0), 1);
                break;
        }
    }

    /**
     * Returns color with its alpha scaled by fraction and its RGB kept; the cast truncates.
     * Example: alpha 128 with fraction 0.5 gives alpha 64, and 0.3 gives 38 (38.4 truncated).
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Requests the profile header and fills the header views from it. UserID is only sent for a
     * logged-in user, so the response's isFollow can only reflect a login when one exists. The
     * TreeMap keeps the keys sorted when createSign reads them, and sign is added afterwards, so
     * it is not part of its own input.
     */
    public void userIndex(int authorId, int page) {
        SortedMap<String, Object> datas = new TreeMap<>();
        datas.clear();
        if (PoisonousApplication.isLogin()) {
            datas.put("UserID", PoisonousApplication.getUserId());
        }
        datas.put("toUserID", authorId);
        datas.put("page", page);
        datas.put("count", 10);
        datas.put("sign", HttpBaseParamUtils.createSign(datas));
        // userIndex_tc and userIndex_pl call this same endpoint and read their lists from
        // TsukkomiList and CommentsList of the same response model.
        AuthorDetailsInterfaceSus.userIndex(AuthorDetailsActivity.this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(datas)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {

                    @Override
                    public void onSuccess(Object resultBean, String message) {
                        try {
                            // The untyped result is turned back into JSON with Gson and parsed
                            // into AuthorDetailEntityModel. Any exception in this block is printed
                            // and swallowed, which can leave the header half-filled.
                            mAuthorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(resultBean), AuthorDetailEntityModel.class);
                            if (mAuthorDetailEntityModel != null) {
                                if (mAuthorDetailEntityModel.isVip == 1) {
                                    mAuthorDetailsBinding.mImgVip.setVisibility(View.VISIBLE);
                                } else {
                                    mAuthorDetailsBinding.mImgVip.setVisibility(View.INVISIBLE);
                                }


                                if (mAuthorDetailEntityModel.isFollow == 1) {
                                    mAuthorDetailsBinding.guanzhuImag.setText("已关注");
                                } else {
                                    mAuthorDetailsBinding.guanzhuImag.setText("关注");
                                }

                                if (mAuthorDetailEntityModel.isFollow == 1) {
                                    mAuthorDetailsBinding.guanzhuImagyh.setText("已关注");
                                } else {
                                    mAuthorDetailsBinding.guanzhuImagyh.setText("关注");
                                }

                                if (mAuthorDetailEntityModel.isAuthor == 1) {
                                    mAuthorDetailsBinding.mLinHeadBook.setVisibility(View.VISIBLE);
                                } else {
                                    mAuthorDetailsBinding.mLinHeadBook.setVisibility(View.GONE);
                                }

                                // A null or empty levelName hides mTvGrade rather than showing a
                                // blank badge.
                                if (mAuthorDetailEntityModel.levelName != null && !"".equals(mAuthorDetailEntityModel.levelName)) {
                                    mAuthorDetailsBinding.mTvGrade.setVisibility(View.VISIBLE);
                                    mAuthorDetailsBinding.mTvGrade.setText(mAuthorDetailEntityModel.levelName);
                                } else {
                                    mAuthorDetailsBinding.mTvGrade.setVisibility(View.GONE);
                                }

                                mAuthorDetailsBinding.tvZuojia.setText(mAuthorDetailEntityModel.authorType);
                                mAuthorDetailsBinding.nameTex.setText(mAuthorDetailEntityModel.nickname);
                                mAuthorDetailsBinding.dengjiTex.setText(mAuthorDetailEntityModel.levelName);
                                mAuthorDetailsBinding.jieTex.setText(mAuthorDetailEntityModel.authorDesc);
                                // The numeric level is shown with an "Lv" prefix, for example
                                // level 5 shows "Lv5".
                                mAuthorDetailsBinding.mTvRecommendeds.setText("Lv" + String.valueOf(mAuthorDetailEntityModel.level));
                                mAuthorDetailsBinding.mTvExceptionalCount.setText(String.valueOf(mAuthorDetailEntityModel.updateFontCount));
                                mAuthorDetailsBinding.mTvPushTickets.setText(String.valueOf(mAuthorDetailEntityModel.fans));
                                mAuthorDetailsBinding.mTvMonthlyTickets.setText(String.valueOf(mAuthorDetailEntityModel.isHudong));

                                // num is reseeded from the server on every header load, which
                                // replaces any local change made by addFollow or delFollow.
                                num = mAuthorDetailEntityModel.fans;
                                GlideUtil.displayImageRound(AuthorDetailsActivity.this, mAuthorDetailsBinding.userImager, mAuthorDetailEntityModel.theFace);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * Sends a follow request for toUserID from the logged-in user. The signature is built as in
     * userIndex. On success the cached model, both button labels and the fan count are updated
     * locally.
     */
    public void addFollow(int toUserID) {
        SortedMap<String, Object> datas = new TreeMap<>();
        datas.clear();
        datas.put("UserID", PoisonousApplication.getUserId());
        datas.put("toUserID", toUserID);
        datas.put("sign", HttpBaseParamUtils.createSign(datas));
        AuthorDetailsInterfaceSus.addFollow(AuthorDetailsActivity.this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(datas)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {

                    @Override
                    public void onSuccess(Object resultBean, String message) {
                        try {
                            // The onClick path only gets here after the header model exists; if it
                            // is null anyway, the exception is caught and the labels stay
                            // unchanged.
                            mAuthorDetailEntityModel.isFollow = 1;
                            mAuthorDetailsBinding.guanzhuImag.setText("已关注");
                            mAuthorDetailsBinding.guanzhuImagyh.setText("已关注");
                            // The label is written before num is increased, so both hold the same
                            // new value: num 12 shows "13", and num then becomes 13.
                            mAuthorDetailsBinding.mTvPushTickets.setText((num + 1) + "");
                            num = num + 1;
                            // The server's message is shown as a toast unless it equals "10000".
                            if (!"10000".equals(message)) {
                                ToastUtil.showTextToasNew(AuthorDetailsActivity.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Only error code 2 shows its message as a toast; every other failure is
                        // silent and leaves the button as it was.
                        if (code == 2)
                            ToastUtil.showTextToasNew(AuthorDetailsActivity.this, error);
                    }
                });
    }

    /**
     * Sends an unfollow request, built like addFollow, and on success sets isFollow to 0 and both
     * labels back to "关注".
     */
    public void delFollow(int UserID) {
        SortedMap<String, Object> datas = new TreeMap<>();
        datas.clear();
        datas.put("UserID", PoisonousApplication.getUserId());
        datas.put("toUserID", UserID);
        datas.put("sign", HttpBaseParamUtils.createSign(datas));
        AuthorDetailsInterfaceSus.delFollow(AuthorDetailsActivity.this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(datas)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {

                    @Override
                    public void onSuccess(Object resultBean, String message) {
                        try {
                            mAuthorDetailEntityModel.isFollow = 0;
                            mAuthorDetailsBinding.guanzhuImag.setText("关注");
                            mAuthorDetailsBinding.guanzhuImagyh.setText("关注");
                            // The displayed count only changes while num is above zero: num 13
                            // shows "12"; num is then decreased in every case.
                            if (num > 0) {
                                mAuthorDetailsBinding.mTvPushTickets.setText((num - 1) + "");
                            }
                            num = num - 1;
                            if (!"10000".equals(message)) {
                                ToastUtil.showTextToasNew(AuthorDetailsActivity.this, message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
    }

    /**
     * Loads one page of the complaints list. The ids are sent as strings and page as a number, and
     * the request is made with false as the third argument, while the header and post requests
     * pass true.
     */
    public void userIndex_tc(int authorId, int page) {
        SortedMap<String, Object> datas = new TreeMap<>();
        datas.clear();
        datas.put("UserID", PoisonousApplication.getUserId() + "");
        datas.put("toUserID", authorId + "");
        datas.put("page", page);
        datas.put("count", 10);
        datas.put("sign", HttpBaseParamUtils.createSign(datas));
        AuthorDetailsInterfaceSus.userIndex(AuthorDetailsActivity.this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(datas)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object resultBean, String message) {
                        try {
                            // A later page that answers after a reset to page 1 is dropped.
                            if (page > AuthorDetailsActivity.this.page) return;
                            AuthorDetailEntityModel mAuthorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(resultBean), AuthorDetailEntityModel.class);
                            if (mAuthorDetailEntityModel != null) {
                                // On a later page an empty list turns off load-more and
                                // auto-load-more, marking the end. A non-empty list is appended.
                                if (page > 1) {
                                    if (mAuthorDetailEntityModel.TsukkomiList.size() <= 0) {
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableLoadMore(false);
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    } else {
                                        mAuthorComplaintsAdapter.addAll(mAuthorDetailEntityModel.TsukkomiList);
                                    }
                                } else {
                                    // Page 1 always replaces the adapter's contents. Empty shows
                                    // noDataOn and turns off load-more; non-empty hides it and
                                    // turns load-more back on, which undoes an end-of-list state
                                    // from before.
                                    if (mAuthorDetailEntityModel.TsukkomiList.size() <= 0) {
                                        mAuthorComplaintsAdapter.clear();
                                        mAuthorDetailsBinding.noDataOn.setVisibility(View.VISIBLE);
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableLoadMore(false);
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    } else {
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableLoadMore(true);
                                        mAuthorDetailsBinding.swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                        mAuthorDetailsBinding.noDataOn.setVisibility(View.GONE);
                                        mAuthorComplaintsAdapter.clear();
                                        mAuthorComplaintsAdapter.addAll(mAuthorDetailEntityModel.TsukkomiList);
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Rolls the field back only for a failed later page that is still the
                        // current one. A failed page 1 is kept, and if a refresh or another
                        // load-more has already moved the field, it is left alone.
                        if (page > 1 && AuthorDetailsActivity.this.page == page) {
                            AuthorDetailsActivity.this.page--;
                        }
                    }
                });
    }

    /**
     * Posts counterpart of userIndex_tc; here page is sent as a string along with the ids.
     */
    public void userIndex_pl(int toUserID, int page) {
        SortedMap<String, Object> datas = new TreeMap<>();
        datas.clear();
        datas.put("UserID", PoisonousApplication.getUserId() + "");
        datas.put("toUserID", toUserID + "");
        datas.put("page", page + "");
        datas.put("count", 10);
        datas.put("sign", HttpBaseParamUtils.createSign(datas));
        AuthorDetailsInterfaceSus.userIndex(AuthorDetailsActivity.this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(datas)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object resultBean, String message) {
                        try {
                            // A later page that answers after a reset to page 1 is dropped.
                            if (page > AuthorDetailsActivity.this.page) return;
                            AuthorDetailEntityModel mAuthorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(resultBean), AuthorDetailEntityModel.class);
                            if (mAuthorDetailEntityModel != null) {
                                // An empty later page appends nothing and does not change the
                                // load-more setting. Unlike userIndex_tc, this method never
                                // enables or disables load-more, so the posts list keeps whatever
                                // state the complaints list left.
                                if (page > 1) {
                                    if (mAuthorDetailEntityModel.CommentsList.size() > 0) {
                                        authorPostAdapter.addAll(mAuthorDetailEntityModel.CommentsList);
                                    }
                                } else {
                                    // Page 1 replaces the post adapter's items, and noDataOn shows
                                    // only when the list is empty.
                                    if (mAuthorDetailEntityModel.CommentsList.size() <= 0) {
                                        authorPostAdapter.clear();
                                        mAuthorDetailsBinding.noDataOn.setVisibility(View.VISIBLE);
                                    } else {
                                        mAuthorDetailsBinding.noDataOn.setVisibility(View.GONE);
                                        authorPostAdapter.clear();
                                        authorPostAdapter.addAll(mAuthorDetailEntityModel.CommentsList);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Same rollback rule as userIndex_tc, so a failed load-more of posts is
                        // retried at the same page.
                        if (page > 1 && AuthorDetailsActivity.this.page == page) {
                            AuthorDetailsActivity.this.page--;
                        }
                    }
                });
    }

    /**
     * Runs on the main thread when this subscriber receives a LoginRefresh event. It reloads the
     * header at page 1, so isFollow and the follow labels reflect the newly logged-in user; the
     * lists are not reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginRefresh(LoginRefresh loginEventModel) {
        userIndex(getIntent().getIntExtra("authorId", 0), 1);

    }
}

/*
 * Runs the home "special" tab. On first visibility it builds a HomeSpecialFraModer over the
 * data-binding layout, and changeData asks it to load four sections; pull-to-refresh repeats that
 * load. Clicks on the binding's views open the ranking, book-list, classification and search
 * screens, or pass the first adapter item's channel and position ids to
 * IntentUtils.startIntentMore. The three plain view fields are filled in onCreateView and set to
 * null in onDestroyView, while the binding's banner turns only between onResume and onPause. A
 * HomeCan event reloads only the special-subject section.
 */
package com.lorvelix.fragment.homedata.homespecial;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.LoginIn.HomeCan;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.classification.FullClassificationActivity;
import com.lorvelix.activity.ranking.RankingListActivity;
import com.lorvelix.databinding.FragmentHomeSpecialBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;
import com.lorvelix.utils.IntentUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 首页-专题页面
public class HomeSpecialFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {
    /**
     * These three fields are set by HomeSpecialFragment_ViewBinding from the view returned by
     * onCreateView, and are null again after onDestroyView.
     */
    NestedScrollView netScrollview;
    SmartRefreshLayout swipeToRefreshLayout;//刷新
    LinearLayout special_lin;
    /**
     * 数据
     */
    private HomeSpecialFraModer mSpecialFraModer;
    /**
     * 界面
     */
    private FragmentHomeSpecialBinding mHomeSpecialBinding;
    /**
     * Holds the binding created in onCreateView; onDestroyView unbinds it.
     */
    Unbinder unbinder;

    public static HomeSpecialFragment getHomeSpecialFragment() {
        return new HomeSpecialFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root is returned to the caller rather than added to
        // container; the binding is kept for the listeners and the banner.
        mHomeSpecialBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_special,
                container, false);
        return mHomeSpecialBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Needs mHomeSpecialBinding, so it can only run after onCreateFragmentView; creating it
        // here delays every load until the tab is first shown.
        mSpecialFraModer = new HomeSpecialFraModer(HomeSpecialFragment.this, mHomeSpecialBinding);
        changeData();
        special_lin.setFocusable(true);
        special_lin.setFocusableInTouchMode(true);
        special_lin.requestFocus();
        swipeToRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                changeData();
                // The fields are nulled by unbind, so a late refresh callback skips finishRefresh;
                // the indicator closes as soon as changeData returns, without waiting for its
                // results.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
            }
        });
        // Load-more is switched off; its listener only closes the footer if it ever fires.
        swipeToRefreshLayout.setEnableLoadMore(false);
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
            }
        });


    }

    /**
     * Calls the modeler's four loaders in fixed order: hot series, like, origina, then special
     * subject.
     */
    private void changeData() {
        mSpecialFraModer.setZtHotSeriesData();
        mSpecialFraModer.setZtLikeData();
        mSpecialFraModer.setZtOriginaData();
        mSpecialFraModer.indexSpecialSubject();

    }

    @Override
    public void onResume() {
        // 3000 is the turning interval handed to the banner; onPause stops it again.
        mHomeSpecialBinding.convenientBanner.startTurning(3000);
        super.onResume();
    }

    @Override
    public void onPause() {
        mHomeSpecialBinding.convenientBanner.stopTurning();
        super.onPause();
    }

    @Override
    protected void setListener() {
        mHomeSpecialBinding.mLinRanking.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), RankingListActivity.class));
            }
        });
        mHomeSpecialBinding.mLinBookSingle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), BookSingleActivity.class));
            }
        });
        mHomeSpecialBinding.mLinMoreTopics.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // getItem(0) needs at least one item, so a missing modeler, a missing adapter or
                // an empty one ends the click without navigating.
                if (mSpecialFraModer == null || mSpecialFraModer.mHomeItemSpecialAdapter == null
                        || mSpecialFraModer.mHomeItemSpecialAdapter.getCount() <= 0) {
                    return;
                }
                // Ids become strings by concatenation with "", e.g. channel_id 12 gives "12"; the
                // title is the trimmed text of mTxTMoreTopics.
                IntentUtils.startIntentMore(
                        getActivity(),
                        mHomeSpecialBinding.mTxTMoreTopics.getText().toString().trim(),
                        mSpecialFraModer.mHomeItemSpecialAdapter.getItem(0).channel_id + "",
                        mSpecialFraModer.mHomeItemSpecialAdapter.getItem(0).position_id + "", 2);
            }
        });
        // 查看更多完本精选
        mHomeSpecialBinding.mLinCompleteCopy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the same activity as mLinClassification, but with the extra "strFiveClick"
                // set to 2.
                startActivity(new Intent(getActivity(), FullClassificationActivity.class).putExtra("strFiveClick", 2));
            }
        });
        mHomeSpecialBinding.mLinClassification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(getActivity(), FullClassificationActivity.class));
            }
        });
        // A plain OnClickListener, unlike the other views, so every tap reshuffles.
        mHomeSpecialBinding.mymLinMoreSubjectLiking.setOnClickListener(new View.OnClickListener() {
            //更多主题您可能喜欢
            @Override
            public void onClick(View v) {
                if (mSpecialFraModer == null || mSpecialFraModer.mItemLikeAdapter == null
                        || mSpecialFraModer.mItemLikeAdapter.getCount() <= 0) {
                    return;
                }
                // Shows a new random batch: the full mItemLikeList is shuffled, then its first
                // min(4, size) items are shown, e.g. 10 items give 4 at random and 3 items give
                // all 3 reordered.
                mSpecialFraModer.mItemLikeAdapter.clear();
                Collections.shuffle(mSpecialFraModer.mItemLikeList);// 随机排序
                List<HomeOriginaEntityModule> beans = mSpecialFraModer.mItemLikeList.subList(0,
                        Math.min(4, mSpecialFraModer.mItemLikeList.size()));
                mSpecialFraModer.mItemLikeAdapter.addAll(beans);
            }
        }); // 换一批
        //最热原创
        mHomeSpecialBinding.mLinMoreSelectedTopics.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The check reads getmData().size() rather than getCount, matching the get(0)
                // calls below.
                if (mSpecialFraModer == null || mSpecialFraModer.mItemOriginaAdapter == null ||
                        mSpecialFraModer.mItemOriginaAdapter.getmData().size() == 0) {
                    return;
                }
                IntentUtils.startIntentMore(getActivity(),
                        mHomeSpecialBinding.mTxTMoreSelectedTopics.getText().toString().trim(),
                        mSpecialFraModer.mItemOriginaAdapter.getmData().get(0).channel_id + "",
                        mSpecialFraModer.mItemOriginaAdapter.getmData().get(0).position_id + "", 2);
            }
        });
        //搜索书单，搜索文章
        mHomeSpecialBinding.mRelativeLayoutSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Search opens only while a network is connected; otherwise a toast asks the user
                // to check the network.
                if (Network.isConnected(getActivity())) {
                    startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                } else {
                    ToastUtil.showTextToasNew(getActivity(), "请检查网络后再试");
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
            default:
                break;
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(SwipeToRefreshLayout refreshLayout) {
        // onLoadMore and onPull2Refresh both stop the SwipeToRefreshLayout indicator first, then
        // reload all four sections the same way.
        if (refreshLayout != null) {
            refreshLayout.stopRefresh();
        }
        changeData();

    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onPull2Refresh(SwipeToRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.stopRefresh();
        }
        changeData();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Repeats the focus request from onFragmentFirstVisible on every start, not just the first
        // showing.
        special_lin.setFocusable(true);
        special_lin.setFocusableInTouchMode(true);
        special_lin.requestFocus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from BaseFragment; binding it here fills the three view fields before any
        // later lifecycle call uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null; a second call throws IllegalStateException from the
        // binding.
        unbinder.unbind();
    }


    /**
     * Handled on the main thread; the event's contents are ignored, and nothing happens before the
     * modeler exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeCan(HomeCan homeCan) {
        if (mSpecialFraModer != null) {
            mSpecialFraModer.indexSpecialSubject();
        }
    }

}

/*
 * Builds the home page of original books. The page is a data-bound layout whose sections are
 * filled by a HomeOriginalFragModel created the first time the fragment becomes visible, together
 * with a pull-to-refresh, an auto-turning banner and a delayed prompt to turn on push
 * notifications. changeData resets six window offsets and asks the model to load every section;
 * pull-to-refresh repeats it, and a HomeCan event reloads through indexOriginal(false) without
 * resetting anything. Each "change" button pages through a list the model holds, showing the next
 * fixed-size window and wrapping to the start, while this fragment keeps the offsets between
 * clicks. The other buttons open activities, or a "more" list keyed by the first item of a
 * section's adapter, and every click handler checks the network first and otherwise shows a toast.
 */
package com.lorvelix.fragment.homedata;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.HomeOriginaEntityModuleD;
import com.example.ydcomment.entity.LoginIn.HomeCan;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.classification.FullClassificationActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.member.MemberCenterActivity;
import com.lorvelix.activity.ranking.RankingListActivity;
import com.lorvelix.databinding.FragmentHomeOriginalBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;
import com.lorvelix.utils.IntentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The swipelayout OnRefreshListener callbacks below are empty; the refresh that actually runs is
 * the SmartRefreshLayout listener installed in onFragmentFirstVisible.
 */
public class HomeOriginalFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener  {
    /**
     * Set in onCreateFragmentView and shared with the model, which receives it in its constructor,
     * so both this fragment and the model write to the same views.
     */
    private FragmentHomeOriginalBinding mHomeOriginalBinding;
    /**
     * Bound by ButterKnife in onCreateView; it is given focus on first visibility and again on
     * every onStart.
     */
    @BindView(R.id.mLinBaseHeadHome)
    LinearLayout mLinBaseHeadHome;
    /**
     * Created only in onFragmentFirstVisible, so it is null until then; the click handlers and the
     * HomeCan subscriber check it before use. Its lists and adapters are read directly by the
     * handlers in setListener.
     */
    private HomeOriginalFragModel mOriginalFragModel;
    Unbinder unbinder;

    /**
     * Start index of the next window for each "change" button: jinxuan for the 6-item selection,
     * qianli for the 6-item potential list, ruku and shangjia and wanben for the 3-item lists,
     * huore for the 4-item hot series. Each starts at its window size, so the first click begins
     * just past the first window, and changeData puts them back to these values.
     */
    private int jinxuan = 6;
    private int qianli = 6;
    private int ruku = 3;
    private int shangjia = 3;
    private int wanben = 3;
    private int huore = 4;

    /**
     * Nested scrolling is turned off for this view in onFragmentFirstVisible.
     */
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    /**
     * The SmartRefreshLayout that drives pull-to-refresh; the listeners check it for null because
     * unbinding in onDestroyView clears it.
     */
    @BindView(R.id.swipe_to_refresh_layout)
    SmartRefreshLayout swipeToRefreshLayout;


    ArrayList<HomeOriginaEntityModule> myList;


    /**
     * Returns a fresh instance with no arguments; all state is built later in the lifecycle.
     */
    public static HomeOriginalFragment getHomeOriginalFragment() {
        return new HomeOriginalFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the returned root is attached by the caller rather than added
        // to viewGroup here.
        mHomeOriginalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_original, viewGroup, false);
        return mHomeOriginalBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Must come before changeData, which calls the model's loaders directly and would fail on
        // a null model.
        mOriginalFragModel =new HomeOriginalFragModel(this,mHomeOriginalBinding);
        changeData();
        // Focus goes to the header so the page opens with the top layout focused.
        mLinBaseHeadHome.setFocusable(true);
        mLinBaseHeadHome.setFocusableInTouchMode(true);
        mLinBaseHeadHome.requestFocus();
        mestedScrollView.setNestedScrollingEnabled(false);

        // A refresh reruns changeData, which resets every offset and calls all loaders again.
        swipeToRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                changeData();
                if (swipeToRefreshLayout!=null){
                    // finishRefresh is called as soon as changeData returns, so the indicator does
                    // not wait on anything the loaders start.
                    swipeToRefreshLayout.finishRefresh();
                }
            }
        });
        // Load-more is disabled, so the listener below only ends a load-more if one is ever
        // triggered.
        swipeToRefreshLayout.setEnableLoadMore(false);
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout!=null){
                    swipeToRefreshLayout.finishLoadMore();
                }
            }
        });
        // Posts the notification check 3000 ms after first visibility, on the thread running this
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any value other than 1 counts as notifications off and shows the prompt, while
                // the host activity is still alive.
                if (getActivity() != null && !getActivity().isDestroyed() && JPushInterface.isNotificationEnabled(getActivity()) != 1) {
                    // Only a positive answer in the dialog opens the app's notification settings;
                    // dismissing it does nothing further.
                    new AlertDialog("立即开启推送，知晓更多精品书籍",getActivity())
                            .setOnDialogListener(new AlertDialog.OnDialogListener() {
                                @Override
                                public void onListener(boolean sure) {
                                    if (sure) {
                                        JPushInterface.goToAppNotificationSettings(getActivity());
                                    }
                                }
                            }).setTitle("开启推送通知").setSure("开启")
                            .setBold(true, "开启推送通知")
                            .show();
                }
            }
        },3000);
    }



    /**
     * Resets every window offset to its window size and then asks the model to load each section,
     * ending with indexOriginal(true). It runs on first visibility and on each pull-to-refresh.
     */
    private void changeData(){
        jinxuan = 6;
        qianli = 6;
        ruku = 3;
        shangjia = 3;
        wanben = 3;
        huore = 4;
        mOriginalFragModel.setLikeData();
        mOriginalFragModel.setOriginaData();
        mOriginalFragModel.setHotSeriesData();
        mOriginalFragModel.setPotentialData();
        mOriginalFragModel.setNewArrivalData();
        mOriginalFragModel.setWarehousingData();
        mOriginalFragModel.setwanbenData();
        // The refresh path passes true here, while the HomeCan event path passes false.
        mOriginalFragModel.indexOriginal(true);
    }






    /**
     * Empty: this interface's pull-to-refresh is not wired to anything in the shown code.
     */
    @Override
    public void onPull2Refresh(SwipeToRefreshLayout swipeToRefreshLayout) {

    }

    /**
     * Empty for the same reason; load-more through SmartRefreshLayout is disabled instead.
     */
    @Override
    public void onLoadMore(SwipeToRefreshLayout swipeToRefreshLayout) {

    }


    @Override
    public void onResume() {
        // The banner turns every 3000 ms while the fragment is resumed; onPause stops it, so the
        // two calls stay paired.
        mHomeOriginalBinding.convenientBanner.startTurning(3000);
        super.onResume();
    }

    @Override
    public void onPause() {
        // 停止自动翻页
        mHomeOriginalBinding.convenientBanner.stopTurning();
        super.onPause();
    }

    /**
     * Installs every click handler on the bound views. The "change" handlers read the model's
     * lists and the offset fields, replace the adapter contents, and store the new offset.
     * Handlers that build a "more" list take channel_id and position_id from item 0 of a section's
     * adapter.
     */
    @Override
    protected void setListener() {
      //排行榜单
        mHomeOriginalBinding.mLinRanking.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the ranking list only when connected; otherwise a toast is shown.
                if(Network.isConnected(getActivity())){
                    startActivity(new Intent(getActivity(), RankingListActivity.class));
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //精选
        mHomeOriginalBinding.jingxuanLins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // The change runs only once the selection adapter has at least one item; the
                    // items it shows are taken from the model's mItemLikeList.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemOriginaAdapter!=null&&mOriginalFragModel.mItemOriginaAdapter.getCount()>0){

                        // An empty mItemLikeList leaves the adapter untouched.
                        if (mOriginalFragModel.mItemLikeList.size() >0){
                            // Twelve or more items use the rotating window; fewer are shuffled and
                            // shown from the start instead.
                            if (mOriginalFragModel.mItemLikeList.size() >= 12) {
                                mOriginalFragModel.mItemOriginaAdapter.clear(); //移除所有数据
                                // The window is cut from a copy, so shuffling it below reorders
                                // only the copy and leaves mItemLikeList as it is.
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.mItemLikeList);
                                // Reads as jinxuan + 6 <= size. With 14 items and jinxuan 6, items
                                // 6 to 11 are shown and jinxuan becomes 12.
                                if (jinxuan+6<mOriginalFragModel.mItemLikeList.size()+1){
                                    List<HomeOriginaEntityModule> data = newList.subList(jinxuan,jinxuan+6);
                                    jinxuan = jinxuan+6;
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemOriginaAdapter.addAll(data);
                                }else {
                                    // Wrap case: the tail from jinxuan is joined with items from
                                    // the start until there are 6. With 14 items and jinxuan 12,
                                    // items 12 and 13 plus items 0 to 3 are shown and jinxuan
                                    // becomes 4. With 12 items and jinxuan 12, the tail is empty,
                                    // items 0 to 5 are shown and jinxuan becomes 6.
                                    List<HomeOriginaEntityModule> data = newList.subList(jinxuan,mOriginalFragModel.mItemLikeList.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0,6-(mOriginalFragModel.mItemLikeList.size()-jinxuan));
                                    // Adding to the tail view inserts the head items into newList,
                                    // so data grows to the full window of 6.
                                    data.addAll(data2);
                                    jinxuan = 6-(mOriginalFragModel.mItemLikeList.size()-jinxuan);
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemOriginaAdapter.addAll(data);
                                }

                            }else {
                                // Under 12 items the model's own list is shuffled in place, so its
                                // order changes for every later reader of mItemLikeList.
                                mOriginalFragModel.mItemOriginaAdapter.clear(); //移除所有数据
                                Collections.shuffle(mOriginalFragModel.mItemLikeList);
                                // Fewer than 6 items are all shown; otherwise the first 6 after
                                // the shuffle are shown.
                                if (mOriginalFragModel.mItemLikeList.size()<6){
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.mItemLikeList.subList(0,mOriginalFragModel.mItemLikeList.size());
                                    mOriginalFragModel.mItemOriginaAdapter.addAll(data);
                                }else {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.mItemLikeList.subList(0,6);
                                    mOriginalFragModel.mItemOriginaAdapter.addAll(data);
                                }
                            }
                        }else {
                            return;
                        }


                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //换换
        mHomeOriginalBinding.huorehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // Runs only when the hot-series adapter holds data. The first item of each
                    // window fills the featured card and the next three go to the adapter.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemHotSeriesAdapter!=null&&mOriginalFragModel.mItemHotSeriesAdapter.getmData()!=null&&mOriginalFragModel.mItemHotSeriesAdapter.getmData().size()>0){
                        // An empty huorelist leaves the card and the adapter as they are.
                        if (mOriginalFragModel.huorelist.size() >0){

                            // Six or more items rotate a 4-item window; fewer are shuffled in
                            // place instead.
                            if (mOriginalFragModel.huorelist.size() >= 6) {
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.huorelist);
                                // Reads as huore + 4 <= size. With 7 items and huore 1, items 1 to
                                // 4 are shown and huore becomes 5. This branch does not shuffle,
                                // so the featured book is always the first of the window in list
                                // order.
                                if (huore+4<mOriginalFragModel.huorelist.size()+1){
                                    List<HomeOriginaEntityModule> data = newList.subList(huore,huore+4);
                                    huore = huore+4;
                                    // Title, summary and author of the featured book; the click
                                    // listener below opens that book's details by book_id.
                                    mHomeOriginalBinding.bookNamese.setText(data.get(0).title);
                                    mHomeOriginalBinding.bookNeironge.setText(data.get(0).jianjie);
                                    mHomeOriginalBinding.wanTexe.setText(data.get(0).penName);
                                    mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            StartRouterYd.startBookDetails(getActivity(), data.get(0).book_id);
                                        }
                                    });

                                    // The tag picks one of two background and text-colour pairs at
                                    // random, each with even odds.
                                    double random = Math.random();
                                    if (random<0.5){
                                        mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.lainzai_bg));
                                        mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaic_bg));
                                    }else {
                                        mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.xuanhuan_bg));
                                        mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaib_bg));
                                    }
                                    // serialState 1 and 2 each set their own label; any other
                                    // value leaves the previous label text in place.
                                    if (data.get(0).serialState==1){
                                        mHomeOriginalBinding.lianzaiTex.setText("连载中");
                                    }else if(data.get(0).serialState==2){
                                        mHomeOriginalBinding.lianzaiTex.setText("已完本");
                                    }
                                    mHomeOriginalBinding.xuanhuanTex.setText(data.get(0).sortName);

                                    GlideUtil.displayImage(getActivity(), data.get(0).picture, mHomeOriginalBinding.mImgItemPicbe);
                                    mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            StartRouterYd.startBookDetails(getActivity(), data.get(0).book_id);
                                        }
                                    });
                                    // Items 1 to 3 of the 4-item window fill the adapter beside
                                    // the featured card.
                                    List<HomeOriginaEntityModule> adapdata = data.subList(1,4);
                                    mOriginalFragModel.mItemHotSeriesAdapter.setData(getActivity(),adapdata);

                                }else {
                                    // Wrap case: with 7 items and huore 4, items 4 to 6 plus item
                                    // 0 form the window (4 - (7 - 4) = 1 item from the start) and
                                    // huore becomes 1.
                                    List<HomeOriginaEntityModule> data = newList.subList(huore,mOriginalFragModel.huorelist.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0,4-(mOriginalFragModel.huorelist.size()-huore));
                                    data.addAll(data2);
                                    // Unlike the non-wrap branch, the whole window is shuffled
                                    // first, so any of its four books can become the featured one.
                                    Collections.shuffle(data);
                                    huore = 4-(mOriginalFragModel.huorelist.size()-huore);
                                    mHomeOriginalBinding.bookNamese.setText(data.get(0).title);
                                    mHomeOriginalBinding.bookNeironge.setText(data.get(0).jianjie);
                                    mHomeOriginalBinding.wanTexe.setText(data.get(0).penName);
                                    mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            StartRouterYd.startBookDetails(getActivity(), data.get(0).book_id);
                                        }
                                    });
                                    double random = Math.random();
                                    if (random<0.5){
                                        mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.lainzai_bg));
                                        mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaic_bg));
                                    }else {
                                        mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.xuanhuan_bg));
                                        mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaib_bg));
                                    }
                                    if (data.get(0).serialState==1){
                                        mHomeOriginalBinding.lianzaiTex.setText("连载中");
                                    }else if(data.get(0).serialState==2){
                                        mHomeOriginalBinding.lianzaiTex.setText("已完本");
                                    }
                                    mHomeOriginalBinding.xuanhuanTex.setText(data.get(0).sortName);
                                    GlideUtil.displayImage(getActivity(), data.get(0).picture, mHomeOriginalBinding.mImgItemPicbe);
                                    mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            StartRouterYd.startBookDetails(getActivity(), data.get(0).book_id);
                                        }
                                    });
                                    // The three remaining books are shuffled again before they
                                    // reach the adapter.
                                    List<HomeOriginaEntityModule> adapdata = data.subList(1,4);
                                    Collections.shuffle(adapdata);
                                    mOriginalFragModel.mItemHotSeriesAdapter.setData(getActivity(),adapdata);
                                }

                            }else {
                                // Under six items the model's huorelist is shuffled in place, and
                                // its new first item becomes the featured book.
                                Collections.shuffle(mOriginalFragModel.huorelist);
                                mHomeOriginalBinding.bookNamese.setText(mOriginalFragModel.huorelist.get(0).title);
                                mHomeOriginalBinding.bookNeironge.setText(mOriginalFragModel.huorelist.get(0).jianjie);
                                mHomeOriginalBinding.wanTexe.setText(mOriginalFragModel.huorelist.get(0).penName);
                                mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        // The book id is read from huorelist when the card is
                                        // clicked, so it follows the list order at that moment
                                        // rather than the order at binding.
                                        StartRouterYd.startBookDetails(getActivity(), mOriginalFragModel.huorelist.get(0).book_id);
                                    }
                                });

                                double random = Math.random();
                                if (random<0.5){
                                    mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.lainzai_bg));
                                    mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaic_bg));
                                }else {
                                    mHomeOriginalBinding.xuanhuanLin.setBackground(getActivity().getResources().getDrawable(R.drawable.xuanhuan_bg));
                                    mHomeOriginalBinding.xuanhuanTex.setTextColor(getActivity().getResources().getColor(R.color.lianzaib_bg));
                                }
                                if (mOriginalFragModel.huorelist.get(0).serialState==1){
                                    mHomeOriginalBinding.lianzaiTex.setText("连载中");
                                }else if(mOriginalFragModel.huorelist.get(0).serialState==2){
                                    mHomeOriginalBinding.lianzaiTex.setText("已完本");
                                }
                                mHomeOriginalBinding.xuanhuanTex.setText(mOriginalFragModel.huorelist.get(0).sortName);

                                GlideUtil.displayImage(getActivity(), mOriginalFragModel.huorelist.get(0).picture, mHomeOriginalBinding.mImgItemPicbe);
                                mHomeOriginalBinding.mLinItemHotSeries.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        StartRouterYd.startBookDetails(getActivity(), mOriginalFragModel.huorelist.get(0).book_id);
                                    }
                                });
                                // With 1 to 3 items the adapter gets everything after the first,
                                // which is empty for a single item; with 4 or 5 items it gets
                                // items 1 to 3.
                                if (mOriginalFragModel.huorelist.size()<4){
                                    List<HomeOriginaEntityModule> adapdata = mOriginalFragModel.huorelist.subList(1,mOriginalFragModel.huorelist.size());
                                    mOriginalFragModel.mItemHotSeriesAdapter.setData(getActivity(),adapdata);
                                }else {
                                    List<HomeOriginaEntityModule> adapdata = mOriginalFragModel.huorelist.subList(1,4);
                                    mOriginalFragModel.mItemHotSeriesAdapter.setData(getActivity(),adapdata);
                                }
                            }
                        }else {
                            return;
                        }
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //潜力
        mHomeOriginalBinding.qianlihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // Same scheme as the selection handler, with 6-item windows over qianlilist,
                    // shown in the potential adapter.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemPotentialAdapter!=null&&mOriginalFragModel.mItemPotentialAdapter.getCount()>0){
                        if (mOriginalFragModel.qianlilist.size() >0){
                            // Twelve or more items rotate; 1 to 11 are shuffled in place and shown
                            // up to 6; an empty list returns.
                            if (mOriginalFragModel.qianlilist.size() >= 12) {
                                mOriginalFragModel.mItemPotentialAdapter.clear(); //移除所有数据
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.qianlilist);
                                // With 15 items and qianli 6, items 6 to 11 are shown and qianli
                                // becomes 12.
                                if (qianli+6<mOriginalFragModel.qianlilist.size()+1){
                                    List<HomeOriginaEntityModule> data = newList.subList(qianli,qianli+6);
                                    qianli = qianli+6;
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemPotentialAdapter.addAll(data);
                                }else {
                                    // With 15 items and qianli 12, items 12 to 14 plus items 0 to
                                    // 2 are shown and qianli becomes 3.
                                    List<HomeOriginaEntityModule> data = newList.subList(qianli,mOriginalFragModel.qianlilist.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0,6-(mOriginalFragModel.qianlilist.size()-qianli));
                                    data.addAll(data2);
                                    qianli = 6-(mOriginalFragModel.qianlilist.size()-qianli);
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemPotentialAdapter.addAll(data);
                                }
                            }else {
                                mOriginalFragModel.mItemPotentialAdapter.clear(); //移除所有数据
                                Collections.shuffle(mOriginalFragModel.qianlilist);
                                if (mOriginalFragModel.qianlilist.size()<6){
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.qianlilist.subList(0,mOriginalFragModel.qianlilist.size());
                                    mOriginalFragModel.mItemPotentialAdapter.addAll(data);
                                }else {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.qianlilist.subList(0,6);
                                    mOriginalFragModel.mItemPotentialAdapter.addAll(data);
                                }
                            }
                        }else {
                            return;
                        }
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });

        //猜你喜欢
        mHomeOriginalBinding.mymLinMoreLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemLikeAdapter!=null&&mOriginalFragModel.mItemLikeAdapter.getCount()>0){
                        // The adapter is cleared before the size check, so with fewer than 4 items
                        // it stays empty after the click.
                        mOriginalFragModel.mItemLikeAdapter.clear(); //移除所有数据
                        if (mOriginalFragModel.mItemLikeList.size()>=4){
                            // Shuffles the model's own mItemLikeList in place; the selection
                            // handler windows through the same list, so its later windows follow
                            // this new order.
                            Collections.shuffle(mOriginalFragModel.mItemLikeList);
                            List<HomeOriginaEntityModule> data = mOriginalFragModel.mItemLikeList.subList(0,4);
                            for (int i = 0; i < data.size(); i += 2) { // the adapter shows two books a row
                                // Each row pairs two consecutive books: items 0 and 1 make the
                                // first row, items 2 and 3 the second, for two rows in all.
                                HomeOriginaEntityModuleD row = new HomeOriginaEntityModuleD();
                                row.setHomeOriginaEntityModulea(data.get(i));
                                row.setHomeOriginaEntityModuleb(data.get(i + 1));
                                mOriginalFragModel.mItemLikeAdapter.add(row);
                            }
                        }

                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });


        //最近上架
        mHomeOriginalBinding.mymLinMoreShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // Same scheme with 3-item windows over mItemUpperList, shown in the
                    // new-arrival adapter; the offset is shangjia.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemNewArrivalAdapter!=null&&mOriginalFragModel.mItemNewArrivalAdapter.getCount()>0) {
                        if (mOriginalFragModel.mItemUpperList.size()>0) {
                            // Six or more items rotate; 1 to 5 are shuffled in place and shown up
                            // to 3; an empty list returns.
                            if (mOriginalFragModel.mItemUpperList.size() >= 6) {
                                mOriginalFragModel.mItemNewArrivalAdapter.clear(); //移除所有数据
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.mItemUpperList);
                                // With 7 items and shangjia 3, items 3 to 5 are shown and shangjia
                                // becomes 6.
                                if (shangjia + 3 < mOriginalFragModel.mItemUpperList.size() + 1) {
                                    List<HomeOriginaEntityModule> data = newList.subList(shangjia, shangjia + 3);
                                    shangjia = shangjia + 3;
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemNewArrivalAdapter.addAll(data);
                                } else {
                                    // With 7 items and shangjia 6, item 6 plus items 0 and 1 are
                                    // shown and shangjia becomes 2.
                                    List<HomeOriginaEntityModule> data = newList.subList(shangjia, mOriginalFragModel.mItemUpperList.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0, 3 - (mOriginalFragModel.mItemUpperList.size() - shangjia));
                                    data.addAll(data2);
                                    shangjia = 3 - (mOriginalFragModel.mItemUpperList.size() - shangjia);
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemNewArrivalAdapter.addAll(data);
                                }
                            } else {
                                mOriginalFragModel.mItemNewArrivalAdapter.clear(); //移除所有数据
                                Collections.shuffle(mOriginalFragModel.mItemUpperList);
                                if (mOriginalFragModel.mItemUpperList.size() < 3) {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.mItemUpperList.subList(0, mOriginalFragModel.mItemUpperList.size());
                                    mOriginalFragModel.mItemNewArrivalAdapter.addAll(data);
                                } else {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.mItemUpperList.subList(0, 3);
                                    mOriginalFragModel.mItemNewArrivalAdapter.addAll(data);
                                }
                            }
                        } else {
                            return;
                        }

                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }


            }
        });
        //最新入库
        mHomeOriginalBinding.zuixinruLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // Same 3-item scheme over zuixinlist, shown in the warehousing adapter; the
                    // offset is ruku.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemWarehousingAdapter!=null&&mOriginalFragModel.mItemWarehousingAdapter.getCount()>0){
                        if (mOriginalFragModel.zuixinlist.size()>0) {
                            if (mOriginalFragModel.zuixinlist.size() >= 6) {
                                mOriginalFragModel.mItemWarehousingAdapter.clear(); //移除所有数据
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.zuixinlist);
                                // With 6 items and ruku 3, items 3 to 5 are shown and ruku becomes
                                // 6.
                                if (ruku + 3 < mOriginalFragModel.zuixinlist.size() + 1) {
                                    List<HomeOriginaEntityModule> data = newList.subList(ruku, ruku + 3);
                                    ruku = ruku + 3;
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemWarehousingAdapter.addAll(data);
                                } else {
                                    // With 6 items and ruku 6, the tail is empty, items 0 to 2 are
                                    // shown and ruku becomes 3.
                                    List<HomeOriginaEntityModule> data = newList.subList(ruku, mOriginalFragModel.zuixinlist.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0, 3 - (mOriginalFragModel.zuixinlist.size() - ruku));
                                    data.addAll(data2);
                                    ruku = 3 - (mOriginalFragModel.zuixinlist.size() - ruku);
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemWarehousingAdapter.addAll(data);
                                }
                            } else {
                                mOriginalFragModel.mItemWarehousingAdapter.clear(); //移除所有数据
                                Collections.shuffle(mOriginalFragModel.zuixinlist);
                                if (mOriginalFragModel.zuixinlist.size() < 3) {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.zuixinlist.subList(0, mOriginalFragModel.zuixinlist.size());
                                    mOriginalFragModel.mItemWarehousingAdapter.addAll(data);
                                } else {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.zuixinlist.subList(0, 3);
                                    mOriginalFragModel.mItemWarehousingAdapter.addAll(data);
                                }
                            }
                        }else {
                            return;
                        }

                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });

        //完本
        mHomeOriginalBinding.wanbenLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Network.isConnected(getActivity())){
                    // Same 3-item scheme over wanbenlist, shown in mItemwanAdapter; the offset is
                    // wanben.
                    if (mOriginalFragModel!=null&&mOriginalFragModel.mItemwanAdapter!=null&&mOriginalFragModel.mItemwanAdapter.getCount()>0){
                        if (mOriginalFragModel.wanbenlist.size()>0) {
                            if (mOriginalFragModel.wanbenlist.size() >= 6) {
                                mOriginalFragModel.mItemwanAdapter.clear(); //移除所有数据
                                List<HomeOriginaEntityModule> newList = new ArrayList();
                                newList.addAll(mOriginalFragModel.wanbenlist);
                                // With 9 items and wanben 6, items 6 to 8 are shown and wanben
                                // becomes 9.
                                if (wanben + 3 < mOriginalFragModel.wanbenlist.size() + 1) {
                                    List<HomeOriginaEntityModule> data = newList.subList(wanben, wanben + 3);
                                    wanben = wanben + 3;
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemwanAdapter.addAll(data);
                                } else {
                                    // With 8 items and wanben 6, items 6 and 7 plus item 0 are
                                    // shown and wanben becomes 1.
                                    List<HomeOriginaEntityModule> data = newList.subList(wanben, mOriginalFragModel.wanbenlist.size());
                                    List<HomeOriginaEntityModule> data2 = newList.subList(0, 3 - (mOriginalFragModel.wanbenlist.size() - wanben));
                                    data.addAll(data2);
                                    wanben = 3 - (mOriginalFragModel.wanbenlist.size() - wanben);
                                    Collections.shuffle(data);
                                    mOriginalFragModel.mItemwanAdapter.addAll(data);
                                }
                            } else {
                                mOriginalFragModel.mItemwanAdapter.clear(); //移除所有数据
                                Collections.shuffle(mOriginalFragModel.wanbenlist);
                                if (mOriginalFragModel.wanbenlist.size() < 3) {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.wanbenlist.subList(0, mOriginalFragModel.wanbenlist.size());
                                    mOriginalFragModel.mItemwanAdapter.addAll(data);
                                } else {
                                    List<HomeOriginaEntityModule> data = mOriginalFragModel.wanbenlist.subList(0, 3);
                                    mOriginalFragModel.mItemwanAdapter.addAll(data);
                                }
                            }
                        }else {
                            return;
                        }

                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        // Logged-in users go to ReadNotesActivity and others to LoginActivity; both paths stop if
        // the host activity is gone or destroyed.
        mHomeOriginalBinding.timeinsd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    if (PoisonousApplication.isLogin()) {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        } else {
                            startActivity(new Intent(getActivity(),ReadNotesActivity.class));
                        }
                    } else {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        } else {
                            Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intentLogin);
                        }
                    }

                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }

            }
        });
        //分类
        mHomeOriginalBinding.mLinFenlei.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the full classification screen without extras; the handler on
                    // mLinCompleteCopy opens the same screen with an extra.
                    startActivity(new Intent(getActivity(),FullClassificationActivity.class));
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //书单
        mHomeOriginalBinding.mLinBookSingle.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the book-list screen when connected.
                    startActivity(new Intent(getActivity(),BookSingleActivity.class));
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //潜力之作更多
        mHomeOriginalBinding.mLinMoreWorks.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // The list opened is keyed by item 0 of the potential adapter, with the title
                    // taken from mTxTMoreWorks.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemPotentialAdapter!=null&&mOriginalFragModel.mItemPotentialAdapter.getCount()>0){
                        IntentUtils.startIntentMore(getActivity(), mHomeOriginalBinding.mTxTMoreWorks.getText().toString().trim(), mOriginalFragModel.mItemPotentialAdapter.getItem(0).channel_id + "",
                                mOriginalFragModel.mItemPotentialAdapter.getItem(0).position_id + "",1);
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //最新入库更多
        mHomeOriginalBinding.zuixinmore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the "最新入库" list keyed by item 0 of the warehousing adapter, which must
                    // hold at least one item.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemPotentialAdapter!=null&&mOriginalFragModel.mItemWarehousingAdapter.getCount()>0){
                        IntentUtils.startIntentMore(getActivity(), "最新入库", mOriginalFragModel.mItemWarehousingAdapter.getItem(0).channel_id + "",
                                mOriginalFragModel.mItemWarehousingAdapter.getItem(0).position_id + "",1);
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //最近上架更多
        mHomeOriginalBinding.zuijinmore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the "最近上架" list keyed by item 0 of the new-arrival adapter.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemNewArrivalAdapter!=null&&mOriginalFragModel.mItemNewArrivalAdapter.getCount()>0){
                        IntentUtils.startIntentMore(getActivity(), "最近上架", mOriginalFragModel.mItemNewArrivalAdapter.getItem(0).channel_id + "",
                                mOriginalFragModel.mItemNewArrivalAdapter.getItem(0).position_id + "",1);
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //完本佳作更多
        mHomeOriginalBinding.wanbenmore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the "完本佳作" list keyed by item 0 of mItemwanAdapter, which must hold at
                    // least one item.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemPotentialAdapter!=null&&mOriginalFragModel.mItemwanAdapter.getCount()>0){
                        IntentUtils.startIntentMore(getActivity(), "完本佳作", mOriginalFragModel.mItemwanAdapter.getItem(0).channel_id + "",
                                mOriginalFragModel.mItemwanAdapter.getItem(0).position_id + "",1);
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        mHomeOriginalBinding.mLinCompleteCopy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Same classification screen as mLinFenlei, but with strFiveClick set to 2.
                    startActivity(new Intent(getActivity(), FullClassificationActivity.class).putExtra("strFiveClick",2));
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //会员中心
        mHomeOriginalBinding.mLinClassification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Logged-in users go to the member centre and others to LoginActivity,
                    // provided the host activity is still alive.
                    if (PoisonousApplication.isLogin()) {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        } else {
                            startActivity(new Intent(getActivity(),MemberCenterActivity.class));
                        }
                    } else {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                            return;
                        } else {
                            Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intentLogin);
                        }
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //精品原创更多
        mHomeOriginalBinding.mLinMoreMasterpiece.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Item 0 of the selection adapter supplies channel_id and position_id, and the
                    // title comes from mTxTMoreMasterpiece.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemOriginaAdapter!=null&&mOriginalFragModel.mItemOriginaAdapter.getCount()>0){
                        if (mOriginalFragModel!=null&&mOriginalFragModel.mItemOriginaAdapter!=null&&mOriginalFragModel.mItemOriginaAdapter.getAllData().size()>0){
                            if (mOriginalFragModel.mItemOriginaAdapter.getCount()>0){
                                IntentUtils.startIntentMore(getActivity(), mHomeOriginalBinding.mTxTMoreMasterpiece.getText().toString().trim(),
                                        mOriginalFragModel.mItemOriginaAdapter.getItem(0).channel_id + "",
                                        mOriginalFragModel.mItemOriginaAdapter.getItem(0).position_id + "",1);
                            }
                            }
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });

        //精品更多
        mHomeOriginalBinding.mLinjingping.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the same list as mLinMoreMasterpiece, with the same title and the same
                    // item 0.
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemOriginaAdapter!=null&&mOriginalFragModel.mItemOriginaAdapter.getCount()>0){
                        if (mOriginalFragModel!=null&&mOriginalFragModel.mItemOriginaAdapter!=null&&mOriginalFragModel.mItemOriginaAdapter.getAllData().size()>0){
                            if (mOriginalFragModel.mItemOriginaAdapter.getCount()>0){
                                IntentUtils.startIntentMore(getActivity(), mHomeOriginalBinding.mTxTMoreMasterpiece.getText().toString().trim(),
                                        mOriginalFragModel.mItemOriginaAdapter.getItem(0).channel_id + "",
                                        mOriginalFragModel.mItemOriginaAdapter.getItem(0).position_id + "",1);
                            }
                        }
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });

        mHomeOriginalBinding.mLinMoreSerialization.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    if(mOriginalFragModel!=null&&mOriginalFragModel.mItemHotSeriesAdapter!=null&&mOriginalFragModel.mItemHotSeriesAdapter.getmData()!=null&&mOriginalFragModel.mItemHotSeriesAdapter.getmData().size()>0){
                        // The list is taken from the first hot-series item in getmData(), so
                        // nothing opens until it holds at least one entry.
                        IntentUtils.startIntentMore(getActivity(), mHomeOriginalBinding.mTxTMoreSerialization.getText().toString().trim(), mOriginalFragModel.mItemHotSeriesAdapter.getmData().get(0).channel_id + "",
                                mOriginalFragModel.mItemHotSeriesAdapter.getmData().get(0).position_id + "",1);
                    }
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
            }
        });
        //首页搜索
        mHomeOriginalBinding.mRelativeLayoutSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(Network.isConnected(getActivity())){
                    // Opens the home search screen when connected.
                    startActivity(new Intent(getActivity(),HomeSearchActivity.class));
                }else{
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so clicks routed here do nothing; the handlers in setListener
        // are set on each view directly.
        switch (view.getId()) {

        }
    }




    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass builds the view; the @BindView fields are null until the ButterKnife.bind
        // call below.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding here, before onStart and onFragmentFirstVisible, is what lets those methods use
        // mLinBaseHeadHome, mestedScrollView and swipeToRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound fields, which is why the refresh listeners null-check
        // swipeToRefreshLayout.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the header takes focus again each time the
        // fragment starts.
        mLinBaseHeadHome.setFocusable(true);
        mLinBaseHeadHome.setFocusableInTouchMode(true);
        mLinBaseHeadHome.requestFocus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so HomeCan events can arrive
        // before the model exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread. It reloads only after the model exists, which is assigned only in
     * onFragmentFirstVisible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomeCan(HomeCan can) {
        if (mOriginalFragModel != null) {
            // Unlike changeData, this keeps the window offsets and calls only indexOriginal,
            // passing false.
            mOriginalFragModel.indexOriginal(false);
        }
    }
}

/*
 * Builds a book home screen from one signed home-data request: a banner, a three-column recommend
 * grid, a single featured hot book, and six further sections. onFragmentFirstVisible creates the
 * adapters, then attaches their listeners, then starts getHomeData, and pull-to-refresh starts it
 * again. Each successful response is parsed into homeDataBean, which resets the page cursors and
 * fills each adapter with the head of its list. OnClick reads homeDataBean and the cursors to page
 * through a section, or opens book details, section lists and other screens, once a double-click
 * and network check has passed.
 */
package com.lorvelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.home.HomeDataBean;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UiTools;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialog;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.classification.ClassificationActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.member.center.MembershipCenterActivity;
import com.lorvelix.activity.ranking.RankingListActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.HomeBenzhouqiangtuiAdapter;
import com.lorvelix.adapter.HomeChangxiaoAdapter;
import com.lorvelix.adapter.HomeHuorelianzaiAdapter;
import com.lorvelix.adapter.HomeRecommendAdapter;
import com.lorvelix.adapter.HomeXinshulijianAdapter;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * State carries across loads: homeDataBean, topListEntity and the page cursors are replaced only
 * when a response parses to a non-null bean, and the change buttons in OnClick read them between
 * loads.
 */
public class HomeFragmentNewFragment extends BaseFragment {

    @BindView(R.id.rv_benzhouqiangtui)
    RecyclerView rvBenzhouqiangtui;
    @BindView(R.id.rv_changxiao)
    RecyclerView rvChangxiao;
    @BindView(R.id.tv_huore_new_title)
    TextView tvHuoreNewTitle;
    @BindView(R.id.iv_huore)
    CustomRoundAngleImageView ivHuore;
    @BindView(R.id.tv_huore_name)
    TextView tvHuoreName;
    @BindView(R.id.tv_huore_new_time)
    TextView tvHuoreNewTime;
    @BindView(R.id.tv_huore_renqi)
    TextView tvHuoreRenqi;
    @BindView(R.id.rv_huorelianzai)
    RecyclerView rvHuorelianzai;
    @BindView(R.id.rv_xinshulijian)
    RecyclerView rvXinshulijian;
    @BindView(R.id.rv_jijiangshangjia)
    RecyclerView rvJijiangshangjia;
    @BindView(R.id.rv_wanmeijiazuo)
    RecyclerView rvWanmeijiazuo;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    /**
     * Set when the view is inflated and released in onDestroyView, so it belongs to the current
     * view rather than to the fragment.
     */
    Unbinder unbinder;


    /**
     * One adapter per section, created once in initRecyclerView; initListener and getHomeData both
     * require them to be non-null.
     */
    private HomeRecommendAdapter homeRecommendAdapter;
    private HomeBenzhouqiangtuiAdapter homeBenzhouqiangtuiAdapter;
    private HomeChangxiaoAdapter homeChangxiaoAdapter;
    private HomeHuorelianzaiAdapter homeHuorelianzaiAdapter;
    private HomeXinshulijianAdapter homeXinshulijianAdapter;
    /**
     * This reuses the adapter type of the changxiao section because the shangjia list holds
     * ChangxiaoListEntity items.
     */
    private HomeChangxiaoAdapter homeJijiangshangjiaAdapter;
    /**
     * This reuses the xinshu adapter type because the done list holds NewListEntity items, like
     * the new list.
     */
    private HomeXinshulijianAdapter homeWanmeijiazuoAdapter;
    /**
     * The last parsed response. The change buttons page through its lists, and the under-size
     * branch in OnClick shuffles those lists in place, so their order can differ from the server's
     * until the next load.
     */
    private HomeDataBean homeDataBean;
    private int zhongbangtuijian_count = 6;
    /**
     * Page cursors for the change buttons. They start at 3 and 4, and go back there on each
     * reload, because a load shows items 0-2 or 0-3 of each list, so the first change press
     * begins right after that page.
     */
    private int benzhou_count = 3;
    private int changxiao_count = 3;
    private int huore_count = 4;
    private int xinshu_count = 4;
    private int jijiang_count = 3;
    private int wanjie_count = 4;
    /**
     * The hot-list head that getHomeData removes from the list and shows in the featured views;
     * rl_huore opens it. If a later response has an empty hot list, this keeps the earlier book.
     */
    private HomeDataBean.HotListEntity topListEntity;
    /**
     * Kept in a field so the delayed runnable can check and dismiss the same dialog it opened.
     */
    private QMUITipDialog mDialog;

    /**
     * Gives the fragment an empty argument Bundle; nothing is read from it in this class.
     */
    public static HomeFragmentNewFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragmentNewFragment fragment = new HomeFragmentNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated with no parent, so the root's layout params come from whatever
        // container later attaches it.
        View view = inflater.inflate(R.layout.fragment_home_new, null);
        // Binds every @BindView field to this view. The unbinder is kept so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view is destroyed; after this, view fields must not be
        // touched until the next bind.
        unbinder.unbind();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The order matters: initListener attaches click handlers to adapters that
        // initRecyclerView creates, and getHomeData's callback fills those adapters, so running
        // either earlier would meet null adapters.
        initRecyclerView();
        initListener();
        getHomeData();
        // The loading dialog opens after the request has been sent, and its closing below is timed
        // rather than tied to the response.
        mDialog = UiTools.showLoadingDialog(getContext(), R.layout.common_loading);
        // Dismisses the loading dialog 500 ms later, whether or not the home data has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissing only when the dialog is still showing and the host activity is alive
                // and not destroyed avoids touching a window that has already gone.
                if (mDialog != null && mDialog.isShowing() && getActivity() != null && !getActivity().isDestroyed()) {
                    mDialog.dismiss();
                }
            }
        }, 500);
        // 3 seconds after first visibility, if the host activity is still alive, any
        // isNotificationEnabled result other than 1 brings up the prompt. Confirming opens the
        // app's notification settings.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isDestroyed() && JPushInterface.isNotificationEnabled(getActivity())!=1){
                    new AlertDialog("立即开启推送，知晓更多精品书籍",getActivity())
                            .setOnDialogListener(new AlertDialog.OnDialogListener() {
                                @Override
                                public void onListener(boolean isConfirm) {

                                    if(isConfirm){
                                        JPushInterface.goToAppNotificationSettings(getActivity());
                                    }
                                }
                            }).setTitle("开启推送通知")
                            .setSure("开启")
                            .setBold(true,"开启推送通知")
                            .show();
                }

            }
        },3000);



    }




    private void initRecyclerView() {
        // Making the lists non-focusable stops them from taking focus when their data arrives,
        // which would otherwise move the page to them.
        rvRecommend.setFocusable(false);
        rvBenzhouqiangtui.setFocusable(false);
        rvChangxiao.setFocusable(false);
        rvHuorelianzai.setFocusable(false);
        rvXinshulijian.setFocusable(false);
        rvJijiangshangjia.setFocusable(false);
        rvWanmeijiazuo.setFocusable(false);
        // With nested scrolling off, these lists do not send nested scroll events to a parent, so
        // drags on them scroll the surrounding content as one page.
        rvRecommend.setNestedScrollingEnabled(false);
        rvBenzhouqiangtui.setNestedScrollingEnabled(false);
        rvChangxiao.setNestedScrollingEnabled(false);
        rvHuorelianzai.setNestedScrollingEnabled(false);
        rvXinshulijian.setNestedScrollingEnabled(false);
        rvJijiangshangjia.setNestedScrollingEnabled(false);
        rvWanmeijiazuo.setNestedScrollingEnabled(false);

       homeRecommendAdapter = new HomeRecommendAdapter();
       // Three columns. getHomeData passes up to six recommend items, which gives at most two
       // rows.
       rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
       rvRecommend.setAdapter(homeRecommendAdapter);
       homeBenzhouqiangtuiAdapter = new HomeBenzhouqiangtuiAdapter();
       // The three-item sections (benzhou, changxiao, jijiang) use vertical lists, one book per
       // row.
       rvBenzhouqiangtui.setLayoutManager(new LinearLayoutManager(getContext()));
       rvBenzhouqiangtui.setAdapter(homeBenzhouqiangtuiAdapter);
       homeChangxiaoAdapter = new HomeChangxiaoAdapter();
       rvChangxiao.setLayoutManager(new LinearLayoutManager(getContext()));
       rvChangxiao.setAdapter(homeChangxiaoAdapter);

       homeHuorelianzaiAdapter = new HomeHuorelianzaiAdapter();
       // Four columns match the four-item pages of the hot, new and done sections, so each page
       // fills a single row.
       rvHuorelianzai.setLayoutManager(new GridLayoutManager(getActivity(),4));
       rvHuorelianzai.setAdapter(homeHuorelianzaiAdapter);

       homeXinshulijianAdapter = new HomeXinshulijianAdapter();
       rvXinshulijian.setLayoutManager(new GridLayoutManager(getActivity(),4));
       rvXinshulijian.setAdapter(homeXinshulijianAdapter);

       homeJijiangshangjiaAdapter = new HomeChangxiaoAdapter();
       rvJijiangshangjia.setLayoutManager(new LinearLayoutManager(getActivity()));
       rvJijiangshangjia.setAdapter(homeJijiangshangjiaAdapter);

      homeWanmeijiazuoAdapter = new HomeXinshulijianAdapter();
       rvWanmeijiazuo.setLayoutManager(new GridLayoutManager(getActivity(),4));
      rvWanmeijiazuo.setAdapter(homeWanmeijiazuoAdapter);
    }


    private void initListener() {

        // Only pull-to-refresh is used here; paging happens through the change buttons, not by
        // loading more.
        swipeToRefreshLayout.setEnableAutoLoadMore(false);
        swipeToRefreshLayout.setEnableLoadMore(false);
        // A pull reloads everything. finishRefresh is called from both branches of getHomeData's
        // callback so the header can close.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHomeData();
            }
        });
        // Every section opens book details for the tapped item. The item is read from the
        // adapter's current data, so it follows any shuffle or page change made in OnClick.
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeRecommendAdapter.getItem(position).getBook_id());

            }
        });
        homeBenzhouqiangtuiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeBenzhouqiangtuiAdapter.getItem(position).getBook_id());

            }
        });
        homeChangxiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeChangxiaoAdapter.getItem(position).getBook_id());

            }
        });
        homeHuorelianzaiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeHuorelianzaiAdapter.getItem(position).getBook_id());

            }
        });
        homeXinshulijianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeXinshulijianAdapter.getItem(position).getBook_id());

            }
        });
        homeJijiangshangjiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeJijiangshangjiaAdapter.getItem(position).getBook_id());

            }
        });
        homeWanmeijiazuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StartRouterYd.startBookDetails(getContext(),homeWanmeijiazuoAdapter.getItem(position).getBook_id());

            }
        });
}

    @Override
    public void OnClick(View view) {
        // Drops taps that NoDoubleClickUtils reports as repeats, before any other check.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // The network check is made for every button, including those that only open local screens
        // or page through data already loaded.
        if (!Network.isConnected(getActivity())){
            ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
            return;
        }
        switch (view.getId()){
            // Shows the next three benzhou books. The two checks that follow require both a filled
            // adapter and a non-empty list in homeDataBean.
            case R.id.ll_benzhou_change:
                if (homeBenzhouqiangtuiAdapter == null|| homeBenzhouqiangtuiAdapter.getItemCount()<=0){
                    return;
                }
                if(homeDataBean == null||homeDataBean.getBenzhouList().size()<1){
                    return;
                }
                // Lists shorter than six cannot hold two full pages, so the cursor is not used.
                // The stored list is shuffled and its first three, or all of it if there are
                // fewer, are shown again.
                if (homeDataBean.getBenzhouList().size()<6){
                    Collections.shuffle(homeDataBean.getBenzhouList());
                    if (homeDataBean.getBenzhouList().size()<3){
                        List<HomeDataBean.BenzhouListEntity> shownEntities =
                                homeDataBean.getBenzhouList().subList(0,
                                        homeDataBean.getBenzhouList().size());
                        homeBenzhouqiangtuiAdapter.replaceData(shownEntities);
                        return;
                    }
                    List<HomeDataBean.BenzhouListEntity> shownEntities =
                            homeDataBean.getBenzhouList().subList(0, 3);
                    homeBenzhouqiangtuiAdapter.replaceData(shownEntities);
                    return;
                }
                // The paging works on a copy, so the wrap-around addAll and the shuffle below
                // change only the copy, never the list kept in homeDataBean.
                ArrayList<HomeDataBean.BenzhouListEntity> benzhouListEntities = new ArrayList<>();
                benzhouListEntities.addAll(homeDataBean.getBenzhouList());
                // This holds when a full page of three fits from the cursor, meaning benzhou_count
                // + 3 <= size. With 8 items and the cursor at 3, 6 < 9, so items 3..5 are shown
                // and the cursor moves to 6.
                if (benzhou_count + 3 < homeDataBean.getBenzhouList().size() + 1) {
                    List<HomeDataBean.BenzhouListEntity> shownEntities =
                            benzhouListEntities.subList(benzhou_count, benzhou_count + 3);
                    benzhou_count += 3;
                    // Only the order inside the page is shuffled; the page's items come from the
                    // cursor position.
                    Collections.shuffle(shownEntities);
                    homeBenzhouqiangtuiAdapter.replaceData(shownEntities);
                } else {
                    // Wraps around: the tail of the list plus enough items from the front to make
                    // three. With 8 items and the cursor at 6, items 6 and 7 are joined by item 0
                    // (3 - (8 - 6) = 1), and the cursor becomes 1.
                    List<HomeDataBean.BenzhouListEntity> shownEntities =
                            benzhouListEntities.subList(benzhou_count, homeDataBean.getBenzhouList().size());
                    shownEntities.addAll(benzhouListEntities.subList(0, 3 - (homeDataBean.getBenzhouList().size() - benzhou_count)));
                    // The cursor becomes the count of front items just used, so the next page
                    // starts right after them; 1 in the example above, and the next page is items
                    // 1..3.
                    benzhou_count = 3 - (homeDataBean.getBenzhouList().size() - benzhou_count);
                    Collections.shuffle(shownEntities);
                    homeBenzhouqiangtuiAdapter.replaceData(shownEntities);
                }
                break;
            case R.id.ll_benzhou_more:
                // Opens the full section list using the channel and position ids of the first item
                // shown; with an empty adapter nothing happens.
                if (homeBenzhouqiangtuiAdapter != null&&homeBenzhouqiangtuiAdapter.getData().size()>0) {
                    IntentUtils.startIntentMore(getActivity(), "本周强推",
                            homeBenzhouqiangtuiAdapter.getItem(0).getChannel_id()+"",
                            homeBenzhouqiangtuiAdapter.getItem(0).getPosition_id()+"", 1);
                }
                break;
            // The same paging as benzhou, over the changxiao list: three per page, with a shuffled
            // fallback below six items.
            case R.id.ll_changxiao_change:
                if (homeChangxiaoAdapter == null|| homeChangxiaoAdapter.getItemCount()<=0){
                    return;
                }
                if(homeDataBean == null||homeDataBean.getChangxiaoList().size()<1){
                    return;
                }
                if (homeDataBean.getChangxiaoList().size()<6){
                    Collections.shuffle(homeDataBean.getChangxiaoList());
                    if (homeDataBean.getChangxiaoList().size()<3){
                        List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                                homeDataBean.getChangxiaoList().subList(0,
                                        homeDataBean.getChangxiaoList().size());
                        homeChangxiaoAdapter.replaceData(shownEntities);
                        return;
                    }
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            homeDataBean.getChangxiaoList().subList(0, 3);
                    homeChangxiaoAdapter.replaceData(shownEntities);
                    return;
                }
                ArrayList<HomeDataBean.ChangxiaoListEntity> changxiaoListEntities = new ArrayList<>();
                changxiaoListEntities.addAll(homeDataBean.getChangxiaoList());
                if (changxiao_count + 3 < homeDataBean.getChangxiaoList().size() + 1) {
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            changxiaoListEntities.subList(changxiao_count, changxiao_count + 3);
                    changxiao_count += 3;
                    Collections.shuffle(shownEntities);
                    homeChangxiaoAdapter.replaceData(shownEntities);
                } else {
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            changxiaoListEntities.subList(changxiao_count, homeDataBean.getChangxiaoList().size());
                    shownEntities.addAll(changxiaoListEntities.subList(0, 3 - (homeDataBean.getChangxiaoList().size() - changxiao_count)));
                    changxiao_count = 3 - (homeDataBean.getChangxiaoList().size() - changxiao_count);
                    Collections.shuffle(shownEntities);
                    homeChangxiaoAdapter.replaceData(shownEntities);
                }
                break;
            case R.id.ll_changxiao_more:
                if (homeChangxiaoAdapter != null&&homeChangxiaoAdapter.getData().size()>0) {
                    IntentUtils.startIntentMore(getActivity(), "畅销新书",
                            homeChangxiaoAdapter.getItem(0).getChannel_id()+"",
                            homeChangxiaoAdapter.getItem(0).getPosition_id()+"", 1);
                }
                break;
            // Opens the featured hot book set by getHomeData; before any successful load this does
            // nothing.
            case R.id.rl_huore:
                if (topListEntity!= null) {
                    StartRouterYd.startBookDetailsNoDoubleClick(getContext(),topListEntity.getBook_id());
                }
                break;
            // The same paging, but four per page with a threshold of eight, matching the
            // four-column grid.
            case R.id.ll_xinshu_change:
                if (homeXinshulijianAdapter == null|| homeXinshulijianAdapter.getItemCount()<=0){
                    return;
                }
                if(homeDataBean == null||homeDataBean.getNewList().size()<1){
                    return;
                }
                if (homeDataBean.getNewList().size()<8){
                    Collections.shuffle(homeDataBean.getNewList());
                    if (homeDataBean.getNewList().size()<4){
                        List<HomeDataBean.NewListEntity> shownEntities =
                                homeDataBean.getNewList().subList(0,
                                        homeDataBean.getNewList().size());
                        homeXinshulijianAdapter.replaceData(shownEntities);
                        return;
                    }
                    List<HomeDataBean.NewListEntity> shownEntities =
                            homeDataBean.getNewList().subList(0, 4);
                    homeXinshulijianAdapter.replaceData(shownEntities);
                    return;
                }
                ArrayList<HomeDataBean.NewListEntity> newListEntities = new ArrayList<>();
                newListEntities.addAll(homeDataBean.getNewList());
                // With 10 items and the cursor at 4, 8 < 11, so items 4..7 are shown and the
                // cursor moves to 8.
                if (xinshu_count + 4 < homeDataBean.getNewList().size() + 1) {
                    List<HomeDataBean.NewListEntity> shownEntities =
                            newListEntities.subList(xinshu_count, xinshu_count + 4);
                    xinshu_count += 4;
                    Collections.shuffle(shownEntities);
                    homeXinshulijianAdapter.replaceData(shownEntities);
                } else {
                    // Continuing that example, the cursor at 8 gives items 8 and 9 plus items 0
                    // and 1 (4 - (10 - 8) = 2), and the cursor becomes 2.
                    List<HomeDataBean.NewListEntity> shownEntities =
                            newListEntities.subList(xinshu_count, homeDataBean.getNewList().size());
                    shownEntities.addAll(newListEntities.subList(0, 4 - (homeDataBean.getNewList().size() - xinshu_count)));
                    xinshu_count = 4 - (homeDataBean.getNewList().size() - xinshu_count);
                    Collections.shuffle(shownEntities);
                    homeXinshulijianAdapter.replaceData(shownEntities);
                }
                break;
            case R.id.ll_xinshu_more:
                if (homeXinshulijianAdapter != null&&homeXinshulijianAdapter.getData().size()>0) {
                    IntentUtils.startIntentMore(getActivity(), "新书力荐",
                            homeXinshulijianAdapter.getItem(0).getChannel_id()+"",
                            homeXinshulijianAdapter.getItem(0).getPosition_id()+"", 1);
                }
                break;
            // The same three-per-page paging over the shangjia list, held in
            // homeJijiangshangjiaAdapter.
            case R.id.ll_jijiang_change:
                if (homeJijiangshangjiaAdapter == null|| homeJijiangshangjiaAdapter.getItemCount()<=0){
                    return;
                }
                if(homeDataBean == null||homeDataBean.getShangjiaList().size()<1){
                    return;
                }
                if (homeDataBean.getShangjiaList().size()<6){
                    Collections.shuffle(homeDataBean.getShangjiaList());
                    if (homeDataBean.getShangjiaList().size()<3){
                        List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                                homeDataBean.getShangjiaList().subList(0,
                                        homeDataBean.getShangjiaList().size());
                        homeJijiangshangjiaAdapter.replaceData(shownEntities);
                        return;
                    }
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            homeDataBean.getShangjiaList().subList(0, 3);
                    homeJijiangshangjiaAdapter.replaceData(shownEntities);
                    return;
                }
                ArrayList<HomeDataBean.ChangxiaoListEntity> jijiangEntities = new ArrayList<>();
                jijiangEntities.addAll(homeDataBean.getShangjiaList());
                if (jijiang_count + 3 < homeDataBean.getShangjiaList().size() + 1) {
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            jijiangEntities.subList(jijiang_count, jijiang_count + 3);
                    jijiang_count += 3;
                    Collections.shuffle(shownEntities);
                    homeJijiangshangjiaAdapter.replaceData(shownEntities);
                } else {
                    List<HomeDataBean.ChangxiaoListEntity> shownEntities =
                            jijiangEntities.subList(jijiang_count, homeDataBean.getShangjiaList().size());
                    shownEntities.addAll(jijiangEntities.subList(0, 3 - (homeDataBean.getShangjiaList().size() - jijiang_count)));
                    jijiang_count = 3 - (homeDataBean.getShangjiaList().size() - jijiang_count);
                    Collections.shuffle(shownEntities);
                    homeJijiangshangjiaAdapter.replaceData(shownEntities);
                }
                break;
            case R.id.ll_jijiang_more:
                if (homeJijiangshangjiaAdapter != null&&homeJijiangshangjiaAdapter.getData().size()>0) {
                    IntentUtils.startIntentMore(getActivity(), "即将上架",
                            homeJijiangshangjiaAdapter.getItem(0).getChannel_id()+"",
                            homeJijiangshangjiaAdapter.getItem(0).getPosition_id()+"", 1);
                }
                break;
            // The same four-per-page paging over the done list, using wanjie_count as its cursor.
            case R.id.ll_wanmei_change:
                if (homeWanmeijiazuoAdapter == null|| homeWanmeijiazuoAdapter.getItemCount()<=0){
                    return;
                }
                if(homeDataBean == null||homeDataBean.getDoneList().size()<1){
                    return;
                }
                if (homeDataBean.getDoneList().size()<8){
                    Collections.shuffle(homeDataBean.getDoneList());
                    if (homeDataBean.getDoneList().size()<4){
                        List<HomeDataBean.NewListEntity> shownEntities =
                                homeDataBean.getDoneList().subList(0,
                                        homeDataBean.getDoneList().size());
                        homeWanmeijiazuoAdapter.replaceData(shownEntities);
                        return;
                    }
                    List<HomeDataBean.NewListEntity> shownEntities =
                            homeDataBean.getDoneList().subList(0, 4);
                    homeWanmeijiazuoAdapter.replaceData(shownEntities);
                    return;
                }
                ArrayList<HomeDataBean.NewListEntity> doneListEntities = new ArrayList<>();
                doneListEntities.addAll(homeDataBean.getDoneList());
                if (wanjie_count + 4 < homeDataBean.getDoneList().size() + 1) {
                    List<HomeDataBean.NewListEntity> shownEntities =
                            doneListEntities.subList(wanjie_count, wanjie_count + 4);
                    wanjie_count += 4;
                    Collections.shuffle(shownEntities);
                    homeWanmeijiazuoAdapter.replaceData(shownEntities);
                } else {
                    List<HomeDataBean.NewListEntity> shownEntities =
                            doneListEntities.subList(wanjie_count, homeDataBean.getDoneList().size());
                    shownEntities.addAll(doneListEntities.subList(0, 4 - (homeDataBean.getDoneList().size() - wanjie_count)));
                    wanjie_count = 4 - (homeDataBean.getDoneList().size() - wanjie_count);
                    Collections.shuffle(shownEntities);
                    homeWanmeijiazuoAdapter.replaceData(shownEntities);
                }
                break;
            case R.id.ll_wanmei_more:
                if (homeWanmeijiazuoAdapter != null&&homeWanmeijiazuoAdapter.getData().size()>0) {
                    IntentUtils.startIntentMore(getActivity(), "完美佳作",
                            homeWanmeijiazuoAdapter.getItem(0).getChannel_id()+"",
                            homeWanmeijiazuoAdapter.getItem(0).getPosition_id()+"", 1);
                }
                break;
            case R.id.mLinClassification:
                // The membership center needs a signed-in user; anyone else is sent to login. Each
                // branch also checks that the activity is alive.
                if (PoisonousApplication.isLogin()) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        startActivity(new Intent(getActivity(), MembershipCenterActivity.class));
                    }
                } else {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                }

                break;
            case R.id.mLinRanking:
                startActivity(new Intent(getActivity(), RankingListActivity.class));
                break;
            case R.id.mLinFenlei:
                startActivity(new Intent(getActivity(), ClassificationActivity.class));
                break;
            case R.id.mLinBookSingle:
                startActivity(new Intent(getActivity(), BookSingleActivity.class));
                break;
            case R.id.mLinCompleteCopy:
                // These two entries open section lists with fixed arguments instead of ids taken
                // from loaded items.
                IntentUtils.startIntentMore(getActivity(), "新书入库", "", "", 6);
                break;
            case R.id.mLinjingping:
                IntentUtils.startIntentMore(getActivity(), "精品", "1", "22", 5);
                break;
            case R.id.mRelativeLayoutSearch:
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                break;
            case R.id.timeinsd:
                // The reading-notes screen has the same login gate as the membership entry.
                if (PoisonousApplication.isLogin()) {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        startActivity(new Intent(getActivity(), ReadNotesActivity.class));
                    }
                } else {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Fills the banner with the slides. The background image follows the selected page, and a tap
     * opens either a book or a web page.
     */
    private void initBanner(final List<HomeOriginaEntityModule> slideList) {
        // With no slides the method returns at once, so the banner keeps the pages and background
        // from the previous load.
        if (slideList == null || slideList.size() == 0) {
            return;
        }
        // The background starts with the first slide's picture, since the banner opens on position
        // 0.
        GlideUtil.displayImagedBanner(getContext(), ivBg, slideList.get(0).getBgPicture());
        //设置图片加载器，图片轮播效果
        convenientBanner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
            @Override
            public ImageViewHolder createHolder() {
                return new ImageViewHolder();
            }
        }, slideList).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the background in step with the banner: each selected page loads its own
                // slide's background picture.
                GlideUtil.displayImagedBanner(getContext(), ivBg, slideList.get(position).getBgPicture());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (slideList != null && slideList.size() != 0) {
                    // An address that is null, empty, or only a bare http or https scheme counts
                    // as having no link, so the slide opens its book's details instead.
                    if (slideList.get(position).getAddress() == null || slideList.get(position).getAddress().equals("")
                            || "https://".equals(slideList.get(position).getAddress())
                            || "http://".equals(slideList.get(position).getAddress())) {
                        StartRouterYd.startBookDetails(getContext(), slideList.get(position).getBook_id());
                    } else {
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            // Otherwise the slide's address and title go to the web screen under
                            // the keys it reads; the value 4 is passed under num as given.
                            getActivity().startActivity(new Intent(getActivity(), WebUrlActivity.class)
                                .putExtra("num", 4).putExtra("urls", slideList.get(position).getAddress())
                                .putExtra("title", slideList.get(position).getTitle()));
                        }
                    }
                }

            }
        }).setPageIndicator(new int[]{R.drawable.round_write_broder, R.drawable.round_write})//轮播的样式路径
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);//轮播位置
    }

    /**
     * 加载首页数据
     */
    public void getHomeData() {
        // A TreeMap keeps the parameters sorted by key, which gives createSign a fixed order to
        // work from.
        SortedMap<String, Object> strParams = new TreeMap<>();
        strParams.clear();
        strParams.put("UserID", PoisonousApplication.getUserId());
        // The signature is computed before the sign entry is added, so it covers only UserID;
        // putting sign first would make it part of its own input.
        String sign = HttpBaseParamUtils.createSign(strParams);
        strParams.put("sign", sign);
        // The sorted map is sent as a JSON object body, sign included.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(strParams));
        BaseUserSus.getHomeData(getActivity(), getTags(), false, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object result, String timestamp) {
                // The refresh header is closed before parsing, so it stops even if parsing throws
                // below.
                swipeToRefreshLayout.finishRefresh(true);
                try {
                    Gson gson = new Gson();
                    // The untyped result is turned back into JSON with Gson and then parsed into
                    // the typed bean.
                    homeDataBean = ParseUtils.parseJsonObject(gson.toJson(result), HomeDataBean.class);
                    // A null parse returns early and leaves the cursors and adapters as they were,
                    // but homeDataBean is now null, so the change buttons do nothing until a later
                    // load.
                    if (homeDataBean == null) {
                        return;
                    }
                    // Each load shows the head of every list, so the cursors go back to their
                    // starting values here.
                    benzhou_count = changxiao_count = jijiang_count = 3;
                    xinshu_count = wanjie_count = 4;
                    if (homeDataBean.getSlideList() != null) {
                        initBanner(homeDataBean.getSlideList());
                    }
                    if (homeDataBean.getZhongbangList() != null) {
                        // At most six recommend items are shown, filling the two three-column
                        // rows.
                        List<HomeDataBean.ZhongbangListEntity> benZhouList = homeDataBean.getZhongbangList().size() > 6 ? homeDataBean.getZhongbangList().subList(0, 6) : homeDataBean.getZhongbangList();
                        homeRecommendAdapter.replaceData(benZhouList);
                    }
                    if (homeDataBean.getBenzhouList() != null) {
                        List<HomeDataBean.BenzhouListEntity> benZhouList = homeDataBean.getBenzhouList().size() > 3 ? homeDataBean.getBenzhouList().subList(0, 3) : homeDataBean.getBenzhouList();
                        homeBenzhouqiangtuiAdapter.replaceData(benZhouList);
                    }
                    if (homeDataBean.getChangxiaoList() != null) {
                        List<HomeDataBean.ChangxiaoListEntity> benZhouList = homeDataBean.getChangxiaoList().size() > 3 ? homeDataBean.getChangxiaoList().subList(0, 3) : homeDataBean.getChangxiaoList();
                        homeChangxiaoAdapter.replaceData(benZhouList);
                    }
                    if (homeDataBean.getHotList() != null) {
                        if (homeDataBean.getHotList().size() > 0) {
                            // remove(0) takes the first hot book out of the stored list, so the
                            // grid below starts at the second one. With 6 hot items, item 0 goes
                            // to the featured views and items 1..4 fill the grid.
                            topListEntity = homeDataBean.getHotList().remove(0);
                            if (topListEntity != null) {
                                GlideUtil.displayImage(getActivity(), "http://images.example/" + topListEntity.getPicture(), ivHuore);
                                tvHuoreName.setText(topListEntity.getTitle());
                                // The featured views read getLastChapter() for the release time
                                // and the chapter title.
                                tvHuoreNewTime.setText("最新章节  " + TimeUtil.getyymmdds(topListEntity.getLastChapter().getRelease_time_now()));
                                tvHuoreNewTitle.setText(topListEntity.getLastChapter().getTitle());
                                tvHuoreRenqi.setText(topListEntity.getHits());
                            }
                        }
                        // Takes up to four of the remaining hot books for the four-column grid; if
                        // the list held only the featured book, the grid is emptied.
                        List<HomeDataBean.HotListEntity> hotList = homeDataBean.getHotList().size() > 4 ? homeDataBean.getHotList().subList(0, 4) : homeDataBean.getHotList();
                        homeHuorelianzaiAdapter.replaceData(hotList);
                    }
                    if (homeDataBean.getNewList() != null) {
                        List<HomeDataBean.NewListEntity> newList = homeDataBean.getNewList().size() > 4 ? homeDataBean.getNewList().subList(0, 4) : homeDataBean.getNewList();
                        homeXinshulijianAdapter.replaceData(newList);
                    }
                    if (homeDataBean.getShangjiaList() != null) {
                        // Each remaining section shows only its first page, three or four items.
                        // OnClick pages through the rest later from homeDataBean.
                        List<HomeDataBean.ChangxiaoListEntity> shangjiaList = homeDataBean.getShangjiaList().size() > 3 ? homeDataBean.getShangjiaList().subList(0, 3) : homeDataBean.getShangjiaList();
                        homeJijiangshangjiaAdapter.replaceData(shangjiaList);
                    }
                    if (homeDataBean.getDoneList() != null) {
                        List<HomeDataBean.NewListEntity> newList = homeDataBean.getDoneList().size() > 4 ? homeDataBean.getDoneList().subList(0, 4) : homeDataBean.getDoneList();
                        homeWanmeijiazuoAdapter.replaceData(newList);
                    }
                } catch (Exception e) {
                    // A parse or display error is only printed: any sections filled before it keep
                    // their new data, and the ones after it keep the old.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String info) {
                // On a failed request, closing the header with false marks the refresh as failed
                // and leaves all shown data and the cursors unchanged.
                swipeToRefreshLayout.finishRefresh(false);
            }
        });
    }
}

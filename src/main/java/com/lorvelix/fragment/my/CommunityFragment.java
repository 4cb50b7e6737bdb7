/*
 * Shows a community screen made of two parts inside one scroll view: a three-column grid of entry
 * slots filled by a category request, and a paged article list filled by a second request, with
 * pull-to-refresh and load-more. onFragmentFirstVisible wires the adapters and listeners and fires
 * both requests. indexFoundFragment merges the server's categories with the copy cached under
 * "she_qu_fenlei" and rebuilds the grid. indexListFragment replaces or appends articles and
 * advances the shared pages counter. The grid's slot order is shared by the response handler and
 * the click listeners, and view fields bound in onCreateView are nulled in onDestroyView.
 */
package com.lorvelix.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.FenLeiBeIn;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.FanListActivity;
import com.lorvelix.activity.Response.CommunityBeans;
import com.lorvelix.activity.Response.FindBaseBeanModel;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.adapter.CommunityAdapter;
import com.lorvelix.adapter.CommunityInAdapter;
import com.lorvelix.zchat.FaceConversionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment {
    @BindView(R.id.mRecyclerViewRecharge)
    RecyclerView mRecyclerViewRecharge;
    @BindView(R.id.mRecyList)
    RecyclerView mRecyList;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;    FindBaseBeanModel mFindBaseEntity;
    @BindView(R.id.wangluoImg)
    ImageView wangluoImg;
    @BindView(R.id.no_wangluo)
    LinearLayout no_wangluo;
    @BindView(R.id.tv_more)
    TextView tvMore;
    CommunityAdapter communityAdapter;
    CommunityInAdapter communityInAdapter;
    /**
     * Set by onCreateView and released in onDestroyView. getCommunityFragment returns a new
     * instance with no arguments.
     */
    Unbinder unbinder;    public static CommunityFragment getCommunityFragment() {
        return new CommunityFragment();
    }    int num1, num2;
    /**
     * Scratch marker for the merge loop in indexFoundFragment. It is set to 1 when a server
     * entry's id is already among the kept entries, and reset to 0 after each server entry.
     */
    private int flags = 0;
    /**
     * Next article page to request. It starts at 1, refresh resets it to 1, and each accepted list
     * response increments it, so after the first load a load-more asks for page 2.
     */
    private int pages = 1;
    /**
     * Id of the latest article list request; responses from older requests are ignored.
     */
    private int listRequestId = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so FenLeiBeIn events reach this fragment
        // for its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
        // Loads the emoji data on a background thread only while the shared list is still empty.
        // The activity check inside skips the load if the host is gone by the time the thread
        // runs.
        if(FaceConversionUtil.getInstace().emojiLists.size() == 0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        FaceConversionUtil.getInstace().getFileText(getActivity());
                    }
                }
            }).start();
        }
    }    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_community, null);
        ButterKnife.bind(getActivity());
        return view;
    }    @Override
    protected void onFragmentFirstVisible() {
        // Runs when the fragment is first shown. It builds both adapters, installs every listener,
        // restores the cached category model and fires the first category request and the page-1
        // article request.
        communityAdapter = new CommunityAdapter(getActivity());
        communityInAdapter = new CommunityInAdapter(getActivity());
        communityAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops taps that NoDoubleClickUtils treats as repeats, so one tap opens one
                // screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }                //抓娃娃
                // Positions follow the slots built in indexFoundFragment. Slot 0 is a null
                // placeholder, slot 1 is the first server category when one exists, and the last
                // slot is a null placeholder.
                if (position == 0) {
                    FanListActivity.start(getContext());                    //热门讨论
                } else if (position == 1) {                    if(communityAdapter.getItem(position)!=null) {
                        // A non-null item at position 1 is a server category, and its id selects
                        // the discussion to open.
                        Intent intent = new Intent(getContext(), DiscussActivity.class)
                                .putExtra("id", communityAdapter.getItem(position).getId());
                        getContext().startActivity(intent);
                    }else{
                        // A null at position 1 means the two-slot layout (the server sent no
                        // categories). In that layout this position is the book slot, so it opens
                        // the same screen as position 2.
                        startActivity(new Intent(getActivity(), BookSingleActivity.class));
                    }                    //荐书活动
                } else if (position == 2) {
                    startActivity(new Intent(getActivity(), BookSingleActivity.class));
                }
            }
        });        mRecyclerViewRecharge.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Nested scrolling is off for both lists so that they move together inside the enclosing
        // NestedScrollView instead of scrolling on their own.
        mRecyclerViewRecharge.setNestedScrollingEnabled(false);
        mRecyclerViewRecharge.setAdapter(communityAdapter);
        mRecyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyList.setNestedScrollingEnabled(false);
        mRecyList.setAdapter(communityInAdapter);
        mestedScrollView.setNestedScrollingEnabled(false);        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is closed at once instead of when data arrives. The null check
                // covers a callback that runs after onDestroyView cleared the binding.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }                if (!Network.isConnected(getContext())) {
                    // Without a connection nothing is requested and the current content stays on
                    // screen.
                    ToastUtil.showTextToasNew(getContext(), "请检查网络后再试");
                    return;
                }
                indexFoundFragment(false);
                // pages is reset before the call so that the page-1 branch clears the list. An
                // accepted response then moves pages to 2.
                pages = 1;
                indexListFragment(pages, false);
            }
        });
        swipeToRefreshLayout.setEnableRefresh(true);        swipeToRefreshLayout.setEnableLoadMore(true);        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests whatever page pages points at. pages only advances when that response
                // is the latest one and parses, so a failed load-more is retried with the same
                // page next time.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }                indexListFragment(pages, false);
            }
        });        mFindBaseEntity = (FindBaseBeanModel) DataKeeper.get(getActivity(), "she_qu_fenlei");
        // Tapping the no-network image retries both requests. Unlike pull-to-refresh, the article
        // request here shows the loading dialog.
        wangluoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexFoundFragment(false);
                pages = 1;
                indexListFragment(pages, true);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check passes only in the three-slot layout, where item 1 is the first
                // server category. With two null slots the tap does nothing.
                if (communityAdapter != null && communityAdapter.getAllData().size() > 2 && communityAdapter.getItem(1) != null) {
                    Intent intent = new Intent(getContext(), DiscussActivity.class)
                            .putExtra("id", communityAdapter.getItem(1).getId());
                    getContext().startActivity(intent);
                }
            }
        });
        // Initial load: categories without a dialog, and page 1 of articles with one.
        indexFoundFragment(false);
        indexListFragment(1, true);
    }    //获取分类
    /**
     * Fetches the categories and rebuilds the grid. It is called on first show, on refresh, on
     * retry and on each FenLeiBeIn event; isShowDialog is passed through to FoundInterfaceSus.
     */
    public void indexFoundFragment(boolean isShowDialog) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        // The signature is computed before the sign key is added, so it covers only the other
        // entries. The TreeMap keeps keys sorted for both signing and the JSON body.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        FoundInterfaceSus.indexFoundFragment(getActivity(), Tag, isShowDialog,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        try {
                            // A successful response hides the no-network panel first, even if
                            // parsing below then fails.
                            no_wangluo.setVisibility(View.GONE);
                            // The cache is read again here instead of using the field, because an
                            // earlier response may have replaced the stored model.
                            mFindBaseEntity = (FindBaseBeanModel) DataKeeper.get(getActivity(), "she_qu_fenlei");                            FindBaseBeanModel mBaseEntity = ParseUtils.parseJsonObject(new Gson().toJson(obj), FindBaseBeanModel.class);                            List<FindBaseBeanModel> mStrings = new ArrayList<>();                            if (mFindBaseEntity != null) {
                                // Merge path, taken only when the cached own-category list has
                                // exactly three entries. The server's category list replaces the
                                // cached one, each own entry whose id also appears in it is
                                // removed, and key is how many own entries remain.
                                if (mFindBaseEntity.getMyCategoryList() != null && mFindBaseEntity.getMyCategoryList().size() == 3) {
                                    // num1 and num2 record both list sizes before any removal.
                                    mFindBaseEntity.setCategoryList(mBaseEntity.getCategoryList());                                    num1 = mFindBaseEntity.getCategoryList().size();
                                    num2 = mFindBaseEntity.getMyCategoryList().size();                                    for (int i = 0; i < mFindBaseEntity.getCategoryList().size(); i++) {
                                        for (int j = 0; j < mFindBaseEntity.getMyCategoryList().size(); j++) {
                                            if ((mFindBaseEntity.getMyCategoryList().get(j).getId() == mFindBaseEntity.getCategoryList().get(i).getId())) {
                                                mFindBaseEntity.getMyCategoryList().remove(j);
                                            }
                                        }
                                    }                                    int key = mFindBaseEntity.getMyCategoryList().size();                                    List<FindBaseBeanModel.MyCategoryListBean> mList = mFindBaseEntity.getMyCategoryList();                                    if (key == 0) {
                                        // Every own entry matched a category, so the server model
                                        // is stored unchanged.
                                        for (int i = 0; i < mFindBaseEntity.getCategoryList().size() + mBaseEntity.getMyCategoryList().size() + 1; i++) {
                                            mStrings.add(mBaseEntity);
                                        }                                        DataKeeper.put(getActivity(), "she_qu_fenlei", mBaseEntity);
                                    } else if (key < 3) {
                                        // One or two own entries survive. xinzeng starts with them
                                        // and is topped up to at most three from the server's own
                                        // list, skipping ids already kept. Example: kept ids 4 and
                                        // 5 and server own ids 4, 7, 8. Id 4 is a duplicate, 7 is
                                        // appended at the last inner step, and 8 is skipped
                                        // because the list already holds three, which gives 4, 5,
                                        // 7.
                                        List<FindBaseBeanModel.MyCategoryListBean> yuanci = mBaseEntity.getMyCategoryList();                                        List<FindBaseBeanModel.MyCategoryListBean> xinzeng = new ArrayList<>();
                                        xinzeng.addAll(mList);                                        for (int m = 0; m < yuanci.size(); m++) {
                                            for (int n = 0; n < mList.size(); n++) {
                                                if (xinzeng.size() < 3) {
                                                    if (yuanci.get(m).getId() == mList.get(n).getId()) {

                                                        // Marks the current server entry as a duplicate. The
                                                        // append below happens only on the last inner step,
                                                        // and only when no match was found.
                                                        flags = 1;
                                                    }
                                                    if (n == mList.size() - 1 && flags == 0) {
                                                        xinzeng.add(yuanci.get(m));
                                                    }
                                                }
                                            }
                                            // Reset before the next server entry so that one
                                            // duplicate does not block the entries after it.
                                            flags = 0;
                                        }                                        Log.e("rrrrr", xinzeng.size() + "))))");
                                        // The stored model pairs the topped-up own list with the
                                        // server's category list.
                                        FindBaseBeanModel categoryModel = new FindBaseBeanModel();
                                        categoryModel.setMyCategoryList(xinzeng);
                                        categoryModel.setCategoryList(mFindBaseEntity.getCategoryList());                                        for (int i = 0; i < mFindBaseEntity.getCategoryList().size() + xinzeng.size() + 1; i++)
                                            mStrings.add(categoryModel);                                        DataKeeper.put(getActivity(), "she_qu_fenlei", categoryModel);
                                    } else if (key == 3) {
                                        // No own entry matched a category, so all three cached
                                        // entries are kept alongside the new category list.
                                        FindBaseBeanModel categoryModel = new FindBaseBeanModel();
                                        categoryModel.setMyCategoryList(mList);
                                        categoryModel.setCategoryList(mFindBaseEntity.getCategoryList());                                        for (int i = 0; i < mFindBaseEntity.getCategoryList().size() + mList.size() + 1; i++)
                                            mStrings.add(categoryModel);                                        DataKeeper.put(getActivity(), "she_qu_fenlei", categoryModel);
                                    }
                                } else if (mFindBaseEntity.getMyCategoryList().size() == 0) {
                                    // A cache with an empty own list is simply overwritten by the
                                    // server model.
                                    for (int i = 0; i < mBaseEntity.getCategoryList().size() + mBaseEntity.getMyCategoryList().size() + 1; i++) {
                                        mStrings.add(mBaseEntity);
                                    }                                    DataKeeper.put(getActivity(), "she_qu_fenlei", mBaseEntity);
                                } else {
                                    // Any other own-list size (neither 0 nor 3) also overwrites
                                    // the cache with the server model, with no merging.
                                    for (int i = 0; i < mFindBaseEntity.getCategoryList().size() + mFindBaseEntity.getMyCategoryList().size() + 1; i++) {
                                        mStrings.add(mBaseEntity);
                                    }                                    DataKeeper.put(getActivity(), "she_qu_fenlei", mBaseEntity);
                                }
                            } else {
                                // No cache yet, so the server model becomes the cached copy.
                                for (int i = 0; i < mBaseEntity.getCategoryList().size() + mBaseEntity.getMyCategoryList().size() + 1; i++) {
                                    mStrings.add(mBaseEntity);
                                }                                DataKeeper.put(getActivity(), "she_qu_fenlei", mBaseEntity);
                            }                            List<FindBaseBeanModel.CategoryListBean> mCategoryListBeans = new ArrayList<>();
                            // Builds the grid slots: null placeholders around the first server
                            // category, or two placeholders when the server sent none. The click
                            // listeners depend on this order.
                            if (mBaseEntity.getCategoryList() != null && mBaseEntity.getCategoryList().size() > 0) {
                                //添加 抓娃娃
                                mCategoryListBeans.add(null);                                //添加 热门讨论
                                mCategoryListBeans.add(mBaseEntity.getCategoryList().get(0));                                //添加 荐书
                                mCategoryListBeans.add(null);
                            } else {
                                //添加 抓娃娃
                                mCategoryListBeans.add(null);                                //添加 荐书
                                mCategoryListBeans.add(null);
                            }                            communityAdapter.clear();
                            // The grid is cleared before refilling so that repeated loads do not
                            // stack slots.
                            communityAdapter.addAll(mCategoryListBeans);                        } catch (Exception e) {
                            // Parse and merge failures are only printed. A failure before the
                            // clear leaves the grid as it was.
                            e.printStackTrace();
                        }
                    }                    @Override
                    public void onError(int errcode, String msg) {
                        // Guards against a response that arrives after onDestroyView nulled the
                        // binding.
                        if (no_wangluo != null) {
                            no_wangluo.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }    public void indexListFragment(int page, boolean isShowDialog) {
        // Requests one page of ten articles. Page 1 replaces the list, later pages append, and an
        // accepted response advances pages.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("page", page + "");
        params.put("count", "10");

        // The signature covers page and count, because sign is added after them.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // Each call takes a new id, and the handler applies only the response whose id still
        // matches the field. Example: a load-more for page 3 is pending when a refresh sends page
        // 1. The page-3 reply then sees a newer id and is dropped, and it does not bump pages.
        final int requestId = ++listRequestId;
        FoundInterfaceSus.indexListFragment(getActivity(), Tag, isShowDialog,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        if (requestId != listRequestId) {
                            return;
                        }
                        try {
                            CommunityBeans mCommunityBeans = ParseUtils.parseJsonObject(new Gson().toJson(obj), CommunityBeans.class);
                            // Branches on the page this request asked for, not on the field pages,
                            // which a refresh may have reset in the meantime.
                            if (page == 1) {
                                communityInAdapter.clear();
                                communityInAdapter.addAll(mCommunityBeans.getArticleList());
                                communityInAdapter.notifyDataSetChanged();                                //第N次加载
                            } else {
                                communityInAdapter.addAll(mCommunityBeans.getArticleList());
                                communityInAdapter.notifyDataSetChanged();
                            }
                            // Advanced only after a successful parse, so a failure leaves the next
                            // load-more on the same page.
                            pages++;                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }                    @Override
                    public void onError(int errcode, String msg) {
                    }
                });
    }    public void getBookShortage() {
        // Sends the user id and, on success, appends the same slot layout as indexFoundFragment.
        // Here the placeholders are empty CategoryListBean objects instead of nulls, the grid is
        // not cleared first, and the request is made with the dialog flag set.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        FoundInterfaceSus.getBookShortage(getActivity(), Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FoundInterfaceSus.FoundModelRequest() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        try {
                            FindBaseBeanModel mBaseEntity = ParseUtils.parseJsonObject(new Gson().toJson(obj), FindBaseBeanModel.class);
                            List<FindBaseBeanModel.CategoryListBean> mCategoryListBeans = new ArrayList<>();
                            if (mBaseEntity != null && mBaseEntity.getCategoryList() != null && mBaseEntity.getCategoryList().size() > 0) {
                                //添加 抓娃娃
                                mCategoryListBeans.add(new FindBaseBeanModel.CategoryListBean());                                //添加 热门讨论
                                mCategoryListBeans.add(mBaseEntity.getCategoryList().get(0));                                //添加 荐书
                                mCategoryListBeans.add(new FindBaseBeanModel.CategoryListBean());
                            } else {
                                //添加 抓娃娃
                                mCategoryListBeans.add(new FindBaseBeanModel.CategoryListBean());                                //添加 荐书
                                mCategoryListBeans.add(new FindBaseBeanModel.CategoryListBean());
                            }                            communityAdapter.addAll(mCategoryListBeans);                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }                    @Override
                    public void onError(int errcode, String msg) {
                    }
                });
    }    @Override
    protected void initTitleData() {
        super.initTitleData();    }    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the view fields against the view built by the base class and keeps the Unbinder
        // for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FenLeiBeIn(FenLeiBeIn mFins) {
        // Delivered on the main thread, so the category reload can touch views. Any exception is
        // printed and swallowed.
        try {
            indexFoundFragment(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field, which is why later callbacks test those fields for
        // null. It expects onCreateView to have set unbinder.
        unbinder.unbind();
    }
}

/*
 * Drives one ranking page, which has a left list of seven board types, a category tab bar loaded
 * from the server, and a paged result list with load-more. The left list sets mRankTag, the
 * category tab sets mRankSort, and mRankType is fixed at construction. rankList sends all three,
 * plus page and count, as a signed JSON request. Picking a new board or category resets page to 1
 * so the results replace the list, and load-more increments page and appends. The page field is
 * shared with the callbacks, which use it to drop stale pages and roll back failed ones. When
 * offline, a RankIned event is posted instead of a request.
 */
package com.lorvelix.activity.ranking.fragmentdata;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.Interface.RankingInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.RankIned;
import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.example.ydcomment.entity.classifcation.RankListEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvelix.R;
import com.lorvelix.adapter.rank.CationRankAdapter;
import com.lorvelix.adapter.rank.ContentRankAdapter;
import com.lorvelix.adapter.rank.LeftRankAdapter;
import com.lorvelix.databinding.FragmentRankGeneralListBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RankGeneralListFragModel extends BaseFragmentViewModel<RankGeneralListFragment, FragmentRankGeneralListBinding> {
    private LeftRankAdapter mLeftRankAdapter;
    public CationRankAdapter mCationRankAdapter;
    public ContentRankAdapter mContentRankAdapter;
    private List<CategoryEntityModel> mCategoryEntityModel;
    /**
     * The period for this page ("Week", "Month" or "All", as passed by RankingListActivityModel).
     * It is assigned only in the constructor.
     */
    public String mRankType;
    /**
     * The category id sent as "sort". It is "0" until a category tab with loaded categories is
     * selected.
     */
    public String mRankSort;
    /**
     * The last page requested. A value of 1 means the next response replaces the list instead of
     * appending to it.
     */
    public int page;
    public String mRankTag;

    public RankGeneralListFragModel(RankGeneralListFragment packageFragment,
                                    FragmentRankGeneralListBinding binding,
                                    String mRankType) {
        super(packageFragment, binding);
        this.mRankType = mRankType;
    }

    @Override
    protected void initView() {
        page=1;
        setLeftRankData();
        setCationRankData();
        setContentRankData();
        // Only the categories are fetched here. No ranking list request is made by initView
        // itself.
        getCategory(1, 10);
        mRankSort = "0";
        mRankTag = "Favo";
    }

    public void setLeftRankData() {
        mLeftRankAdapter = new LeftRankAdapter(getContexts());
        mLeftRankAdapter.setSelectItem(0);
        mLeftRankAdapter.add("收藏榜");
        mLeftRankAdapter.add("畅销榜");
        mLeftRankAdapter.add("硬币榜");
        mLeftRankAdapter.add("人气榜");
        mLeftRankAdapter.add("催更榜");
        mLeftRankAdapter.add("月票榜");
        mLeftRankAdapter.add("打赏榜");
        getBinding().mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerViewLeft.setAdapter(mLeftRankAdapter);
        mLeftRankAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0)
                    return;
                // When offline, no request is sent and the highlight stays on the previous board.
                // RankingListActivity handles the RankIned event by showing its no-network view.
                if (!Network.isConnected(getContexts())) {
                    ToastUtil.showTextToasNew(getContexts(), "请检查网络后再试");
                    RankIned rankIned=new RankIned();
                    rankIned.setmNotice("1");
                    EventBus.getDefault().post(rankIned);
                    return;
                }
                String skipType = mLeftRankAdapter.getItem(position);
                // Each label added above has a case. Each case resets page to 1 so the response
                // replaces the list; for example, moving from page 3 of "Favo" to "Hit" requests
                // page 1 of "Hit".
                switch (skipType) {
                    case "收藏榜":
                        page = 1;
                        mRankTag = "Favo";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "畅销榜":
                        page = 1;
                        mRankTag = "Subscribe";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "硬币榜":
                        page = 1;
                        mRankTag = "Recommendeds";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "人气榜":
                        page = 1;
                        mRankTag = "Hit";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "催更榜":
                        page = 1;
                        mRankTag = "pushTickets";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "月票榜":
                        page = 1;
                        mRankTag = "MonthlyTickets";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                    case "打赏榜":
                        page = 1;
                        mRankTag = "Exceptional";
                        rankList(mRankTag, mRankType, mRankSort, page, 10);
                        break;
                }
                // The highlight moves as soon as the request is sent, before any response arrives.
                mLeftRankAdapter.setSelectItem(position);
                mLeftRankAdapter.notifyDataSetChanged();

            }
        });
    }

    public void setCationRankData() {
        getBinding().mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int i = tab.getPosition();
                // The category is recorded even offline, so the first request after reconnecting
                // uses the tab the user picked. Tab index i matches the list index because
                // getCategory adds the tabs in list order.
                if (mCategoryEntityModel != null) {
                    mRankSort = mCategoryEntityModel.get(i).cid + "";
                }
                if (!Network.isConnected(getContexts())) {
                    ToastUtil.showTextToasNew(getContexts(), "请检查网络后再试");
                    RankIned rankIned=new RankIned();
                    rankIned.setmNotice("1");
                    EventBus.getDefault().post(rankIned);
                    return;
                }
                // Until the categories have loaded, selecting a tab sends no request.
                if (mCategoryEntityModel != null) {
                    mRankSort = mCategoryEntityModel.get(i).cid + "";
                    page = 1;
                    rankList(mRankTag, mRankType, mRankSort, page, 10);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the page to its first board and first category tab. mRankTag is set to "Favo" before
     * tab 0 is selected, so if that selection fires onTabSelected, the reload already uses the
     * first board.
     */
    public void reChange() {
        if (mCationRankAdapter != null) {
            mCationRankAdapter.setSelectItem(0);
            mCationRankAdapter.notifyDataSetChanged();
        }
        if (mLeftRankAdapter != null) {
            mRankTag = "Favo";
            getBinding().mTabLayout.getTabAt(0).select();
            mLeftRankAdapter.setSelectItem(0);
            mLeftRankAdapter.notifyDataSetChanged();
        }
    }

    public void setContentRankData() {
        mContentRankAdapter = new ContentRankAdapter(getContexts(), mRankType, this);
        mContentRankAdapter.setType(mRankType);
        mContentRankAdapter.setmRankTag(mRankTag);
        getBinding().mEasyRecyclerViewRank.addItemDecoration(
                PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mEasyRecyclerViewRank.setNestedScrollingEnabled(false);
        getBinding().mEasyRecyclerViewRank.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mEasyRecyclerViewRank.setAdapter(mContentRankAdapter);

        //禁止刷新
        getBinding().swipeToRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled above, so load-more is the only gesture that fetches data.
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is closed at once. The appended rows arrive later through
                // the rankList callback.
                if (getBinding().swipeToRefreshLayout != null)
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                // Example: after page 1 loads, load-more requests page 2. If that request fails,
                // onError sets page back to 1, so the next load-more asks for page 2 again.
                page++;
                rankList(mRankTag, mRankType, mRankSort, page, 10);
            }
        });
    }

    public void getCategory(int page, int count) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("page", page);
        map.put("count", count);
        // The sign is computed over the map before "sign" itself is added. The TreeMap keeps the
        // keys sorted, here count then page.
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map));
        // This flag is false here, while rankList passes true only for page 1.
        RankingInterfaceSus.getCategory(getFragments().getActivity(), getFragments().getTags(), false, requestBody, new RankingInterfaceSus.RankingModelRequest() {
            @Override
            public void onSuccess(Object forObject, String forLiatString) {
                try {
                    // The response object is converted back to JSON and parsed as a
                    // CategoryEntityModel list. onTabSelected later indexes this list by tab
                    // position.
                    mCategoryEntityModel = ParseUtils.parseJsonArray(new Gson().toJson(forObject), CategoryEntityModel.class);
                    if (mCategoryEntityModel.size() > 0) {
                        // Adds one tab per category, in list order, labelled with cname. Parse
                        // errors are only printed, which leaves the tab bar as it was.
                        for (int i = 0; i < mCategoryEntityModel.size(); i++) {
                            XTabLayout.Tab tab = getBinding().mTabLayout.newTab();
                            Log.i("mTabLayout", "name====" + mCategoryEntityModel.get(i).cname);
                            getBinding().mTabLayout.addTab(tab.setText(mCategoryEntityModel.get(i).cname));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    /**
     * The parameter page hides the field. Inside the callbacks, page is this request's page and
     * RankGeneralListFragModel.this.page is the current one.
     */
    public void rankList(String tag, String type, String sort, int page, int count) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("tag", tag);
        map.put("type", type);
        map.put("sort", sort);
        map.put("page", page);
        map.put("count", count);
        // Signed over the keys in sorted order (count, page, sort, tag, type), before "sign" is
        // added.
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(map));
        RankingInterfaceSus.rankList(getFragments().getActivity(), getFragments().getTags(), page == 1, requestBody, new RankingInterfaceSus.RankingModelRequest() {
            @Override
            public void onSuccess(Object forObject, String forLiatString) {
                try {
                    // A later page that answers after a reset to page 1 is dropped.
                    if (page > RankGeneralListFragModel.this.page) return;
                    List<RankListEntityModel> mRankListEntityModelList = ParseUtils.parseJsonArray(new Gson().toJson(forObject), RankListEntityModel.class);
                    // Page 1 replaces the list. Each item is stamped with the tag and type it was
                    // fetched for, and an empty result clears the list.
                    if (page == 1) {
                        if (mContentRankAdapter != null && mRankListEntityModelList.size() > 0) {
                            for (int i = 0; i < mRankListEntityModelList.size(); i++) {
                                mRankListEntityModelList.get(i).mRankTag = tag;
                                mRankListEntityModelList.get(i).type = type;
                            }
                            mContentRankAdapter.setType(type);
                            mContentRankAdapter.setmRankTag(tag);
                            mContentRankAdapter.clear();
                            mContentRankAdapter.addAll(mRankListEntityModelList);
                        } else {
                            mContentRankAdapter.clear();
                        }
                    } else {
                        // Later pages only append. An empty page adds nothing and leaves the list
                        // as it was.
                        if (mRankListEntityModelList.size() > 0) {
                            if (mContentRankAdapter != null) {
                                for (int i = 0; i < mRankListEntityModelList.size(); i++) {
                                    mRankListEntityModelList.get(i).mRankTag = tag;
                                    mRankListEntityModelList.get(i).type = type;
                                }
                                mContentRankAdapter.setType(type);
                                mContentRankAdapter.setmRankTag(tag);
                            }
                            mContentRankAdapter.addAll(mRankListEntityModelList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Rolls back only if the field still holds the failed page. If a reset to page 1
                // happened in the meantime, the field is left alone, and a failed page 1 is never
                // rolled back.
                if (page > 1 && RankGeneralListFragModel.this.page == page) {
                    RankGeneralListFragModel.this.page--;
                }
            }
        });
    }
}

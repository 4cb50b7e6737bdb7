/*
 * Runs a filtered, paged book list whose header holds seven horizontal filter rows: one filled
 * from a server category list, six from fixed local entries. A row tap stores its choice in one of
 * seven string slots, rebuilds the underscore-joined strings strData and strNewData, resets page
 * to 1 and calls stackRoom. stackRoom signs the parameters, posts a notice on EventBus and fills
 * mStackRoomAdapter with the reply. Pull-to-refresh reloads page 1 and load-more asks for the next
 * page. page and mListGeneration are shared by these paths so a failed or stale reply can undo a
 * page step without touching a newer list.
 */
package com.lorvelix.activity.classification;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.Interface.RankingInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.FicationBean;
import com.example.ydcomment.entity.classifcation.CategoryEntityModel;
import com.example.ydcomment.entity.classifcation.LocalClassificationEntityModel;
import com.example.ydcomment.entity.stackroom.StackRoomEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.adapter.classification.BaseClassificationAdapter;
import com.lorvelix.adapter.classification.BaseStackRoomAdapter;
import com.lorvelix.adapter.classification.CompleteCopyAdapter;
import com.lorvelix.databinding.ActivityFullClassificationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one filter and paging state that the header rows, refresh, load-more and the no-network
 * retry all read and rewrite.
 */
public class FullClassificationActivityModel extends BaseActivityViewModel<FullClassificationActivity, ActivityFullClassificationBinding> {
    /**
     * Adapter of the category row. It is null until the list header is created and is replaced
     * each time setCationRankData runs, so a getCategory reply lands in the newest row, or is
     * dropped while this is still null.
     */
    public BaseStackRoomAdapter mBaseStackRoomAdapter;
    /**
     * Book list adapter; setFullClassDataContent replaces it, and the filter rows live in its
     * header view.
     */
    public StackRoomAdapter mStackRoomAdapter;
    /**
     * Number of the book page last requested. Load-more raises it before asking, and an offline,
     * empty or failed later page lowers it again: a failed request for page 4 leaves it at 3, so
     * the next load-more asks for 4 again.
     */
    public int page;
    /**
     * strClick holds the chosen category's cid; strOntClick to strSixClick hold the tapped
     * position in rows two to seven, as text, where "0" is the leading 全部 entry of each local row.
     */
    public String strClick;
    public String strOntClick;
    public String strTwoClick;
    public String strThreeClick;
    public String strFourClick;
    public String strFiveClick;
    public String strSixClick;
    /**
     * Filter string passed to stackRoom: the seven slots in order, each followed by "_".
     * strNewData starts with slot six at "2". Every row tap rebuilds both from the same slots, so
     * after any tap they are equal.
     */
    public String strData;
    public String strNewData;
    /**
     * Counts first-page requests. stackRoom captures it per request, and a later-page reply or
     * error only touches the list and page when the counter has not moved since.
     */
    private int mListGeneration;
    /**
     * Kept across calls so the divider decoration is added to mRecyclerViewContent only once;
     * RecyclerView keeps every decoration added, so a second add would draw it twice.
     */
    private RecyclerView.ItemDecoration mDivider;

    public FullClassificationActivityModel(FullClassificationActivity activity, ActivityFullClassificationBinding binding) {
        super(activity,binding);
    }


    /**
     * Sets every slot to its default, asks for categories and the first book page, then builds the
     * list with its filter header.
     */
    @Override
    protected void initView() {
        page = 1;
        // The category row may not exist yet at this point, and its reply is dropped while
        // mBaseStackRoomAdapter is null; setCationRankData asks again for that reason.
        getCategory(1, 10);
        strClick = "0";
        strOntClick = "0";
        strTwoClick = "0";
        strThreeClick = "0";
        strFourClick = "0";
        // An extra of 2 preselects slot six; a missing extra reads as 0, and any value other than
        // 2 leaves the slot at "0".
        strFiveClick = getActivity().getIntent().getIntExtra("strFiveClick",0) == 2 ? "2" : "0";
        strSixClick = "0";
        strData = "0_0_0_0_0_0_0_";
        strNewData = "0_0_0_0_0_2_0_";
        // With the extra at 2 the first page is requested with slot six at "2", the same entry
        // that setFullClassDataSix highlights.
        if (getActivity().getIntent().getIntExtra("strFiveClick",0) ==2){
            stackRoom("", strNewData, page, 10, true);
        } else {
            stackRoom("", strData, page, 10, true);
        }
        // Builds the book adapter and the header holding the filter rows; each row starts with its
        // first entry highlighted, except row six, which follows the intent extra.
        setFullClassDataContent();
        getBinding().noWangluo.setOnClickListener(v -> {
            /**
             * 无网络时点击，重置筛选条件并重新加载
             */
            page = 1;
            getCategory(1, 10);
            strClick = "0";
            strOntClick = "0";
            strTwoClick = "0";
            strThreeClick = "0";
            strFourClick = "0";
            strFiveClick = getActivity().getIntent().getIntExtra("strFiveClick",0) == 2 ? "2" : "0";
            strSixClick = "0";
            strData = "0_0_0_0_0_0_0_";
            strNewData = "0_0_0_0_0_2_0_";
            if (getActivity().getIntent().getIntExtra("strFiveClick",0) ==2){
                stackRoom("", strNewData, page, 10, true);
            } else {
                stackRoom("", strData, page, 10, true);
            }
            // Creates a fresh book adapter and header, so every row's highlight returns to its
            // default along with the slots; the divider is not added again because mDivider is
            // already set.
            setFullClassDataContent();
        });
    }

    /**
     * 排行分类标题
     *
     * @param mRecyclerView
     */
    public void setCationRankData(RecyclerView mRecyclerView) {
        // Builds the horizontal category row from an empty adapter with position 0 highlighted;
        // getCategory fills it when its reply arrives.
        mBaseStackRoomAdapter = new BaseStackRoomAdapter(getActivity());
        mBaseStackRoomAdapter.setSelectItem(0);
        mRecyclerView.setAdapter(mBaseStackRoomAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(false);
        getCategory(1, 10); // the row is built with the list header, often after the first reply came back
        mBaseStackRoomAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                // Slot one takes the tapped category's cid, not the row position as the other six
                // rows do.
                strClick = mBaseStackRoomAdapter.getItem(position).cid + "";
                // Both strings are rebuilt from the same slots and now match; with the extra at 2,
                // slot six is still "2" here unless row six was tapped.
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                // Page 1 starts a new generation inside stackRoom, so later pages still in flight
                // for the old filter are ignored.
                stackRoom("", strData, page, 10, true);
                mBaseStackRoomAdapter.setSelectItem(position);
                mBaseStackRoomAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 排行分类分类 分类数据
     *
     * @param page
     * @param count
     */
    public void getCategory(int page, int count) {
        // A TreeMap keeps its keys sorted. When createSign is called the map holds only count and
        // page; sign is added afterwards, so it is not part of what it signs but does go into the
        // JSON body.
        SortedMap<String, Object> mmap = new TreeMap<String, Object>();
        mmap.clear();
        mmap.put("page", page);
        mmap.put("count", count);
        mmap.put("sign", HttpBaseParamUtils.createSign(mmap));
        RankingInterfaceSus.getCategory(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mmap)),
                new RankingInterfaceSus.RankingModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            // The reply object is written back to JSON and parsed into
                            // CategoryEntityModel items.
                            Gson mGson = new Gson();
                            String listJson = mGson.toJson(object);
                            List<CategoryEntityModel> mList = ParseUtils.parseJsonArray(listJson, CategoryEntityModel.class);
                            // An empty reply keeps the entries already shown, and a reply that
                            // arrives while the row is null is discarded.
                            if (mBaseStackRoomAdapter != null && mList.size() > 0) {
                                mBaseStackRoomAdapter.clear();
                                // A locally built 全部 entry goes first, so server categories start
                                // at position 1.
                                mBaseStackRoomAdapter.add(new CategoryEntityModel(0,"全部", "", 0, 0, 0, 10000L, 0));
                                mBaseStackRoomAdapter.addAll(mList);
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed; the row keeps its previous entries.
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored; the row stays as it was until a later getCategory call
                    // succeeds.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 排行分类分类 获取书列表
     *
     * @param page
     * @param count
     */
    public void stackRoom(String keywords, String str, int page, int count, boolean isShow) {
        // When offline, notice "1" is posted and no request is made. For a later page the page
        // field is lowered again.
        if (!Network.isConnected(getActivity())) {
            /**
             * 检查网络情况
             */
            FicationBean ficationBean = new FicationBean();
            ficationBean.setmNotice("1");
            EventBus.getDefault().post(ficationBean);
            // Undoes the step load-more made before calling: page 3 becomes 2 again, so the next
            // load-more asks for 3.
            if (page > 1) {
                this.page = page - 1;
            }
            return;
        }
        // Each first-page request, from the initial load, a filter tap or a refresh, starts a new
        // generation; later pages reuse the current one.
        if (page == 1) {
            mListGeneration++;
        }
        // Example: page 2 is in flight with generation 3 when a filter tap asks for page 1,
        // raising the counter to 4. The page-2 reply then sees 3 against 4, so it neither appends
        // nor changes page.
        int generation = mListGeneration;
        FicationBean ficationBean = new FicationBean();
        // Notice "2" is posted only once the connectivity check has passed and a request is about
        // to be made.
        ficationBean.setmNotice("2");
        EventBus.getDefault().post(ficationBean);
        SortedMap<String, Object> mmap = new TreeMap<String, Object>();
        mmap.clear();
        mmap.put("keywords", keywords);
        // Two more "0_" slots are appended, so the default "0_0_0_0_0_0_0_" is sent as nine slots,
        // "0_0_0_0_0_0_0_0_0_".
        mmap.put("str", str + "0_" + "0_");
        mmap.put("page", page);
        mmap.put("count", count);
        // Sorted key order makes the signed map count, keywords, page, str; sign is put into the
        // body after it is computed.
        mmap.put("sign", HttpBaseParamUtils.createSign(mmap));
        // isShow is passed straight to the request call: the initial load and filter taps pass
        // true, refresh and load-more pass false.
        RankingInterfaceSus.stackRoom(getActivity(), getActivity().Tag, isShow,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mmap)),
                new RankingInterfaceSus.RankingModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            Gson mGson = new Gson();
                            String listJson = mGson.toJson(object);
                            List<StackRoomEntityModel> mList = ParseUtils.parseJsonArray(listJson, StackRoomEntityModel.class);
                            // The page value tested here is this request's parameter, not the
                            // field. A later page that returns after a new first page was
                            // requested is dropped.
                            if (page == 1) {
                                // A first page replaces the whole list, and an empty or null reply
                                // clears it and shows noData. First pages are not checked against
                                // the generation, so when two are in flight each reply replaces
                                // the list in arrival order.
                                if (mList != null && mList.size() > 0) {
                                    getBinding().noData.setVisibility(View.GONE);
                                    mStackRoomAdapter.clear();
                                    mStackRoomAdapter.addAll(mList);
                                } else {
                                    mStackRoomAdapter.clear();
                                    getBinding().noData.setVisibility(View.VISIBLE);
                                }
                            } else if (generation == mListGeneration) {
                                if (mList.size() > 0) {
                                    mStackRoomAdapter.addAll(mList);
                                } else {
                                    // An empty later page moves page back, so the next load-more
                                    // asks for the same page again: an empty page 5 leaves page at
                                    // 4.
                                    FullClassificationActivityModel.this.page = page - 1;
                                }
                            }
                        } catch (Exception e) {
                            // When an exception is thrown here, page is not lowered.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed first page leaves the list as it is. A failed later page of the
                        // current generation undoes the load-more step. A stale failure is
                        // skipped, so it cannot rewrite page, which now belongs to the newer list.
                        if (page > 1 && generation == mListGeneration) {
                            FullClassificationActivityModel.this.page = page - 1;
                        }
                    }
                });
    }

    /**
     * 全本分类2
     */
    public void setFullClassDataTwo(RecyclerView mRecyclerViewTwo) {
        // Row two. Its first entry is flagged 1 and highlighted. The tapped position itself
        // becomes slot two, so the entry order is the code that is sent: tapping 月点击 at index 2
        // turns the default string into "0_2_0_0_0_0_0_".
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "周点击"));
        mList.add(new LocalClassificationEntityModel(0, "月点击"));
        mList.add(new LocalClassificationEntityModel(0, "总点击"));
        mList.add(new LocalClassificationEntityModel(0, "周推荐"));
        mList.add(new LocalClassificationEntityModel(0, "月推荐"));
        mList.add(new LocalClassificationEntityModel(0, "总推荐"));
        mList.add(new LocalClassificationEntityModel(0, "总收藏"));
        mList.add(new LocalClassificationEntityModel(0, "更新时间"));
        // The adapter stays local; only its click listener keeps it, so nothing outside this row
        // changes its highlight.
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTwo.setLayoutManager(layoutManager);
        mRecyclerViewTwo.setFocusable(false);
        mRecyclerViewTwo.setHasFixedSize(false);
        mRecyclerViewTwo.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // page is reset before stackRoom, so the next load-more continues from page 2 of
                // the new filter.
                page = 1;
                strOntClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                // Only strData is sent here; strNewData is kept equal to it for refresh and
                // load-more.
                stackRoom("", strData, page, 10, true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 全本分类3
     */
    public void setFullClassDataThree(RecyclerView mRecyclerViewThree) {
        // Row three sets slot three (strTwoClick) to the tapped index, 0 to 4: 七日内 at index 2
        // gives "0_0_2_0_0_0_0_" from the defaults.
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "三日内"));
        mList.add(new LocalClassificationEntityModel(0, "七日内"));
        mList.add(new LocalClassificationEntityModel(0, "本月内"));
        mList.add(new LocalClassificationEntityModel(0, "三月内"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewThree.setLayoutManager(layoutManager);
        mRecyclerViewThree.setFocusable(false);
        mRecyclerViewThree.setHasFixedSize(false);
        mRecyclerViewThree.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                strTwoClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                stackRoom("", strData, page, 10, true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 全本分类4
     */
    public void setFullClassDataFor(RecyclerView mRecyclerViewFor) {
        // Row four sets slot four (strThreeClick) to the tapped index, 0 to 6, over the word-count
        // ranges in the order listed.
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "15万以下"));
        mList.add(new LocalClassificationEntityModel(0, "15-30万字"));
        mList.add(new LocalClassificationEntityModel(0, "30-50万字"));
        mList.add(new LocalClassificationEntityModel(0, "50-100万字"));
        mList.add(new LocalClassificationEntityModel(0, "100-200万字"));
        mList.add(new LocalClassificationEntityModel(0, "200万字以上"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewFor.setLayoutManager(layoutManager);
        mRecyclerViewFor.setFocusable(false);
        mRecyclerViewFor.setHasFixedSize(false);
        mRecyclerViewFor.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                strThreeClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                stackRoom("", strData, page, 10, true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 全本分类5
     */
    public void setFullClassDataFive(RecyclerView mRecyclerViewFive) {
        // Row five sets slot five (strFourClick) to the tapped index, 0 to 3.
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "只看完本"));
        mList.add(new LocalClassificationEntityModel(0, "免费作品"));
        mList.add(new LocalClassificationEntityModel(0, "只看VIP"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewFive.setLayoutManager(layoutManager);
        mRecyclerViewFive.setFocusable(false);
        mRecyclerViewFive.setHasFixedSize(false);
        mRecyclerViewFive.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                strFourClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                stackRoom("", strData, page, 10, true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 全本分类6
     */
    public void setFullClassDataSix(RecyclerView mRecyclerViewSix) {
        // Row six sets slot six (strFiveClick) and uses CompleteCopyAdapter. Its first highlight
        // comes from the intent extra instead of 0, so an extra of 2 highlights 已完本, the entry
        // whose index matches the "2" that initView put into slot six.
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "连载中"));
        mList.add(new LocalClassificationEntityModel(0, "已完本"));
        CompleteCopyAdapter mCompleteCopyAdapter = new CompleteCopyAdapter(getActivity());
        mCompleteCopyAdapter.setSelectItem(getActivity().getIntent().getIntExtra("strFiveClick",0));
        mCompleteCopyAdapter.clear();
        mCompleteCopyAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewSix.setLayoutManager(layoutManager);
        mRecyclerViewSix.setFocusable(false);
        mRecyclerViewSix.setHasFixedSize(false);
        mRecyclerViewSix.setAdapter(mCompleteCopyAdapter);
        mCompleteCopyAdapter.notifyDataSetChanged();
        mCompleteCopyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                strFiveClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                stackRoom("", strData, page, 10, true);
                mCompleteCopyAdapter.setSelectItem(position);
                mCompleteCopyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 全本分类7
     */
    public void setFullClassDataSeven(RecyclerView mRecyclerViewSeven) {
        // Row seven sets slot seven (strSixClick) to the tapped index, 0 to 2.
        List<LocalClassificationEntityModel> mList = new ArrayList<LocalClassificationEntityModel>();
        mList.clear();
        mList.add(new LocalClassificationEntityModel(1, "全部"));
        mList.add(new LocalClassificationEntityModel(0, "本站首发"));
        mList.add(new LocalClassificationEntityModel(0, "他站首发"));
        BaseClassificationAdapter mBaseClassificationAdapter = new BaseClassificationAdapter(getActivity());
        mBaseClassificationAdapter.setSelectItem(0);
        mBaseClassificationAdapter.clear();
        mBaseClassificationAdapter.addAll(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewSeven.setLayoutManager(layoutManager);
        mRecyclerViewSeven.setFocusable(false);
        mRecyclerViewSeven.setHasFixedSize(false);
        mRecyclerViewSeven.setAdapter(mBaseClassificationAdapter);
        mBaseClassificationAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                page = 1;
                strSixClick = position + "";
                strData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                strNewData = strClick + "_" + strOntClick + "_" + strTwoClick + "_" + strThreeClick + "_" + strFourClick + "_" + strFiveClick + "_" + strSixClick + "_";
                stackRoom("", strData, page, 10, true);
                mBaseClassificationAdapter.setSelectItem(position);
                mBaseClassificationAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 书列表
     */
    public void setFullClassDataContent() {
        // Each call makes a new adapter and header and replaces the adapter on
        // mRecyclerViewContent; initView and the no-network retry both call it.
        mStackRoomAdapter = new StackRoomAdapter(getActivity());
        if (mDivider == null) {
            mDivider = PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider);
            getBinding().mRecyclerViewContent.addItemDecoration(mDivider);
        }
        // onCreateView builds and wires all seven filter rows each time the header view is
        // created; onBindView does nothing, so the rows keep their own highlight state.
        mStackRoomAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View mHead = View.inflate(getActivity(), R.layout.activity_head_full, null);
                RecyclerView mRecyclerViewClassOnt = mHead.findViewById(R.id.mRecyclerViewClassOnt);
                RecyclerView mRecyclerViewClassTwo = mHead.findViewById(R.id.mRecyclerViewClassTwo);
                RecyclerView mRecyclerViewClassThree = mHead.findViewById(R.id.mRecyclerViewClassThree);
                RecyclerView mRecyclerViewClassFor = mHead.findViewById(R.id.mRecyclerViewClassFor);
                RecyclerView mRecyclerViewClassFive = mHead.findViewById(R.id.mRecyclerViewClassFive);
                RecyclerView mRecyclerViewClassSix = mHead.findViewById(R.id.mRecyclerViewClassSix);
                RecyclerView mRecyclerViewClassSeven = mHead.findViewById(R.id.mRecyclerViewClassSeven);
                setCationRankData(mRecyclerViewClassOnt);
                setFullClassDataTwo(mRecyclerViewClassTwo);
                setFullClassDataThree(mRecyclerViewClassThree);
                setFullClassDataFor(mRecyclerViewClassFor);
                setFullClassDataFive(mRecyclerViewClassFive);
                setFullClassDataSeven(mRecyclerViewClassSeven);
                setFullClassDataSix(mRecyclerViewClassSix);
                return mHead;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        getBinding().mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewContent.setAdapter(mStackRoomAdapter);
        getBinding().mRecyclerViewContent.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes at once, before the request replies; the list changes only
                // when the stackRoom callback runs.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Page 1 starts a new generation, so load-more replies still in flight are
                // ignored.
                page = 1;
                // The intent extra picks strNewData when it is 2. Before any row tap that string
                // has slot six at "2"; after one, both strings are the same.
                if (getActivity().getIntent().getIntExtra("strFiveClick",0) ==2){
                    stackRoom("", strNewData, page, 10, false);
                } else {
                    stackRoom("", strData, page, 10, false);
                }
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page is raised before the request. An empty or failed later page lowers it
                // again.
                page += 1;
                // Example: with page at 3 this asks for page 4 under the current generation, and
                // an empty or failed reply sets page back to 3.
                if (getActivity().getIntent().getIntExtra("strFiveClick",0) ==2){
                    stackRoom("", strNewData, page, 10, false);
                } else {
                    stackRoom("", strData, page, 10, false);
                }
            }
        });
    }



}

/*
 * Backs a single "more" list screen. The launching intent's mIntentType picks one of six modes.
 * Each mode installs one adapter on the shared RecyclerView and wires pull-to-refresh and
 * load-more to one paged request method, always asking for ten items. A refresh resets the shared
 * page field to 1 and asks for page 1; a load-more raises it by one and asks for that page. Each
 * request method builds a sorted parameter map, signs it, sends it as JSON through HomeInterSus,
 * and in its callback either replaces the adapter's contents (page 1) or appends to them, turning
 * load-more off when a page comes back empty. A failed load-more steps the page field back so the
 * next load-more retries the same page.
 */
package com.lorvelix.fragment.homedata.homemore;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.HomeInterSus;
import com.example.ydcomment.Interface.HomeInterSus.HomeModelRequest;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DataBean;
import com.lorvelix.activity.classification.FullClassificationAdapter;
import com.lorvelix.adapter.SpecialGoodAdapter;
import com.lorvelix.databinding.BaseItemActivityListBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The binding supplies the two views every mode uses: mRecyclerViewMore for the list and
 * swipeToRefreshLayout for the refresh and load-more gestures.
 */
public class HomeMoreActivityModel extends BaseActivityViewModel<HomeMoreActivity, BaseItemActivityListBinding> {
    /**
     * Only the adapter for the mode chosen in initView is created; the other adapter fields stay
     * null for the life of this model.
     */
    public HomeMoreAdapter mHomeDetailsMoreAdapter;
    public SpecialGoodAdapter mSpecialGoodAdapter;
    /**
     * Shared by modes 1, 5 and 6. They share the field, not the data, since initView runs only one
     * mode.
     */
    public FullClassificationAdapter mItemHotSeriesAdapter;
    public SpecialMoreAdapter mSpecialMoreAdapter;
    /**
     * Last page asked for by the active mode. It is set to 1 in initView and reset to 1 on every
     * refresh. It is raised by one before each load-more request and lowered again by onError when
     * that request fails.
     */
    public int page;

    public HomeMoreActivityModel(HomeMoreActivity activity, BaseItemActivityListBinding binding) {
        super(activity, binding);
    }


    /**
     * Reads mIntentType from the launching intent, which is 0 when absent. Any value outside 1 to
     * 6 leaves the list with no adapter and no listeners. None of the setup methods sends a
     * request itself; data first arrives when the refresh or load-more listener fires.
     */
    @Override
    protected void initView() {
        page = 1;
        switch (getActivity().getIntent().getIntExtra("mIntentType", 0)) {
            case 1: {
                setHotSeriesData();
                break;
            }
            case 2: {
                setNewHotSeriesData();
                break;
            }
            case 3: {
                setDetailsSeriesData();
                break;
            }
            case 4: {
                bookGoodMoreData();
                break;
            }
            case 5: {
                boutiqueBookGoodData();
                break;
            }
            case 6: {
                setnewBookGoodData();
                break;
            }
            default:
                break;
        }
    }


    /**
     * 原创
     */
    public void setHotSeriesData() {
        // Mode 1. Creates the adapter that indexOriginalMore fills.
        mItemHotSeriesAdapter = new FullClassificationAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mItemHotSeriesAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once, not when the response arrives; the list
                // itself changes later, in the request callback.
                getBinding().swipeToRefreshLayout.finishRefresh();
                // The field is reset before the request so that a following load-more asks for
                // page 2. The literal 1 passed below equals the reset field.
                page = 1;
                indexOriginalMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), 1, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                // The field is raised before the request. After pages 1 and 2 it goes from 2 to 3
                // and page 3 is asked for; if that request fails, onError puts it back to 2.
                page = page + 1;
                indexOriginalMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), page, 10);
            }
        });
    }


    /**
     * 新书
     */
    public void setnewBookGoodData() {
        // Mode 6. Uses the same adapter type and field as modes 1 and 5. Its request,
        // newbookGoodMore, takes only the page and count, not the channel_id or position_id
        // extras.
        mItemHotSeriesAdapter = new FullClassificationAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mItemHotSeriesAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                newbookGoodMore(page, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                page = page + 1;
                newbookGoodMore(page, 10);
            }
        });
    }


    /**
     * 推荐
     */
    public void boutiqueBookGoodData() {
        // Mode 5. The channel_id and position_id extras are read again from the intent on every
        // refresh and load-more. An absent extra is passed as null each time.
        mItemHotSeriesAdapter = new FullClassificationAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mItemHotSeriesAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                boutiquebookGoodMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), page, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                page = page + 1;
                boutiquebookGoodMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), page, 10);

            }
        });
    }


    /**
     * 书籍
     */
    public void setDetailsSeriesData() {
        // Mode 3. The channel_id and position_id extras go to bookDetailMore as its type and sort
        // arguments, so the server receives them under the keys type and sort.
        mHomeDetailsMoreAdapter = new HomeMoreAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mHomeDetailsMoreAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                bookDetailMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), 1, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                page = page + 1;
                bookDetailMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), page, 10);

            }
        });
    }

    /**
     * 新专题
     */
    public void setNewHotSeriesData() {
        // Mode 2. Pages through indexSpecialSubjectMore, whose request keys are position_id, page,
        // count and sign.
        mSpecialMoreAdapter = new SpecialMoreAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mSpecialMoreAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                indexSpecialSubjectMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), 1, 10);

            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                page = page + 1;
                indexSpecialSubjectMore(getActivity().getIntent().getStringExtra("channel_id"), getActivity().getIntent().getStringExtra("position_id"), page, 10);

            }
        });
    }

    /**
     * 专题
     */
    public void bookGoodMoreData() {
        // Mode 4. Fills SpecialGoodAdapter, whose items are parsed as DataBean rather than
        // HomeOriginaEntityModule.
        mSpecialGoodAdapter = new SpecialGoodAdapter(getActivity());
        getBinding().mRecyclerViewMore.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewMore.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewMore.setAdapter(mSpecialGoodAdapter);
        getBinding().mRecyclerViewMore.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishRefresh();
                page = 1;
                // The subject id comes from an int extra and is turned into text. An extra of 42
                // is sent as "42", and with no such extra the default 0 is sent as "0".
                bookGoodMore(getActivity().getIntent().getIntExtra("specialsubjectID", 0) + "", page, 10);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getBinding().swipeToRefreshLayout.finishLoadMore();
                page = page + 1;
                bookGoodMore(getActivity().getIntent().getIntExtra("specialsubjectID", 0) + "", page, 10);

            }
        });
    }

    //==========================================接口调用======================================================================
    //分类页热门系列数据接口
    public void indexOriginalMore(String channel_id, String position_id, int page, int count) {
        // A TreeMap hands the parameters to createSign in key order, here channel_id, count, page,
        // position_id, whatever order they are put in.
        SortedMap<String, Object> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("channel_id", channel_id);
        stringStringMap.put("position_id", position_id);

        // page and count go in as Integer values here. bookDetailMore and the later methods put
        // them in as strings.
        stringStringMap.put("page", page);
        stringStringMap.put("count", count);
        // The sign is computed before the sign entry is added, so it covers only the four request
        // parameters.
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        // page == 1 tells HomeInterSus whether the first page is being asked for. The map is
        // serialized to JSON and sent as a UTF-8 application/json body.
        HomeInterSus.indexOriginalMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // The callback's data is serialized back to JSON with Gson and parsed as a list of
                // HomeOriginaEntityModule, turning the untyped response object into typed items.
                List<HomeOriginaEntityModule> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), HomeOriginaEntityModule.class);
                // page here is this method's parameter, captured by the callback, not the field. A
                // later refresh or load-more therefore cannot change which branch this response
                // takes.
                if (page == 1) {
                    // First page with items: load-more is switched back on, since an earlier empty
                    // response may have turned it off, and the list contents are replaced.
                    if (mItemHotSeriesAdapter != null && homeOriginaEntityModule != null && homeOriginaEntityModule.size() > 0) {
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        mItemHotSeriesAdapter.clear();
                        mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                    } else {
                        // First page empty: the list is cleared and load-more stays off until a
                        // refresh returns items.
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        mItemHotSeriesAdapter.clear();
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                } else {
                    // Any non-empty later page is appended after the items already shown.
                    mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                }
            }

            // A failure leaves the list and the load-more state as they were, and steps the page
            // field back if it still names this request's page.
            @Override
            public void onError(int code, String message) {
                // Example: load-more raised the field to 3 and the page 3 request failed, so the
                // field drops to 2 and the next load-more asks for 3 again. Had a refresh already
                // reset the field to 1, 1 differs from 3 and nothing changes.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }
    //新专题接口
    public void indexSpecialSubjectMore(String channel_id, String position_id, int page, int count) {
        // Keys reach createSign sorted as count, page, position_id, again with page and count as
        // Integer values.
        SortedMap<String, Object> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("position_id", position_id);
        stringStringMap.put("page", page);
        stringStringMap.put("count", count);
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        HomeInterSus.indexSpecialSubjectMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // Same Gson round trip as indexOriginalMore: the untyped data becomes a typed
                // HomeOriginaEntityModule list.
                List<HomeOriginaEntityModule> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), HomeOriginaEntityModule.class);
                if (page == 1) {
                    // The adapter null check sends a response that arrives when this mode never
                    // created mSpecialMoreAdapter into the else branch. That branch guards its
                    // clear call the same way.
                    if (mSpecialMoreAdapter != null && homeOriginaEntityModule != null && homeOriginaEntityModule.size() > 0) {
                        mSpecialMoreAdapter.clear();
                        mSpecialMoreAdapter.addAll(homeOriginaEntityModule);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                    } else {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        if (mSpecialMoreAdapter != null) {
                            mSpecialMoreAdapter.clear();
                        }
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSpecialMoreAdapter.addAll(homeOriginaEntityModule);
                }

            }

            @Override
            public void onError(int code, String message) {
                // Undoes the page increment only for a failed load-more whose page the field still
                // holds. A failed first page leaves the field at 1.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }
    //书籍接口
    public void bookDetailMore(String type, String sort, int page, int count) {
        // Every value here is a string. Keys reach createSign sorted as count, page, sort, type.
        SortedMap<String, String> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("type", type);
        // An absent position_id extra arrives as null, and sort + "" turns it into the text
        // "null". type is put in unchanged.
        stringStringMap.put("sort", sort + "");
        stringStringMap.put("page", page + "");
        stringStringMap.put("count", count + "");
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        HomeInterSus.bookDetailMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // Parses the response into HomeOriginaEntityModule items for HomeMoreAdapter.
                List<HomeOriginaEntityModule> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), HomeOriginaEntityModule.class);
                if (page == 1) {
                    if (mHomeDetailsMoreAdapter != null && homeOriginaEntityModule != null && homeOriginaEntityModule.size() > 0) {
                        mHomeDetailsMoreAdapter.clear();
                        mHomeDetailsMoreAdapter.addAll(homeOriginaEntityModule);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                    } else {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        mHomeDetailsMoreAdapter.clear();
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Later non-empty pages are appended; the page-1 branch above is the only
                    // place the list is cleared.
                    mHomeDetailsMoreAdapter.addAll(homeOriginaEntityModule);
                }

            }

            @Override
            public void onError(int code, String message) {
                // Keeps the field in step with the last page that was loaded, so the next
                // load-more repeats the failed page.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }

    //专题接口
    public void bookGoodMore(String specialsubjectID, int page, int count) {
        // Keys sort as UserID, count, page, specialsubjectID, since upper-case letters order
        // before lower-case ones in String comparison.
        SortedMap<String, String> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("page", page + "");
        stringStringMap.put("count", count + "");
        // getUserId() + "" turns the id into text whatever its type.
        stringStringMap.put("UserID", PoisonousApplication.getUserId() + "");
        stringStringMap.put("specialsubjectID", specialsubjectID + "");
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        HomeInterSus.bookGoodMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // Items are parsed as DataBean, the type SpecialGoodAdapter receives, unlike every
                // other callback here.
                List<DataBean> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), DataBean.class);
                if (page == 1) {
                    // A page-1 response with at least one item replaces the list and reopens
                    // load-more. An empty one clears the list and closes load-more.
                    if (homeOriginaEntityModule.size() != 0) {
                        mSpecialGoodAdapter.clear();
                        mSpecialGoodAdapter.addAll(homeOriginaEntityModule);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mSpecialGoodAdapter.clear();
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSpecialGoodAdapter.addAll(homeOriginaEntityModule);
                }

            }

            @Override
            public void onError(int code, String message) {
                // Rolls the field back only when the failed request was a load-more the field
                // still names.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }
    //推荐接口
    public void boutiquebookGoodMore(String channel_id, String position_id, int page, int count) {
        // Keys reach createSign sorted as UserID, channel_id, count, page, position_id.
        SortedMap<String, String> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("page", page + "");
        stringStringMap.put("count", count + "");
        stringStringMap.put("UserID", PoisonousApplication.getUserId() + "");
        stringStringMap.put("channel_id", channel_id);
        stringStringMap.put("position_id", position_id);
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        HomeInterSus.boutiquebookGoodMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // Results go into mItemHotSeriesAdapter, the field mode 5 set up in
                // boutiqueBookGoodData.
                List<HomeOriginaEntityModule> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), HomeOriginaEntityModule.class);
                if (page == 1) {
                    // A non-empty first page replaces the list and reopens load-more; an empty one
                    // clears it and closes load-more.
                    if (homeOriginaEntityModule.size() != 0) {
                        mItemHotSeriesAdapter.clear();
                        mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mItemHotSeriesAdapter.clear();
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                } else {
                    mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Same conditional rollback as the other request methods, so a retry asks for the
                // same page.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }
    //新书接口
    public void newbookGoodMore(int page, int count) {
        // Keys sort as UserID, count, page. Only paging and the user id are sent.
        SortedMap<String, String> stringStringMap = new TreeMap<>();
        stringStringMap.clear();
        stringStringMap.put("page", page + "");
        stringStringMap.put("count", count + "");
        stringStringMap.put("UserID", PoisonousApplication.getUserId() + "");
        stringStringMap.put("sign", HttpBaseParamUtils.createSign(stringStringMap));
        HomeInterSus.newbookGoodMore(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(stringStringMap)), new HomeModelRequest() {
            @Override
            public void onSuccess(Object data, String message) {
                // Parsed into HomeOriginaEntityModule items, the same type the other two
                // mItemHotSeriesAdapter modes use.
                List<HomeOriginaEntityModule> homeOriginaEntityModule = ParseUtils.parseJsonArray(new Gson().toJson(data), HomeOriginaEntityModule.class);
                if (page == 1) {
                    // Load-more is reopened before the list is replaced; both steps happen in the
                    // same callback, so their order has no visible effect.
                    if (homeOriginaEntityModule.size() != 0) {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        mItemHotSeriesAdapter.clear();
                        mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                    } else {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                        mItemHotSeriesAdapter.clear();
                    }
                } else if (homeOriginaEntityModule.size() <= 0) {
                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Non-empty later pages append. Page size is not compared with count, so a
                    // short page still leaves load-more on until an empty page arrives.
                    mItemHotSeriesAdapter.addAll(homeOriginaEntityModule);
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failed page-1 request leaves the field at 1; a failed load-more retries the
                // same page next time.
                if (page > 1 && HomeMoreActivityModel.this.page == page) {
                    HomeMoreActivityModel.this.page--;
                }
            }
        });
    }
}

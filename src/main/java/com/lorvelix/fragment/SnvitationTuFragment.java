/*
 * Shows one of four paged lists in a single RecyclerView inside a SmartRefreshLayout, chosen by
 * the int flag. Flags 1 and 2 use a PinAdapter whose rows open TuCaoActivity or ShuPingActivity,
 * flag 3 uses a ShuDanAdapter opening BookListDetailsActivity, and any other value uses a
 * ZhuanTiAdapter opening ZhuanTiActivity. Each list has its own request method that posts a signed
 * JSON body with UserID, page and count 10. The reply replaces the adapter rows for page 1 or
 * appends later pages, and the list's page counter advances only when rows came back. The first
 * visible call builds the adapter and the refresh and load-more listeners, then loads page 1;
 * SnvIn and FaBuSus events on the main thread switch flag, reset the chosen counter, and rebuild
 * and reload the list.
 */
package com.lorvelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.FaBuSus;
import com.example.ydcomment.entity.LoginIn.SnvIn;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PinPesponse;
import com.lorvelix.activity.Response.ShuDanPesponse;
import com.lorvelix.activity.Response.ZhuanTiResponse;
import com.lorvelix.activity.ShuPingActivity;
import com.lorvelix.activity.TuCaoActivity;
import com.lorvelix.activity.ZhuanTiActivity;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.adapter.PinAdapter;
import com.lorvelix.adapter.ShuDanAdapter;
import com.lorvelix.adapter.ZhuanTiAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page counters and loadingMore are written by the response callbacks and read by the
 * listeners. The ButterKnife-bound views hold values only between onCreateView and onDestroyView.
 */
public class SnvitationTuFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, so it holds the binding for the current
     * view only.
     */
    Unbinder unbinder;

    /**
     * One list is reused for every flag; its adapter is swapped in onFragmentFirstVisible and
     * again in FaBuSus.
     */
    @BindView(R.id.pinlist)
    RecyclerView pinlist;

    /**
     * Hosts pull-to-refresh and load-more. The request callbacks turn load-more off when a page
     * comes back empty, and turn it back on only when a page-1 reply has rows.
     */
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;

    //页数
    private int pages = 1;
    /**
     * Each counter holds the next page to ask for in one list: pages for flag 1, pages_sp for flag
     * 2, pages_sd for flag 3 and pages_zt for any other flag. Example: page 1 returns rows, so the
     * counter is set to 1 and then raised to 2, and the next load-more asks for page 2.
     */
    private int pages_sp = 1;
    private int pages_sd = 1;
    private int pages_zt = 1;
    /**
     * True while a load-more request is waiting for its response.
     */
    private boolean loadingMore;
    /**
     * Used for both flag 1 and flag 2, since both lists parse rows as PinPesponse. Which activity
     * a row opens depends on the click listener attached together with the adapter.
     */
    private PinAdapter mAdapter;

    /**
     * Adapter for the flag 3 list, fed by shuDanList and shuDanLists.
     */
    private ShuDanAdapter mAdapterSd;

    /**
     * Last page parsed by any PinPesponse request. Each reply overwrites it before it is handed to
     * mAdapter, so it never holds more than one page.
     */
    List<PinPesponse> readNot;

    /**
     * Last page parsed by a ShuDanPesponse request. Each reply overwrites it, while mAdapterSd
     * keeps the accumulated rows.
     */
    List<ShuDanPesponse> shudan;

    /**
     * Selects the list: 1, 2 and 3 each pick one list, and any other value picks the
     * ZhuanTiAdapter list. SnvIn and FaBuSus only ever set it to 1, 2, 3 or 4.
     */
    private int flag;
    /**
     * Made visible only by a page-1 reply with no rows, and hidden again by a page-1 reply that
     * has rows.
     */
    @BindView(R.id.no_datas)
    LinearLayout no_datas;


    /**
     * Shown when a page after the first comes back empty, marking the end of the list; every
     * page-1 reply hides it again.
     */
    @BindView(R.id.list_down_str)
    TextView listDownStr;


    /**
     * The flag is written into the field and the arguments before the fragment is attached.
     */
    public static SnvitationTuFragment getSnvitationTuFragment(int flag) {
        SnvitationTuFragment snvitationTuFragment = new SnvitationTuFragment();
        // The flag is set on the field as well as in the arguments, so the field holds the value
        // even before onCreate reads the arguments back.
        snvitationTuFragment.flag = flag;
        Bundle args = new Bundle();
        // The key "flag" must match the one read in onCreate, or a recreated fragment falls back
        // to the field's default of 0, which selects the ZhuanTiAdapter list.
        args.putInt("flag", flag);
        snvitationTuFragment.setArguments(args);
        return snvitationTuFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation of the fragment while the field does not, so flag is read
        // back here. The field's current value is the default when the key is absent.
        if (getArguments() != null) {
            flag = getArguments().getInt("flag", flag);
        }
        // This registration pairs with the unregister in onDestroy, so SnvIn and FaBuSus receive
        // events for the lifetime of this fragment instance.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, the event bus no longer calls SnvIn or FaBuSus on this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout that holds the list, the empty view and the end-of-list text.
        View view = inflater.inflate(R.layout.fragment_snvitation_view, null);
        ButterKnife.bind(getActivity());
        return view;
    }

    /**
     * Builds the adapter and click listener for the current flag, wires refresh and load-more, and
     * starts the first request. pinlist and swipeToRefreshLayout must already be bound by
     * onCreateView.
     */
    @Override
    protected void onFragmentFirstVisible() {
        pinlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the RecyclerView does not act as a nested scrolling child of
        // its parent.
        pinlist.setNestedScrollingEnabled(false);
        // For flag 1, the flag is passed to the PinAdapter. Each row opens TuCaoActivity with the
        // row's BookID and its book title under "name".
        if (flag == 1) {
            mAdapter = new PinAdapter();
            mAdapter.setFlag(flag);
            pinlist.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem returns Object, so the cast holds because this adapter is filled
                    // only with PinPesponse rows.
                    PinPesponse item = (PinPesponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), TuCaoActivity.class)
                            .putExtra("BookID", item.getBookID())
                            .putExtra("name", item.getBookObj().getTitle())
                    );
                }
            });
        } else if (flag == 2) {
            // Flag 2 reuses PinAdapter, but its rows open ShuPingActivity with the same two
            // extras.
            mAdapter = new PinAdapter();
            pinlist.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    PinPesponse item = (PinPesponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ShuPingActivity.class)
                            .putExtra("BookID", item.getBookID())
                            .putExtra("name", item.getBookObj().getTitle())
                    );
                }
            });
        } else if (flag == 3) {
            // Flag 3 rows open BookListDetailsActivity with the row id under "booklistingID".
            mAdapterSd = new ShuDanAdapter();
            pinlist.setAdapter(mAdapterSd);
            mAdapterSd.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShuDanPesponse item = (ShuDanPesponse) adapter.getItem(position);
                    getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class)
                            .putExtra("booklistingID", item.getId()));
                }
            });

        } else {
            // Any other flag value falls through to the ZhuanTiAdapter list. Its rows pass
            // specialsubjectID and the subject's title under "name".
            zhuanTiAdapter = new ZhuanTiAdapter();
            pinlist.setAdapter(zhuanTiAdapter);
            zhuanTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ZhuanTiResponse item = (ZhuanTiResponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ZhuanTiActivity.class)
                            .putExtra("specialsubjectID", item.getSpecialsubjectID())
                            .putExtra("name", item.getSpecialsubjectObj().getTitle())
                    );
                }
            });

        }
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed at once rather than when the reply arrives. The null check
                // covers the case where unbinding has already cleared the bound field.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                // Refresh always asks for page 1, and flag is read when the gesture fires, so the
                // refresh follows whichever list is current at that moment.
                if (flag == 1) {
                    toCaoList(1);
                } else if (flag == 2) {
                    shuPinList(1);
                } else if (flag == 3) {
                    shuDanList(1);
                } else {
                    zhuanTiList(1);
                }
            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    // The footer is closed at once as well; loadingMore is what blocks a second
                    // load-more until a reply or an error comes back.
                    swipeToRefreshLayout.finishLoadMore();
                }
                // Example: two load-more events fire before page 2 returns. The first sets
                // loadingMore and requests page 2, and the second returns here, so page 2 is not
                // appended twice.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                // Each list asks for its own counter, which already points at the page after the
                // last one that returned rows.
                if (flag == 1) {
                    toCaoList(pages);
                } else if (flag == 2) {
                    shuPinList(pages_sp);
                } else if (flag == 3) {
                    shuDanList(pages_sd);
                } else {
                    zhuanTiList(pages_zt);
                }
            }
        });
        // The counters start at 1, so the first visible load asks for page 1 and goes through the
        // replace branch of the callback.
        if (flag == 1) {
            toCaoList(pages);
        } else if (flag == 2) {
            shuPinList(pages_sp);
        } else if (flag == 3) {
            shuDanList(pages_sd);
        } else {
            zhuanTiList(pages_zt);
        }
    }

    /**
     * Loads one page of the flag 1 list into mAdapter. Page 1 replaces the rows and resets pages,
     * and any other page appends. Both callbacks clear loadingMore, so load-more works again after
     * any reply, including one triggered by a refresh.
     */
    public void toCaoList(int page) {
        // A TreeMap keeps keys in String order, which puts uppercase first: UserID, count, page.
        // createSign and the JSON writer therefore see the keys in a fixed order.
        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        // The sign is computed from the three entries above before it is added, so it is not part
        // of its own input. Any new parameter must be put before this line for createSign to see
        // it.
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.toCaoList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Cleared before parsing, so an exception in the try block cannot leave
                        // load-more blocked.
                        loadingMore = false;
                        try {

                            // data arrives as a generic object. It is written back to JSON with
                            // Gson and parsed again into a list of PinPesponse rows.
                            readNot = ParseUtils.parseJsonArray(new Gson().toJson(data), PinPesponse.class);
                            // page is this call's argument captured by the callback, not the
                            // counter. The branch therefore follows the page that was asked for,
                            // even if the counter has moved since.
                            if (page == 1) {
                                // Resetting here, before the increment below, makes a refresh
                                // restart paging: 10 rows on page 1 leave pages at 2.
                                pages = 1;
                                listDownStr.setVisibility(View.GONE);
                                // An empty first page shows the empty view and stops load-more,
                                // since there is no later page to fetch.
                                if (readNot.size() <= 0) {

                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    no_datas.setVisibility(View.GONE);
                                }
                                // setNewData replaces the whole list, dropping rows from earlier
                                // pages.
                                mAdapter.setNewData(readNot);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // addData appends after the rows already shown.
                                mAdapter.addData(readNot);
                                mAdapter.notifyDataSetChanged();
                            }
                            // The counter moves only when rows came back. An empty reply leaves it
                            // where it is and turns load-more off, and only a page-1 reply with
                            // rows turns load-more on again.
                            if (readNot.size() > 0) {
                                ++pages;
                            } else {
                                // On page 1 the empty view already shows there is nothing, so the
                                // end-of-list text is only for later pages.
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            // Any exception during parsing or the view updates is printed and
                            // dropped. The list and counter keep whatever state they had reached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed request leaves pages unchanged, so the next load-more asks for
                        // the same page again.
                        loadingMore = false;
                    }
                });
    }

    /**
     * 书评列表
     */
    public void shuPinList(int page) {

        // Works like toCaoList but for the flag 2 list and pages_sp. The rows are also PinPesponse
        // and go into mAdapter, which holds the flag 2 adapter once the list has been built for
        // that flag.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.shuPinList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        loadingMore = false;
                        try {

                            readNot = ParseUtils.parseJsonArray(new Gson().toJson(data), PinPesponse.class);
                            if (page == 1) {
                                listDownStr.setVisibility(View.GONE);
                                // Resets only pages_sp, before the increment below, so a refresh
                                // restarts paging for this list alone.
                                pages_sp = 1;
                                if (readNot.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }
                                if (readNot != null) {
                                    mAdapter.setNewData(readNot);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (readNot != null) {
                                    mAdapter.addData(readNot);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            if (readNot.size() > 0) {
                                // Example: pages_sp is 3 and page 3 returns 10 rows, so it becomes
                                // 4. An empty page 4 then leaves it at 4, shows the end-of-list
                                // text and turns load-more off.
                                ++pages_sp;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Clearing the guard keeps load-more usable after a failed request.
                        loadingMore = false;
                    }
                });
    }

    /**
     * Loads one page of the flag 3 list into mAdapterSd, with pages_sd as its counter. The
     * parameters and signing are built the same way as in toCaoList.
     */
    public void shuDanList(int page) {


        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.shuDanList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        loadingMore = false;
                        try {

                            // Parsed as ShuDanPesponse, matching the adapter built for flag 3.
                            shudan = ParseUtils.parseJsonArray(new Gson().toJson(data), ShuDanPesponse.class);
                            if (page == 1) {
                                listDownStr.setVisibility(View.GONE);
                                if (shudan.size() > 0) {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                } else {

                                    listDownStr.setVisibility(View.GONE);
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                }
                                // pages_sd is reset after the view updates but still before the
                                // increment below, so a page 1 with rows leaves it at 2.
                                pages_sd = 1;
                                mAdapterSd.setNewData(shudan);
                                mAdapterSd.notifyDataSetChanged();
                            } else {

                                // Later pages are appended after the rows already in mAdapterSd.
                                mAdapterSd.addData(shudan);
                                mAdapterSd.notifyDataSetChanged();
                            }
                            if (shudan.size() > 0) {
                                // Example: page 2 returns rows, so pages_sd goes from 2 to 3 and
                                // the next load-more asks for page 3.
                                ++pages_sd;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error clears the guard and leaves pages_sd as it was.
                        loadingMore = false;
                    }
                });
    }

    /**
     * Loads one page of the list used for any flag other than 1, 2 and 3 into zhuanTiAdapter, with
     * pages_zt as its counter.
     */
    public void zhuanTiList(int page) {


        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.zhuanTiList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        loadingMore = false;
                        try {

                            // zhuanti keeps only this page; zhuanTiAdapter holds the accumulated
                            // rows.
                            zhuanti = ParseUtils.parseJsonArray(new Gson().toJson(data), ZhuanTiResponse.class);
                            if (page == 1) {
                                // The counter is reset before the increment below, so page 1 with
                                // rows leaves pages_zt at 2.
                                pages_zt = 1;
                                listDownStr.setVisibility(View.GONE);
                                if (zhuanti.size() <= 0) {

                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }

                                zhuanTiAdapter.setNewData(zhuanti);
                                zhuanTiAdapter.notifyDataSetChanged();
                            } else {

                                zhuanTiAdapter.addData(zhuanti);
                                zhuanTiAdapter.notifyDataSetChanged();
                            }
                            if (zhuanti.size() > 0) {
                                // The counter advances only on a non-empty page. An empty later
                                // page leaves it unchanged, shows the end-of-list text and stops
                                // load-more.
                                ++pages_zt;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error clears loadingMore so the same page can be requested again.
                        loadingMore = false;
                    }
                });
    }


    /**
     * ButterKnife binds the fields to the view returned by the base class. The Unbinder is kept so
     * onDestroyView can release the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the refresh and load-more listeners
        // check swipeToRefreshLayout for null.
        unbinder.unbind();
    }

    /**
     * Adapter for the list used when flag is not 1, 2 or 3. It is built in onFragmentFirstVisible
     * or FaBuSus.
     */
    private ZhuanTiAdapter zhuanTiAdapter;

    /**
     * Last page parsed by a ZhuanTiResponse request, overwritten by each reply.
     */
    List<ZhuanTiResponse> zhuanti;

    /**
     * Runs on the main thread, so it may touch views. It maps the notice to a flag: "1" gives 1,
     * "2" gives 3, "3" gives 4, and anything else gives 2. It resets only that list's counter and
     * loads page 1 into the adapter already set. When the notice switches to another list, that
     * list's adapter and listeners are built and loaded as FaBuSus builds them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SnvIn(SnvIn in) {
        // shown keeps the flag that was active before this event, so the code below can tell
        // whether the list type changed.
        int shown = flag;
        if ("1".equals(in.getmNotice())) {
            flag = 1;
            pages = 1;
            // The Lists variants used here leave loadingMore alone and do nothing on error. Their
            // replies go to whichever adapter field is set when the reply arrives.
            toCaoLists(1);
        } else if ("2".equals(in.getmNotice())) {
            flag = 3;
            pages_sd = 1;
            shuDanLists(1);
        } else if ("3".equals(in.getmNotice())) {
            flag = 4;
            pages_zt = 1;
            zhuanTiLists(1);
        } else {
            flag = 2;
            pages_sp = 1;
            // The default branch loads through shuPinList, which also clears loadingMore on reply.
            shuPinList(1);
        }
        // Example: the list shows flag 1 and the notice is "2". flag becomes 3 and shuDanLists(1)
        // is sent; since 3 differs from 1, FaBuSus is called with the same notice, which rebuilds
        // the list with a ShuDanAdapter and requests page 1 again through shuDanList.
        if (flag != shown) {
            FaBuSus sus = new FaBuSus();
            sus.setmNotice(in.getmNotice());
            // Called directly rather than posted, so the rebuild runs immediately, within this
            // event on the main thread.
            FaBuSus(sus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FaBuSus(FaBuSus sus) {
        // The notice maps to flags the same way as in SnvIn. Only the chosen list's counter is
        // reset, so the other counters keep their values.
        if ("1".equals(sus.getmNotice())) {
            flag = 1;
            pages = 1;
        } else if ("2".equals(sus.getmNotice())) {
            flag = 3;
            pages_sd = 1;
        } else if ("3".equals(sus.getmNotice())) {
            flag = 4;
            pages_zt = 1;
        } else {
            flag = 2;
            pages_sp = 1;
        }
        // Child views are cleared first, then setAdapter below installs the adapter for the new
        // flag.
        pinlist.removeAllViews();
        if (flag == 1) {
            // A fresh adapter is built on each event, so rows from the previous list are not
            // carried over.
            mAdapter = new PinAdapter();
            pinlist.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PinPesponse item = (PinPesponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), TuCaoActivity.class)
                            .putExtra("BookID", item.getBookID())
                            .putExtra("name", item.getBookObj().getTitle())
                    );
                }
            });

        } else if (flag == 2) {
            mAdapter = new PinAdapter();
            pinlist.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    PinPesponse item = (PinPesponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ShuPingActivity.class)
                            .putExtra("BookID", item.getBookID())
                            .putExtra("name", item.getBookObj().getTitle())
                    );
                }
            });

        } else if (flag == 3) {
            mAdapterSd = new ShuDanAdapter();
            pinlist.setAdapter(mAdapterSd);
            mAdapterSd.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShuDanPesponse item = (ShuDanPesponse) adapter.getItem(position);
                    getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class)
                            .putExtra("booklistingID", item.getId()));
                }
            });


        } else {
            zhuanTiAdapter = new ZhuanTiAdapter();
            pinlist.setAdapter(zhuanTiAdapter);
            zhuanTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ZhuanTiResponse item = (ZhuanTiResponse) adapter.getItem(position);
                    startActivity(new Intent(getActivity(), ZhuanTiActivity.class)
                            .putExtra("specialsubjectID", item.getSpecialsubjectID())
                            .putExtra("name", item.getSpecialsubjectObj().getTitle())
                    );
                }
            });

        }

        // Setting the listeners again replaces the ones set in onFragmentFirstVisible. They behave
        // the same way and read flag when they fire.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                if (flag == 1) {
                    toCaoList(1);
                } else if (flag == 2) {
                    shuPinList(1);
                } else if (flag == 3) {
                    shuDanList(1);
                } else {
                    zhuanTiList(1);
                }

            }
        });
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                // The same loadingMore guard as before blocks overlapping load-more requests.
                if (loadingMore) {
                    return;
                }
                loadingMore = true;
                if (flag == 1) {
                    toCaoList(pages);
                } else if (flag == 2) {
                    shuPinList(pages_sp);
                } else if (flag == 3) {
                    shuDanList(pages_sd);
                } else {
                    zhuanTiList(pages_zt);
                }
            }
        });
        // The chosen counter was just reset to 1, so this asks for page 1, and its reply replaces
        // the new adapter's rows.
        if (flag == 1) {
            toCaoList(pages);
        } else if (flag == 2) {
            shuPinList(pages_sp);
        } else if (flag == 3) {
            shuDanList(pages_sd);
        } else {
            zhuanTiList(pages_zt);
        }

    }

    /**
     * Loads a page of the flag 1 list for SnvIn. It does not touch loadingMore, its error callback
     * does nothing, and both branches replace the adapter rows with setNewData.
     */
    public void toCaoLists(int page) {
        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.toCaoList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {

                            readNot = ParseUtils.parseJsonArray(new Gson().toJson(data), PinPesponse.class);
                            if (page == 1) {
                                // SnvIn only calls this with page 1, so pages restarts at 1 and
                                // becomes 2 when rows come back.
                                pages = 1;
                                listDownStr.setVisibility(View.GONE);
                                if (readNot.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }
                                if (readNot != null) {
                                    mAdapter.setNewData(readNot);
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (readNot != null) {
                                    mAdapter.setNewData(readNot);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            if (readNot.size() > 0) {
                                // The counter advances only on a non-empty reply; an empty one
                                // turns load-more off.
                                ++pages;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * 书评列表
     */
    public void shuPinLists(int page) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BookShelfInterfaceSus.shuPinList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {

                            readNot = ParseUtils.parseJsonArray(new Gson().toJson(data), PinPesponse.class);
                            if (page == 1) {
                                pages_sp = 1;
                                listDownStr.setVisibility(View.GONE);
                                if (readNot.size() <= 0) {
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    no_datas.setVisibility(View.VISIBLE);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }

                                mAdapter.setNewData(readNot);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mAdapter.addData(readNot);
                                mAdapter.notifyDataSetChanged();
                            }
                            if (readNot.size() > 0) {
                                pages_sp++;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public void shuDanLists(int page) {


        // Loads a page of the flag 3 list for SnvIn, with the same parameters, paging and view
        // updates as shuDanList, but it leaves loadingMore untouched.
        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.shuDanList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            shudan = ParseUtils.parseJsonArray(new Gson().toJson(data), ShuDanPesponse.class);
                            if (page == 1) {
                                listDownStr.setVisibility(View.GONE);
                                if (shudan.size() <= 0) {

                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }
                                // Reset before the increment below, so a page 1 with rows leaves
                                // pages_sd at 2.
                                pages_sd = 1;
                                if (shudan != null) {
                                    mAdapterSd.setNewData(shudan);
                                    mAdapterSd.notifyDataSetChanged();
                                }

                            } else {
                                if (shudan != null) {
                                    mAdapterSd.addData(shudan);
                                    mAdapterSd.notifyDataSetChanged();
                                }
                            }
                            if (shudan.size() > 0) {
                                // Example: 10 rows on page 1 move pages_sd from 1 to 2, and
                                // load-more then asks for page 2 through shuDanList.
                                ++pages_sd;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure leaves the shown rows and pages_sd unchanged.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    public void zhuanTiLists(int page) {


        // Same as zhuanTiList except that loadingMore is left alone and errors are ignored; SnvIn
        // calls it with page 1 for notice "3".
        SortedMap<String, Object> treemap = new TreeMap<>();
        treemap.clear();
        treemap.put("UserID", PoisonousApplication.getUserId());
        treemap.put("page", page);
        treemap.put("count", 10);
        treemap.put("sign", HttpBaseParamUtils.createSign(treemap));
        BookShelfInterfaceSus.zhuanTiList(getActivity(), Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(treemap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {

                            zhuanti = ParseUtils.parseJsonArray(new Gson().toJson(data), ZhuanTiResponse.class);
                            if (page == 1) {
                                // pages_zt restarts at 1 before the increment below.
                                pages_zt = 1;
                                listDownStr.setVisibility(View.GONE);
                                if (zhuanti.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                    swipeToRefreshLayout.setEnableLoadMore(false);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                    swipeToRefreshLayout.setEnableLoadMore(true);
                                    swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                }

                                if (zhuanti != null) {
                                    zhuanTiAdapter.setNewData(zhuanti);
                                    zhuanTiAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (zhuanti != null) {
                                    zhuanTiAdapter.addData(zhuanti);
                                    zhuanTiAdapter.notifyDataSetChanged();
                                }
                            }
                            if (zhuanti.size() > 0) {
                                // Example: page 1 with 10 rows moves pages_zt from 1 to 2, so the
                                // next load-more asks for page 2.
                                ++pages_zt;
                            } else {
                                if (page != 1) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                }
                                swipeToRefreshLayout.setEnableLoadMore(false);
                                swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure leaves the list and pages_zt as they were.
                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }


}

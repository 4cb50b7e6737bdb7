/*
 * Shows one paged list of either book lists or topics, chosen by flag, with pull-to-refresh and
 * load-more. onFragmentFirstVisible picks the adapter and click actions for that mode, hooks the
 * refresh layout and loads the current page. shuDanList and zhuanTiList post a signed request and,
 * on success, replace the rows for page 1 or append them otherwise, then move their own page
 * counter forward. pages_sd and pages_zt are the shared state between the listeners and those
 * handlers. shuDanDelect removes a book-list row once the server confirms the deletion.
 */
package com.lorvelix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ShuDanPesponse;
import com.lorvelix.activity.Response.ZhuanTiLResponse;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.essence.EssenceNewDetailsActivity;
import com.lorvelix.adapter.ShuDanAdapter;
import com.lorvelix.adapter.ZhuanTiLAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//书单 专题
public class ElsevierFragment extends BaseFragment {


    /**
     * These view fields are assigned by ElsevierFragment_ViewBinding when onCreateView binds the
     * layout, and are set to null again in onDestroyView.
     */
    RecyclerView pinlist;
    SmartRefreshLayout swipeToRefreshLayout;
    TextView listDownStr;
    LinearLayout no_datas;
    LinearLayout no_wangluo;
    ImageView wangluoImg;

    Unbinder unbinder;
    /**
     * Hold only the most recently parsed page, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    List<ShuDanPesponse> shudan;
    List<ZhuanTiLResponse> zhuanti;

    private ShuDanAdapter mAdapterSd;
    private ZhuanTiLAdapter zhuanTiAdapter;
    /**
     * Next page to request in each mode. A refresh asks for page 1, and its handler resets the
     * counter to 1 before moving it forward.
     */
    private int pages_sd = 1;
    private int pages_zt = 1;
    private int flag;//1:书单，其他:专题

    @Override
    public View onCreateFragmentView(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.fragment_elsevier_view, null);
        ButterKnife.bind(getActivity());
        return view;
    }


    @Override
    protected void onFragmentFirstVisible() {
        pinlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        pinlist.setNestedScrollingEnabled(false);

        // In book-list mode the footer text is a link to BookSingleActivity, and rows can be
        // opened or deleted. In topic mode the text is only recoloured and rows can only be
        // opened.
        if (flag == 1) {
            listDownStr.setTextColor(getResources().getColor(R.color.color_6184DF));
            listDownStr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), BookSingleActivity.class));

                }
            });

            mAdapterSd = new ShuDanAdapter();
            pinlist.setAdapter(mAdapterSd);

            mAdapterSd.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row's id goes to the detail screen under the extra key "booklistingID".
                    getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID", ((ShuDanPesponse) adapter.getItem(position)).getId()));
                }
            });

            mAdapterSd.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a tap on the ll_delect child deletes. The id is passed along so the
                    // success handler removes the row that still holds it.
                    if (view.getId() == R.id.ll_delect) {
                        shuDanDelect(mAdapterSd.getItem(position).getId(), position);
                    }
                }
            });
        } else {
            listDownStr.setTextColor(getResources().getColor(R.color.color_6184DF));

            zhuanTiAdapter = new ZhuanTiLAdapter();
            pinlist.setAdapter(zhuanTiAdapter);

            zhuanTiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Topic rows pass their id under "specialsubjectID" instead.
                    startActivity(new Intent(getActivity(), EssenceNewDetailsActivity.class).putExtra("specialsubjectID", ((ZhuanTiLResponse) adapter.getItem(position)).getId()));
                }
            });
        }
        // The spinner is closed straight away, before the request is sent, so the refresh
        // indicator never waits on the network. Page 1 is requested so the handler replaces the
        // rows rather than appending.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                if (flag == 1) {
                    shuDanList(1);
                } else {
                    zhuanTiList(1);
                }
            }
        });

        // Load-more also closes its indicator at once and asks for the stored next page. That
        // counter only moves when a page returns rows, so after an empty page the same page number
        // is requested again.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                if (flag == 1) {
                    shuDanList(pages_sd);
                } else {
                    zhuanTiList(pages_zt);
                }
            }
        });

        // First load uses the counter, which is still 1 on a fresh instance.
        if (flag == 1) {
            shuDanList(pages_sd);
        } else {
            zhuanTiList(pages_zt);
        }
    }


    /**
     * flag is stored on the instance as a field and in the arguments Bundle. A value of 1 shows
     * book lists; any other value shows topics.
     */
    public static ElsevierFragment getElsevierFragment(int flag) {
        ElsevierFragment mFragment = new ElsevierFragment();
        mFragment.flag = flag;
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        mFragment.setArguments(args);
        return mFragment;
    }


    /**
     * flag is reread from the arguments because a fragment that the system recreates is built with
     * the no-argument constructor, so the field set by getElsevierFragment would be back at 0. The
     * current field value is the fallback when the key is absent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            flag = getArguments().getInt("flag", flag);
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the view fields that onFragmentFirstVisible and the response handlers
        // use. The Unbinder is kept so onDestroyView can clear those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests one page of ten book lists for the current user. The handler works from page: 1
     * replaces the rows, and any other value appends them.
     */
    public void shuDanList(final int page) {

        // The TreeMap keeps its keys sorted, so the sign is computed over UserID, count and page
        // in that order. sign is added last so it is not part of its own input.
        SortedMap<String, Object> SortedMap = new TreeMap<>();
        SortedMap.clear();
        SortedMap.put("UserID", PoisonousApplication.getUserId());
        SortedMap.put("page", page);
        SortedMap.put("count", 10);
        SortedMap.put("sign", HttpBaseParamUtils.createSign(SortedMap));

        // The boolean argument is true only when the first page is requested.
        BookShelfInterfaceSus.guanZhuS(getActivity(), Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(SortedMap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            shudan = ParseUtils.parseJsonArray(new Gson().toJson(data), ShuDanPesponse.class);
                            // Page 1 resets the counter and toggles the empty-state view. For
                            // example, if ten rows come back the counter ends at 2, and the next
                            // load-more asks for page 2.
                            if (page == 1) {
                                pages_sd = 1;
                                if (shudan.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                }
                                mAdapterSd.setNewData(shudan);
                                mAdapterSd.notifyDataSetChanged();
                            } else {
                                // Later pages are appended. An empty page appends nothing and
                                // leaves the counter unchanged.
                                mAdapterSd.addData(shudan);
                            }
                            if (shudan.size() > 0) {
                                pages_sd++;
                            }
                            listDownStr.setText("去书单逛逛");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }


    /**
     * Deletes the book list with this id for the current user. On success it removes the row
     * that currently holds this id.
     */
    public void shuDanDelect(final int id, final int position) {

        SortedMap<String, Object> SortedMap = new TreeMap<>();
        SortedMap.clear();
        SortedMap.put("UserID", PoisonousApplication.getUserId());
        // The book list is identified by its server id under the key "booklistingID", signed the
        // same way as the list requests.
        SortedMap.put("booklistingID", id);
        SortedMap.put("sign", HttpBaseParamUtils.createSign(SortedMap));

        BookShelfInterfaceSus.shuDanDelect(getActivity(), Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(SortedMap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // The rows are searched by id rather than taken by the tapped
                            // position. If no row still holds the id, nothing is removed.
                            List<ShuDanPesponse> items = mAdapterSd.getData();
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).getId() == id) {
                                    mAdapterSd.remove(i);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Same paging as shuDanList, but for topics. It uses a different endpoint, the zhuanTiAdapter
     * and the pages_zt counter.
     */
    public void zhuanTiList(final int page) {

        SortedMap<String, Object> SortedMap = new TreeMap<>();
        SortedMap.clear();
        SortedMap.put("UserID", PoisonousApplication.getUserId());
        SortedMap.put("page", page);
        SortedMap.put("count", 10);
        SortedMap.put("sign", HttpBaseParamUtils.createSign(SortedMap));

        BookShelfInterfaceSus.guanZhuZ(getActivity(), Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(SortedMap)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            zhuanti = ParseUtils.parseJsonArray(new Gson().toJson(data), ZhuanTiLResponse.class);
                            if (page == 1) {
                                pages_zt = 1;
                                if (zhuanti.size() <= 0) {
                                    no_datas.setVisibility(View.VISIBLE);
                                } else {
                                    no_datas.setVisibility(View.GONE);
                                }
                                zhuanTiAdapter.setNewData(zhuanti);
                                zhuanTiAdapter.notifyDataSetChanged();
                            } else {
                                zhuanTiAdapter.addData(zhuanti);
                            }
                            if (zhuanti.size() > 0) {
                                pages_zt++;
                            }
                            // The footer text is set after every successful topic response,
                            // including an empty one.
                            listDownStr.setText("你有原则，我也有底线啊");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears every view field through the binding. A response that arrives afterwards
        // finds null views, and in the list handlers the resulting exception is caught.
        unbinder.unbind();
    }


}

/*
 * Shows a paged list of account records for one record type: it binds a RechargeRecordAdapter to
 * the screen's list, and its refresh and load-more listeners pick one of four fetch methods by
 * that type. Each fetch method signs a request holding the user id, the page, a page size of 10
 * and an optional date taken from the activity. On success it either replaces the list (page 1) or
 * appends to it. The page field is shared state: the listeners reset or advance it before sending,
 * and each onError steps it back when the failed page is still the latest one. mRechargeRecordData
 * must run before any fetch, because it creates the adapter that the callbacks write into.
 */
package com.lorvelix.activity.record;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.RecordInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.record.RecordEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.databinding.ActBillBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeRecordActivityModel extends BaseActivityViewModel<RechargeRecordActivity, ActBillBinding> {
    /**
     * Current page number, shared by both listeners and every onError callback; page 1 replaces
     * the list, while any higher page appends to it.
     */
    public int page;
    /**
     * Created by mRechargeRecordData and null until then; every fetch callback writes into it, so
     * that call has to come first.
     */
    public RechargeRecordAdapter mRechargeRecordAdapter;

    public RechargeRecordActivityModel(RechargeRecordActivity activity, ActBillBinding binding) {
        super(activity, binding);
    }

    /**
     * Left empty; list setup needs the record type, so it happens in mRechargeRecordData instead.
     */
    @Override
    protected void initView() {

    }

    /**
     * Resets page to 1, installs a fresh adapter with a linear layout, and registers the refresh
     * and load-more listeners, both of which capture recordType. It sends no request itself; data
     * arrives only when a listener fires or a fetch method is called directly.
     */
    public void mRechargeRecordData(int recordType) {
        page = 1;
        // The record type is passed on so the adapter's setData takes the matching branch; flag 1
        // is read by the adapter only for type -1.
        mRechargeRecordAdapter = new RechargeRecordAdapter(getActivity(), recordType,1);
        getBinding().rList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rList.setAdapter(mRechargeRecordAdapter);

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout mRefreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // The refresh indicator is closed at once, before the request goes out, so it
                    // does not wait for the response.
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Resetting to 1 makes the callback clear and replace the list. It also makes a
                // still-pending onError for a later page skip its step back, since the field no
                // longer equals that page.
                page = 1;
                // Any type other than 1, 2 or 3, such as the adapter's type 4, falls to the
                // default and calls vipBuyRecords.
                switch (recordType) {
                    default:
                        vipBuyRecords(page);
                        break;
                    case 1:
                        prepaiDrecords(page);
                        break;
                    case 2:
                        consumptionrecords(page);
                        break;
                    case 3:
                        propstouse(page);
                        break;
                }

            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    // As with refresh, the footer indicator is closed before the next page is
                    // requested.
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page advances before the request is sent, and onError steps it back, so a
                // failed page is asked for again.
                page++;
                // Same dispatch as refresh, so load-more always pages the same method that refresh
                // used for this record type.
                switch (recordType) {
                    default:
                        vipBuyRecords(page);
                        break;
                    case 1:
                        prepaiDrecords(page);
                        break;
                    case 2:
                        consumptionrecords(page);
                        break;
                    case 3:
                        propstouse(page);
                        break;
                }
            }
        });
    }


    /**
     * 充值记录
     *
     * @param page
     */
    public void prepaiDrecords(int page) {

        // A TreeMap iterates its keys in sorted order, so the map handed to createSign has a fixed
        // key order whatever the insertion order.
        SortedMap<String, Object> dataMap = new TreeMap<String, Object>();
        dataMap.clear();
        dataMap.put("UserID", PoisonousApplication.getUserId());
        dataMap.put("page", page);
        // The page size is fixed at 10 in all four methods. A short but non-empty page still
        // leaves load-more on, so paging ends only when a later page comes back empty.
        dataMap.put("count", 10);
        // The nowdate key is added only when time1_ is non-null and non-empty; otherwise it is
        // left out of both the signature and the body.
        if (getActivity().time1_ != null && !"".equals(getActivity().time1_)) {
            dataMap.put("nowdate", getActivity().time1_);
        }
        // The sign is computed before the sign key itself is added, so it covers UserID, page,
        // count and, when present, nowdate.
        dataMap.put("sign", HttpBaseParamUtils.createSign(dataMap));
        // The map is serialized after signing, so the body carries the sign next to the fields it
        // was computed from.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(dataMap));

        // The third argument is true only for page 1. The callback captures the page parameter,
        // not the field, so it knows which page this response belongs to even after the field has
        // moved on.
        RecordInterfaceSus.prepaiDrecords(getActivity(), getActivity().Tag, page == 1, body, new RecordInterfaceSus.RecordModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // data arrives as a generic object; it is turned back into JSON text so that
                    // ParseUtils can read it as a list of RecordEntityModel.
                    String jsonString = new Gson().toJson(data);
                    List<RecordEntityModel> mRecordList = ParseUtils.parseJsonArray(jsonString, RecordEntityModel.class);

                    // For the first page, a non-empty list replaces the adapter contents and
                    // enables paging. An empty or null list clears the adapter, shows the empty
                    // view and disables paging.
                    if (page == 1) {
                        if (mRecordList != null && mRecordList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noDatas.setVisibility(View.GONE);
                            mRechargeRecordAdapter.clear();
                            mRechargeRecordAdapter.addAll(mRecordList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mRechargeRecordAdapter.clear();

                        }
                        // Called after either branch so the list redraws once with its new
                        // contents.
                        mRechargeRecordAdapter.notifyDataSetChanged();

                    } else {
                        // An empty or null later page ends paging: load-more is switched off and a
                        // single null is appended, which RechargeRecordAdapter renders as the footer
                        // because it is the last item.
                        if (mRecordList == null || mRecordList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            mRechargeRecordAdapter.add(null);
                        } else {
                            mRechargeRecordAdapter.addAll(mRecordList);
                        }
                    }

                } catch (Exception e) {
                    // A parse or binding failure is only logged; the list and the page field stay
                    // as they were.
                    e.printStackTrace();
                }

            }

            // On error the list is untouched and a failed later page steps page back.
            @Override
            public void onError(int errorCode, String msg) {
                // The parameter page shadows the field, hence the explicit outer-class reference.
                // Example: load-more moves the field to 3 and the request for page 3 fails, so the
                // field goes back to 2 and the next load-more asks for 3 again. If a refresh had
                // reset the field to 1 in between, 1 is not 3 and nothing changes.
                if (page > 1 && RechargeRecordActivityModel.this.page == page) {
                    RechargeRecordActivityModel.this.page--;
                }
            }
        });
    }

    /**
     * 消费记录
     *
     * @param page
     */
    public void consumptionrecords(int page) {

        // Same request and callback flow as prepaiDrecords, with the optional date taken from
        // time2_.
        SortedMap<String, Object> dataMap = new TreeMap<String, Object>();
        dataMap.clear();
        dataMap.put("UserID", PoisonousApplication.getUserId());
        dataMap.put("page", page);
        dataMap.put("count", 10);
        if (getActivity().time2_ != null && !"".equals(getActivity().time2_)) {
            dataMap.put("nowdate", getActivity().time2_);

        }
        dataMap.put("sign", HttpBaseParamUtils.createSign(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(dataMap));
        RecordInterfaceSus.consumptionrecords(getActivity(), getActivity().Tag, page == 1, body, new RecordInterfaceSus.RecordModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    String jsonString = new Gson().toJson(data);
                    List<RecordEntityModel> mRecordList = ParseUtils.parseJsonArray(jsonString, RecordEntityModel.class);

                    // Page handling matches prepaiDrecords: on page 1 it replaces the list and
                    // toggles the empty view, and on later pages it appends rows or adds the null
                    // footer.
                    if (page == 1) {
                        if (mRecordList != null && mRecordList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noDatas.setVisibility(View.GONE);
                            mRechargeRecordAdapter.clear();
                            mRechargeRecordAdapter.addAll(mRecordList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mRechargeRecordAdapter.clear();
                        }
                        mRechargeRecordAdapter.notifyDataSetChanged();
                    } else {
                        if (mRecordList == null || mRecordList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            // RechargeRecordAdapter.getViewType treats this null as the footer
                            // only while it is the last item.
                            mRechargeRecordAdapter.add(null);
                        } else {
                            mRechargeRecordAdapter.addAll(mRecordList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Steps back only a failed later page that is still the current one, so a page
                // reset by refresh is left untouched.
                if (page > 1 && RechargeRecordActivityModel.this.page == page) {
                    RechargeRecordActivityModel.this.page--;
                }
            }
        });

    }

    /**
     * 道具使用记录
     *
     * @param page
     */
    public void propstouse(int page) {
        // Same flow as prepaiDrecords, with time3_ as the optional date. Its rows land in the
        // adapter created for type 3, so they render through that adapter's type-3 branch.
        SortedMap<String, Object> dataMap = new TreeMap<String, Object>();
        dataMap.clear();
        dataMap.put("UserID", PoisonousApplication.getUserId());
        dataMap.put("page", page);
        dataMap.put("count", 10);
        if (getActivity().time3_ != null && !"".equals(getActivity().time3_)) {
            dataMap.put("nowdate", getActivity().time3_);

        }
        dataMap.put("sign", HttpBaseParamUtils.createSign(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(dataMap));
        RecordInterfaceSus.propstouse(getActivity(), getActivity().Tag, page == 1, body, new RecordInterfaceSus.RecordModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    String jsonString = new Gson().toJson(data);
                    List<RecordEntityModel> mRecordList = ParseUtils.parseJsonArray(jsonString, RecordEntityModel.class);

                    if (page == 1) {
                        if (mRecordList != null && mRecordList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noDatas.setVisibility(View.GONE);
                            mRechargeRecordAdapter.clear();
                            mRechargeRecordAdapter.addAll(mRecordList);
                        } else {
                            // The steps run in a different order than in the other three methods,
                            // but the end state is the same: empty view shown, list cleared,
                            // paging off.
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mRechargeRecordAdapter.clear();
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                        mRechargeRecordAdapter.notifyDataSetChanged();
                    } else {
                        // Example: pages 1 and 2 return 10 rows each and page 3 returns none. The
                        // adapter then holds 21 items, the last being the null footer, and
                        // load-more stays off until a successful non-empty refresh turns it back
                        // on.
                        if (mRecordList == null || mRecordList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            mRechargeRecordAdapter.add(null);
                        } else {
                            mRechargeRecordAdapter.addAll(mRecordList);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                if (page > 1 && RechargeRecordActivityModel.this.page == page) {
                    RechargeRecordActivityModel.this.page--;
                }
            }
        });

    }

    /**
     * VIP购买记录
     *
     * @param page
     */
    public void vipBuyRecords(int page) {
        // Reached from the default branch of both listeners, so every type outside 1 to 3 comes
        // here; the optional date comes from time4_.
        SortedMap<String, Object> dataMap = new TreeMap<String, Object>();
        dataMap.clear();
        dataMap.put("UserID", PoisonousApplication.getUserId());
        dataMap.put("page", page);

        dataMap.put("count", 10);
        if (getActivity().time4_ != null && !"".equals(getActivity().time4_)) {
            dataMap.put("nowdate", getActivity().time4_);

        }
        dataMap.put("sign", HttpBaseParamUtils.createSign(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(dataMap));
        // As in the other methods, the page parameter rather than the field decides between
        // replacing and appending in this callback.
        RecordInterfaceSus.vipBuyRecords(getActivity(), getActivity().Tag, page == 1, body, new RecordInterfaceSus.RecordModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    String jsonString = new Gson().toJson(data);
                    List<RecordEntityModel> mRecordList = ParseUtils.parseJsonArray(jsonString, RecordEntityModel.class);

                    if (page == 1) {
                        if (mRecordList != null && mRecordList.size() > 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                            getBinding().noDatas.setVisibility(View.GONE);
                            mRechargeRecordAdapter.clear();
                            mRechargeRecordAdapter.addAll(mRecordList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mRechargeRecordAdapter.clear();

                        }
                        mRechargeRecordAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page switches paging off for good; only a non-empty
                        // page-1 response switches it back on.
                        if (mRecordList == null || mRecordList.size() <= 0) {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                            mRechargeRecordAdapter.add(null);
                        } else {
                            mRechargeRecordAdapter.addAll(mRecordList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                // Only a failed request for the still-current later page rolls the shared counter
                // back, so the next load-more retries that page.
                if (page > 1 && RechargeRecordActivityModel.this.page == page) {
                    RechargeRecordActivityModel.this.page--;
                }
            }
        });
    }

}

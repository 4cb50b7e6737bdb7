/*
 * Shows a paged, pull-to-refresh list of discussion posts fetched from the server in one of three
 * orders chosen by flag (1 for "hot", 2 for "new", anything else for "reply") and narrowed by
 * sort. The factory stores flag and sort in the arguments, and onCreate restores them and
 * registers with EventBus. onFragmentFirstVisible wires the refresh layout and adapter and issues
 * the first request. Every list load goes through indexDiscuss, whose success callback either
 * replaces or appends the adapter's rows and advances the shared pages counter used by load-more.
 * EventBus notices can remove a row, or switch the order and reload from page one.
 */
package com.lorvelix.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SendTieZis;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DissucssBeans;
import com.lorvelix.adapter.DisscussAdapter;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussFirFragment extends BaseFragment {
    /**
     * Holds the loaded posts; it is created in onFragmentFirstVisible and is null before that,
     * which the event handler checks for.
     */
    public DisscussAdapter disscussAdapter;
    Unbinder unbinder;
    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    /**
     * Chooses the order key sent to the server: 1 means "hot", 2 means "new", any other value
     * means "reply"; event notices can change it at runtime.
     */
    private int flag;
    /**
     * Sent unchanged as the "sort" request parameter on every load.
     */
    private int sort;
    private int page;
    /**
     * Next page number that load-more will request. Refresh and reload notices reset it to 1, and
     * it is incremented only after a successful response: after the first page loads it is 2, and
     * after a load-more of page 2 it is 3. A failed request leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    int pages = 1;
    @BindView(R.id.nodata)
    LinearLayout nodata;

    /**
     * Sets the fields directly and also copies them into the argument Bundle, because a fragment
     * recreated by the system starts with default field values and only gets them back from the
     * arguments in onCreate.
     */
    public static DiscussFirFragment getDiscussFirFragment(int num,int id) {
        DiscussFirFragment fragment = new DiscussFirFragment();
        fragment.flag = num;
        fragment.sort = id;
        Bundle args = new Bundle();
        args.putInt("flag", num);
        args.putInt("sort", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the fallback when a key is absent from the arguments.
            flag = getArguments().getInt("flag", flag);
            sort = getArguments().getInt("sort", sort);
        }
        // Registration lasts until onDestroy, which outlives the view, so events can arrive after
        // onDestroyView has cleared the bound views.
        EventBus.getDefault().register(this);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_discuss, null);
        ButterKnife.bind(getActivity());
        return view;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Refresh closes the spinner at once, without waiting for the response, then reloads page
        // 1 in the current order with isTouchWindow set to false.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
                Log.e("uuuu","6666");

                // Reset before the request so the success callback's increment leaves pages at 2,
                // ready for the next load-more.
                pages = 1;
                if (flag==1){
                    indexDiscuss("hot",sort,1, 10, false);
                }else if (flag==2){
                    indexDiscuss("new",sort,1, 10, false);
                }else {
                    indexDiscuss("reply",sort,1, 10, false);
                }
            }
        });
        // Load-more requests the page held in pages and does not increment it here; the counter
        // only moves when indexDiscuss succeeds.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                Log.e("uuuu","7777");

                if (flag==1){
                    indexDiscuss("hot",sort,pages, 10, false);
                }else if (flag==2){
                    indexDiscuss("new",sort,pages, 10, false);
                }else {
                    indexDiscuss("reply",sort,pages, 10, false);
                }
            }
        });
        // The adapter must exist before the first indexDiscuss call, because the success callback
        // writes into it.
        disscussAdapter = new DisscussAdapter(getActivity());
        mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBaseRecyclerView.setAdapter(disscussAdapter);
        if (flag==1){
            // The first load of page 1 is the only list request that passes true for
            // isTouchWindow.
            indexDiscuss("hot",sort,1, 10, true);
        }else if (flag==2){
            indexDiscuss("new",sort,1, 10, true);
        }else {
            indexDiscuss("reply",sort,1, 10, true);
        }
    }



    /**
     * order is the order key ("hot", "new" or "reply") and count is the page size. The sort parameter
     * hides the field of the same name.
     */
    public void indexDiscuss(String order, int sort, int page, int count, boolean isTouchWindow) {
        // The TreeMap keeps the parameters in key order; all keys are strings, and every value
        // except UserID is turned into a string before it is stored.
        SortedMap<Object, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page + "");
        params.put("sort", sort + "");
        params.put("order", "" + order);
        params.put("count",""+count);
        // The signature is computed over the five request fields before "sign" is added, so the
        // sign entry is not part of its own input.
        String createSign = HttpBaseParamUtils.createSign(params);
        params.put("sign", createSign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        FoundInterfaceSus.indexTiezi(getActivity(), Tag, isTouchWindow, requestBody, new FoundInterfaceSus.FoundModelRequest() {
            @Override
            public void onSuccess(Object object, String mssage) {
                try {
                    Gson gson = new Gson();
                    DissucssBeans dissucssBeans = ParseUtils.parseJsonObject(gson.toJson(object), DissucssBeans.class);
                    // page here is this method's argument captured by the callback, so a page-1
                    // response always replaces the list, whatever value pages holds when it
                    // arrives.
                    if (page == 1) {
                        disscussAdapter.clear();
                        disscussAdapter.addAll(dissucssBeans.getArticleList());
                        disscussAdapter.notifyDataSetChanged();
                        // The empty-state view is updated only on page-1 loads; appended pages
                        // never show or hide it.
                        if (dissucssBeans.getArticleList().size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                    } else {
                        disscussAdapter.addAll(dissucssBeans.getArticleList());
                        disscussAdapter.notifyDataSetChanged();
                    }
                    // Runs after either branch, so a successful page-1 load with zero posts still
                    // moves pages to 2.
                    pages++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failure leaves both the list and pages untouched.
            @Override
            public void onError(int errorId, String error) {

            }
        });

    }

    @SuppressLint("CheckResult")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the refresh listeners and the
        // event handler check them for null.
        unbinder.unbind();
    }


    /**
     * Sends a signed request for one author's items, ten per page, passing page == 1 as the window
     * flag; neither callback does anything with the result.
     */
    public void getUserBooks(int authorId, int page) {
        SortedMap<Object, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", "" + authorId);
        // "page" is stored as an Integer, while the other values are strings.
        params.put("page", page);
        params.put("count", "" + 10);
        String createSign = HttpBaseParamUtils.createSign(params);
        params.put("sign", createSign);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(params));
        AuthorDetailsInterfaceSus.getUserBooks(getActivity(), Tag, page == 1, requestBody, new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
            @Override
            public void onSuccess(Object id, String message) {

            }

            @Override
            public void onError(int id, String error) {
            }
        });
    }

    /**
     * Delivered on the main thread because it touches the adapter and views; it returns early when
     * the host activity is gone or destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendTieZis(SendTieZis sendTieZis) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        if (sendTieZis != null) {
            // Notice "2" removes the row at the event's position and sets the empty-state view
            // from the remaining count. "3" and "5" switch to "new", "4" switches to "hot", "6"
            // switches to "reply", and any other notice reloads page 1 in the current order. Flag
            // changes persist, so later refreshes and load-mores use the new order.
            if (sendTieZis.getmNotice().equals("2")) {
                if (disscussAdapter == null) {
                    return;
                }
                disscussAdapter.remove(sendTieZis.position);
                disscussAdapter.notifyDataSetChanged();
                // nodata is null once the view has been unbound, while this subscriber stays
                // registered until onDestroy.
                if (nodata == null) {
                    return;
                }
                if (disscussAdapter.getAllData().size()<=0){
                    nodata.setVisibility(View.VISIBLE);
                }else {
                    nodata.setVisibility(View.GONE);
                }
            } else if (sendTieZis.getmNotice().equals("3")) {
                flag=2;
                pages = 1;
                indexDiscuss("new",sort,1, 10, false);
            } else if (sendTieZis.getmNotice().equals("4")) {
                pages = 1;
                flag=1;
                indexDiscuss("hot",sort,1, 10, false);
            }else if (sendTieZis.getmNotice().equals("5")) {
                pages = 1;
                flag=2;
                indexDiscuss("new",sort,1, 10, false);
            }else if (sendTieZis.getmNotice().equals("6")) {
                pages = 1;
                flag=3;
                indexDiscuss("reply",sort,1, 10, false);
            } else {
                pages = 1;
                if (flag==1){
                    indexDiscuss("hot",sort,1, 10, false);
                }else if (flag==2){
                    indexDiscuss("new",sort,1, 10, false);
                }else {
                    indexDiscuss("reply",sort,1, 10, false);
                }
            }
        }
    }
}

/*
 * Drives the author complaints list: it sets up the RecyclerView and adapter, wires
 * pull-to-refresh and load-more, and fetches pages of complaints. Both gestures go through
 * userIndex, which posts a signed JSON request. The shared page field tracks the last requested
 * page: refresh resets it to 1 and load-more advances it. The response callbacks then replace or
 * append adapter items, toggle the empty view, and step page back when a load-more fails.
 */
package com.lorvelix.activity.author.authorFrag;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.AuthorDetailsInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.author.AuthorDetailEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentBaseRecyviewBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 作者吐槽界面ViewModel
 */
public class AuthorComplaintsFragModel extends BaseFragmentViewModel<AuthorComplaintsFragment, FragmentBaseRecyviewBinding> {
    /**
     * authorId is stored after super returns. The listeners read it when they fire, not when they
     * are registered.
     */
    public AuthorComplaintsFragModel(AuthorComplaintsFragment mFragment, FragmentBaseRecyviewBinding mBinding,int authorId) {
        super(mFragment, mBinding);
        this.authorId=authorId;
    }
    public int authorId;
    /**
     * The last page requested. It is 1 after setup or refresh, and onError lowers it when a
     * load-more for that page fails.
     */
    public int page;
    @Override
    protected void initView() {
        setAuthorComplaintsData();
    }
    public AuthorComplaintsAdapter mAuthorComplaintsAdapter;
    /**
     * Resets page to 1 and attaches a vertical list with a divider decoration. It only registers
     * the refresh and load-more handlers and sends no request itself.
     */
    public  void setAuthorComplaintsData(){
        page=1;
        mAuthorComplaintsAdapter=new AuthorComplaintsAdapter(getContexts());
        getBinding().mRecyclerBaseView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerBaseView.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerBaseView.setAdapter(mAuthorComplaintsAdapter);
        getBinding().mRecyclerBaseView.setNestedScrollingEnabled(false);
        //下拉刷新
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is finished at once, before the request is sent, so it
                // does not wait for the response.
                if ( getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                // Refresh always asks for page 1, and the success path then clears the adapter
                // before filling it.
                page=1;
                userIndex(authorId,1);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // page is advanced before the request and stepped back if the request fails.
                page++;
                userIndex(authorId,page);
            }
        });


    }


    public void userIndex(int authorId,int pageNmu) {
        // A TreeMap keeps the keys in sorted String order: UserID, count, page, toUserID
        // (uppercase sorts before lowercase). createSign therefore sees the parameters in a fixed
        // order.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("toUserID", authorId+"");
        params.put("page", pageNmu);
        // Each request asks for 10 items per page.
        params.put("count", 10);
        // The signature is computed before "sign" is put into the map, so it covers only the four
        // request parameters.
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // The whole map, including sign, is serialised to JSON and sent as a UTF-8 JSON request
        // body. The fragment's tag is passed along with its activity.
        AuthorDetailsInterfaceSus.userIndex(getFragments().getActivity(),
                getFragments().getTags(), false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new AuthorDetailsInterfaceSus.AuthorDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // The untyped response data is written back to JSON with Gson and
                            // parsed into AuthorDetailEntityModel. Any failure, including a
                            // missing TsukkomiList, is printed and leaves the list unchanged.
                            AuthorDetailEntityModel authorDetailEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), AuthorDetailEntityModel.class);
                            if (authorDetailEntityModel != null) {
                                // Later pages are appended only when non-empty; for page 1 the
                                // list is replaced and the empty view is toggled.
                                if(pageNmu>1){
                                    if (authorDetailEntityModel.TsukkomiList.size()>0){
                                        mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                                    }
                                }else {
                                    mAuthorComplaintsAdapter.clear();
                                    if(authorDetailEntityModel.TsukkomiList.size()<=0){
                                        getBinding().noDataIn.setVisibility(View.VISIBLE);
                                    }else {
                                        mAuthorComplaintsAdapter.addAll(authorDetailEntityModel.TsukkomiList);
                                        getBinding().noDataIn.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed load-more steps the page back so it is requested again.
                        if (pageNmu>1 && page==pageNmu) {
                            page--;
                        }
                        // A request error shows the empty view only when nothing is on screen.
                        if (mAuthorComplaintsAdapter.getItemCount()==0) {
                            getBinding().noDataIn.setVisibility(View.VISIBLE);
                        }
                    }

                });
    }

}

/*
 * Drives the list of red packets the user has received. It builds an adapter with a summary
 * header, attaches paging footers to the shared RecyclerView, and fetches both the received totals
 * and pages of ten entries. Each request is a signed sorted map posted as a JSON body, with
 * results delivered through RedEnvelopesModelRequest callbacks. The page field is shared: the
 * load-more handler advances it and the list error handler steps it back. The header views are
 * assigned only when the adapter creates its header, and the totals callback writes into them.
 */
package com.lorvelix.activity.redpackage.myredpackage.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.Interface.RedEnvelopesInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.example.ydcomment.entity.redpack.RedPackageTotalEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.databinding.BaseRecyclerviewLayoutBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：我的红包列表逻辑处理
 */
public class MyRedPackageFragModel extends BaseFragmentViewModel<MyRedPackageFragment, BaseRecyclerviewLayoutBinding> {
    /**
     * Holds the loaded entries; setMyRedPackageData replaces it with a new instance each time it
     * runs.
     */
    public MyRedPackageAdapter mMyRedPackageAdapter;

    public MyRedPackageFragModel(MyRedPackageFragment fragment, BaseRecyclerviewLayoutBinding binding) {
        super(fragment, binding);
    }

    /**
     * Assigned only in the header's onCreateView, so it remains null until the adapter asks for
     * its header.
     */
    public View headerView;
    /**
     * 总数量
     */
    public TextView mTvNum;

    /**
     * 总金额
     */
    public TextView mTvMoney;

    /**
     * 页码
     */
    public int page;

    /**
     * Prepares the list and its footers, then requests the received totals; rows arrive only
     * through page requests.
     */
    @Override
    protected void initView() {
        setMyRedPackageData();
        myReceiveRedpacketTotal();

    }


    /**
     * 初始化列表及适配器
     */
    public void setMyRedPackageData() {
        // Resets paging together with the fresh adapter, so the first load-more requests page 2.
        page=1;
        mMyRedPackageAdapter = new MyRedPackageAdapter(getContexts());
        mMyRedPackageAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // The header is inflated without a parent and its text views are kept in fields
                // for the totals callback; onBindView is empty, so rebinding never rewrites them.
                headerView = View.inflate(getContexts(), R.layout.fragment_my_red_package, null);
                mTvNum = headerView.findViewById(R.id.tv_num);
                mTvMoney = headerView.findViewById(R.id.tv_money);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });

        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mBaseRecyclerView.setAdapter(mMyRedPackageAdapter);
        //加载更多
        mMyRedPackageAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // After the load-more footer appears, a one-second delay passes before the counter
                // is bumped and the page requested, so from page 1 the next request is for page 2.
                getBinding().mBaseRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        myReceiveRedpacket(page);
                    }
                }, 1000);
            }

            @Override
            public void onMoreClick() {

            }
        });

        //失败显示
        mMyRedPackageAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {

            }

            @Override
            public void onErrorClick() {
                // Retrying from the error footer restores the load-more state; the page counter
                // was already stepped back when the list request failed.
                mMyRedPackageAdapter.resumeMore();
            }
        });


        //没有更多数据显示
        mMyRedPackageAdapter.setNoMore(R.layout.view_nomore);
    }

    /**
     * 我收到的红包-----总收到数量
     **/
    public void myReceiveRedpacketTotal() {
        // The TreeMap orders keys by natural String order; sign is computed from the map before it
        // is added, so here the signature covers UserID alone.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The body goes out with the fragment's activity and tag; onError is empty, so a failed
        // request leaves the header text as it was.
        RedEnvelopesInterfaceSus.myReceiveRedpacketTotal(getFragments().getActivity(), getFragments().getTags(), true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
            @Override
            public void onSuccess(Object id, String type) {
                try {
                    // The callback object is re-serialized with Gson and parsed into the totals
                    // model; any exception while parsing or setting text is only printed.
                    String js = new Gson().toJson(id);
                    RedPackageTotalEntityModel redPackageTotalEntityModelData = ParseUtils.parseJsonObject(js, RedPackageTotalEntityModel.class);
                    mTvMoney.setText(String.valueOf(redPackageTotalEntityModelData.RedpacketSum));
                    // For example, a RedpacketCount of 12 is shown as "共12个红包".
                    mTvNum.setText("共" + redPackageTotalEntityModelData.RedpacketCount + "个红包");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int id, String msg) {

            }
        });
    }

    /**
     * 我收到的红包----列表
     **/
    public void myReceiveRedpacket(final int page) {
        // Keys iterate as UserID, count, page, because uppercase sorts first, and the signature is
        // computed over them before sign is inserted; each page holds 10 entries.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("page", page);
        params.put("count", 10);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // page is a final parameter, so the callback uses the page this request asked for, not the
        // shared field.
        RedEnvelopesInterfaceSus.myReceiveRedpacket(getFragments().getActivity(), getFragments().getTags(), false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
            @Override
            public void onSuccess(Object id, String type) {
                try {
                    String js = new Gson().toJson(id);
                    List<RedPackageEntityModel> listData = ParseUtils.parseJsonArray(js, RedPackageEntityModel.class);
                    // The first page replaces the list and clears it when empty; later pages
                    // append, and a null or empty later page calls stopMore to show the no-more
                    // footer.
                    if (page == 1) {
                        if (listData != null && listData.size() > 0) {
                            //刷新所有的数据
                            mMyRedPackageAdapter.clear();
                            mMyRedPackageAdapter.addAll(listData);
                        } else {
                            mMyRedPackageAdapter.clear();
                        }
                    } else {
                        if (listData == null || listData.size() <= 0) {
                            mMyRedPackageAdapter.stopMore();
                        } else {
                            //请求更多加载的数据
                            mMyRedPackageAdapter.addAll(listData);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int id, String msg) {
                // A failed first page changes nothing. For a later page, the field goes from 3
                // back to 2 after a failed page-3 request, written through the qualified this
                // because the parameter shadows it, and pauseMore shows the error footer.
                if (page > 1) {
                    // Step back so the next load-more asks for this page again.
                    MyRedPackageFragModel.this.page = page - 1;
                    mMyRedPackageAdapter.pauseMore();
                }
            }
        });
    }
}

/*
 * Loads the red packet list page by page into a RecyclerArrayAdapter. setRedPackageData creates
 * the adapter and its load-more, error and no-more footers; redpaCketSquare posts a signed JSON
 * request and feeds the result back into that adapter. The page field is shared state: showing the
 * load-more footer increments it before a request, and a failed later page decrements it. The
 * first page replaces the list, later pages append, and an empty later page ends paging.
 */
package com.lorvelix.activity.redpackage;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.RedEnvelopesInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityRedPackageSquareBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedPackageSquareActivityModel extends BaseActivityViewModel<RedPackageSquareActivity, ActivityRedPackageSquareBinding> {
    /**
     * Number of the page most recently requested by load-more; it is rolled back by one when that
     * request fails.
     */
    public int page;
    /**
     * Created in setRedPackageData, so that method must run before any response arrives.
     */
    public RedPackageSquareAdapter mRedPackageSquareAdapter;

    public RedPackageSquareActivityModel(RedPackageSquareActivity mActivity, ActivityRedPackageSquareBinding mBinding) {
        super(mActivity, mBinding);
    }

    @Override
    protected void initView() {
        setRedPackageData();
    }

    public void setRedPackageData() {
        page = 1;
        mRedPackageSquareAdapter = new RedPackageSquareAdapter(getActivity());
        getBinding().mRecyclerViewRedPackage.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewRedPackage.setAdapter(mRedPackageSquareAdapter);
        // Showing this footer at the end of the list is what triggers loading the next page.
        mRedPackageSquareAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The request starts one second after the footer appears, on the RecyclerView's
                // thread.
                getBinding().mRecyclerViewRedPackage.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so after page 1 the next call asks for
                        // page 2; if page 3 fails, onError sets it back to 2 and the next retry
                        // asks for 3 again.
                        page++;
                        redpaCketSquare(getActivity().getIntent().getIntExtra("BookID", 0), page);
                    }
                }, 1000);
            }

            @Override
            public void onMoreClick() {

            }
        });
        // After a failed page, tapping the error footer calls resumeMore so the load can be
        // retried.
        mRedPackageSquareAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                mRedPackageSquareAdapter.resumeMore();
            }
        });
        // This footer appears once stopMore is called for an empty later page.
        mRedPackageSquareAdapter.setNoMore(R.layout.view_nomore);
    }

    public void redpaCketSquare(int skip, int page) {
        // A TreeMap keeps the keys in sorted order, so the signature is computed over a fixed key
        // order.
        SortedMap<String, Object> parameters = new TreeMap();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("BookID", skip);
        parameters.put("page", page);
        // Page size is fixed at 10 items per request.
        parameters.put("count", 10);
        // The signature covers only the four entries added before it, because it is added to the
        // map after being computed.
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters));
        RedEnvelopesInterfaceSus.redpaCketSquare(getActivity(), getActivity().Tag, page == 1, requestBody, new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
            @Override
            public void onSuccess(Object redEnvelopesModel, String sign) {
                try {
                    // The callback hands back an untyped Object, so it is serialized to JSON again
                    // and parsed as a list of RedPackageEntityModel.
                    List<RedPackageEntityModel> redPackageList = ParseUtils.parseJsonArray(new Gson().toJson(redEnvelopesModel), RedPackageEntityModel.class);
                    // Here page is the method parameter, which hides the field, so each response
                    // is judged by the page it actually requested.
                    if (page == 1) {
                        if (redPackageList != null && redPackageList.size() > 0) {
                            // The list is cleared before adding, so a repeated first-page load
                            // never leaves duplicate rows.
                            mRedPackageSquareAdapter.clear();
                            mRedPackageSquareAdapter.addAll(redPackageList);
                        } else
                            mRedPackageSquareAdapter.clear();
                    } else {
                        // An empty or null later page means no more data; stopMore swaps in the
                        // no-more footer.
                        if (redPackageList == null || redPackageList.size() <= 0)
                            mRedPackageSquareAdapter.stopMore();
                        else mRedPackageSquareAdapter.addAll(redPackageList);
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and the adapter keeps its current contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                // A failed first page changes nothing; a failed later page sets the field to the
                // parameter minus one and pauses the footer.
                if (page > 1) {
                    RedPackageSquareActivityModel.this.page = page - 1;
                    mRedPackageSquareAdapter.pauseMore();
                }
            }
        });
    }

}

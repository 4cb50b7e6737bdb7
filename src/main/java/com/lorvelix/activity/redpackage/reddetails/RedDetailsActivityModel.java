/*
 * Loads and shows one red packet's header and a paged list of the people who claimed it. Each
 * request puts UserID, redpacketID and any paging values into a sorted map, signs it, and posts it
 * as JSON through RedEnvelopesInterfaceSus. The success callbacks re-serialize the returned data
 * and parse it into entity models. The shared page field ties together the load-more footer, the
 * claimer request and the error rollback, and the paging footers are wired in
 * setRedDetailsAdapter.
 */
package com.lorvelix.activity.redpackage.reddetails;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.RedEnvelopesInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.redpack.RedDetailsPagEntityModel;
import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityRedPackageDetailsBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedDetailsActivityModel extends BaseActivityViewModel<RedDetailsActivity, ActivityRedPackageDetailsBinding> {

    public RedDetailsActivityModel(RedDetailsActivity activity, ActivityRedPackageDetailsBinding binding) {
        super(activity, binding);
    }

    /**
     * Current claimer page, starting at 1. Load-more increments it before the request is sent, and
     * a failed later page steps it back, so the next load-more asks for the same number again.
     */
    public int page;

    @Override
    protected void initView() {
        setRedDetailsAdapter();
    }

    public RedPacketDetailsAdapter mRedPacketDetailsAdapter;

    /**
     * Must run before any claimer response arrives, because the callback in singleRadpacketPeople
     * writes into mRedPacketDetailsAdapter and only this method assigns it. It also resets page to
     * 1.
     */
    public void setRedDetailsAdapter() {
        page = 1;
        //设置竖直布局
        mRedPacketDetailsAdapter = new RedPacketDetailsAdapter(getActivity());
        getBinding().mRecyclerViewRed.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewRed.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewRed.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerViewRed.setAdapter(mRedPacketDetailsAdapter);
        mRedPacketDetailsAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                //上拉加载更多
                getBinding().mRecyclerViewRed.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after a one-second delay. With page 2 already loaded, showing the
                        // footer raises page to 3 and requests page 3.
                        page++;
                        singleRadpacketPeople(getActivity().getIntent().getIntExtra("redpacketID", 0),page);
                    }
                }, 1000);

            }

            @Override
            public void onMoreClick() {

            }

        });
        mRedPacketDetailsAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {

            }

            @Override
            public void onErrorClick() {
                // Retry from the error footer: resumeMore brings the load-more footer back, and
                // its onMoreShow increments the page that onError stepped back, so the failed page
                // is requested again.
                mRedPacketDetailsAdapter.resumeMore();
            }
        });
        mRedPacketDetailsAdapter.setNoMore(R.layout.view_nomore);
    }

    /**
     * 功能描述：单个红包信息
     *
     * @param redID 红包ID
     **/
    public void singleRadpacketHistory(int redID) {
        final SortedMap<String, Object> javaParameters = new TreeMap<>();
        javaParameters.clear();
        javaParameters.put("UserID", PoisonousApplication.getUserId());
        javaParameters.put("redpacketID", redID);
        // The sign is computed over the sorted map before the sign itself is put in, so it covers
        // only UserID and redpacketID. Inserting it earlier would make the sign part of its own
        // input.
        javaParameters.put("sign", HttpBaseParamUtils.createSign(javaParameters));
        String params = GsonUtils.objectToJson(javaParameters);
        RequestBody requestBodyCalling = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        RedEnvelopesInterfaceSus.singleRadpacketHistory(getActivity(), getActivity().Tag, true,
                requestBodyCalling, new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            // The response arrives as a generic object, so it is turned back into
                            // JSON for ParseUtils to map onto RedPackageEntityModel.
                            String gsonString = new Gson().toJson(data);
                            RedPackageEntityModel redPackageEntityModel = ParseUtils.parseJsonObject(gsonString, RedPackageEntityModel.class);
                            getBinding().tvName.setText(redPackageEntityModel.title);
                            getBinding().tvNum.setText(redPackageEntityModel.progress);
                            getBinding().tvHint.setText(redPackageEntityModel.miaoshu);
                            getBinding().tvAuthorName.setText(redPackageEntityModel.nickname);
                            // The response can arrive after the screen has closed, so the image
                            // loads are skipped once the activity is destroyed.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                GlideUtil.displayImage(getActivity(), getBinding().ivIcon, redPackageEntityModel.picture);
                                GlideUtil.displayImage(getActivity(), getBinding().ivAvatar, redPackageEntityModel.theFace);
                            }
                        } catch (Exception e) {
                            // A parse or binding failure is only logged, and any header fields not
                            // yet set keep their previous content.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {

                    }
                });
    }

    /**
     * 功能描述：单个红包领取的人
     *
     * @param redID 红包ID
     * @param page  领取人列表页码
     **/
    public void singleRadpacketPeople(int redID,int page) {
        final SortedMap<String, Object> javaParameters = new TreeMap<>();
        javaParameters.clear();
        javaParameters.put("UserID", PoisonousApplication.getUserId());
        javaParameters.put("redpacketID", redID);
        javaParameters.put("page", page);
        // Ten claimers are requested per page, and the sign below also covers page and count.
        javaParameters.put("count", 10);
        javaParameters.put("sign", HttpBaseParamUtils.createSign(javaParameters));
        String params = GsonUtils.objectToJson(javaParameters);
        RequestBody requestBodyCalling = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        RedEnvelopesInterfaceSus.singleRadpacketPeople(getActivity(), getActivity().Tag, false,
                requestBodyCalling, new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        try {
                            String gsonString = new Gson().toJson(data);
                            List<RedDetailsPagEntityModel> mRedPackageEntityModels = ParseUtils.parseJsonArray(gsonString, RedDetailsPagEntityModel.class);
                            // The branch uses the callback's page parameter, not the field, so it
                            // reflects the page this request asked for even if the field has
                            // changed since. Page 1 replaces the list and clears it when the
                            // result is empty. A later page appends, and an empty later page calls
                            // stopMore to show the no-more footer.
                            if (page==1){
                               if (mRedPackageEntityModels!=null&& mRedPackageEntityModels.size()>0){
                                   mRedPacketDetailsAdapter.clear();
                                   mRedPacketDetailsAdapter.addAll(mRedPackageEntityModels);
                               }else {
                                   mRedPacketDetailsAdapter.clear();
                               }
                            }else {
                                if (mRedPackageEntityModels == null || mRedPackageEntityModels.size() <= 0) {
                                    mRedPacketDetailsAdapter.stopMore();
                                }else{
                                    mRedPacketDetailsAdapter.addAll(mRedPackageEntityModels);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int statusCode, String message) {
                        // Only later pages are rolled back. A failed page 3 sets the field to 2
                        // and pauseMore shows the error footer. A failed page 1 leaves both the
                        // list and page unchanged.
                        if (page > 1) {
                            RedDetailsActivityModel.this.page = page - 1;
                            mRedPacketDetailsAdapter.pauseMore();
                        }
                    }
                });


    }



}

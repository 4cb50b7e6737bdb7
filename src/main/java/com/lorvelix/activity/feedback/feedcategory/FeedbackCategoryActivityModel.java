/*
 * Backs the feedback category screen by setting up a single-choice list and loading its rows from
 * the server. setFeedbackCategoryData builds the adapter and wires row taps to move the selection.
 * getFeedbacksort posts a signed request whose success handler replaces the rows and preselects
 * the entry titled "其他". The activity reads the public adapter to find the selected category.
 */
package com.lorvelix.activity.feedback.feedcategory;

import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.feedback.FeedbackSortEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.feedback.feedadapter.FeedbackCategoryAdapter;
import com.lorvelix.databinding.ActivityFeedbackCategoryBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 反馈类目
 */
public class FeedbackCategoryActivityModel extends BaseActivityViewModel<FeedbackCategoryActivity, ActivityFeedbackCategoryBinding> {
    public FeedbackCategoryAdapter mFeedbackCategoryAdapter;//反馈类目适配器

    public FeedbackCategoryActivityModel(FeedbackCategoryActivity activity, ActivityFeedbackCategoryBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setFeedbackCategoryData();
    }

    /**
     * 设置反馈列表数据
     */
    public void setFeedbackCategoryData() {
        mFeedbackCategoryAdapter = new FeedbackCategoryAdapter(getActivity());
        // The selection starts at the adapter's current item count, an index past every existing
        // row, so no row is marked until loaded data or a tap sets it.
        mFeedbackCategoryAdapter.setSelectItem(mFeedbackCategoryAdapter.getCount());
        getBinding().mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);
        getBinding().mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mBaseRecyclerView.setAdapter(mFeedbackCategoryAdapter);
        mFeedbackCategoryAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap moves the selection and then redraws all rows, so both the old and the new
                // row show the change.
                mFeedbackCategoryAdapter.setSelectItem(position);
                mFeedbackCategoryAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 获取反馈类目
     */
    public void getFeedbacksort() {
        // Keys are kept sorted. The sign is computed over a map that holds only UserID and is put
        // in afterwards, so the signature never covers itself.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        FeedbackInterfaceSus.getFeedbacksort(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object o, String message) {
                try {
                    // The response payload is turned back into JSON with Gson and then parsed as a
                    // list of category models.
                    List<FeedbackSortEntityModel> data = ParseUtils.parseJsonArray(new Gson().toJson(o), FeedbackSortEntityModel.class);
                    if (mFeedbackCategoryAdapter == null || data == null) {
                        return;
                    }
                    mFeedbackCategoryAdapter.clear();
                    // The loop runs after clear and before addAll, so index i matches the row
                    // position once the data is added. With several "其他" titles the last one wins,
                    // and with none the selection is left as it was.
                    for(int i=0;i<data.size();i++){
                        if("其他".equals(data.get(i).title)){
                            mFeedbackCategoryAdapter.setSelectItem(i);
                        }
                    }
                    mFeedbackCategoryAdapter.addAll(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });

    }


}

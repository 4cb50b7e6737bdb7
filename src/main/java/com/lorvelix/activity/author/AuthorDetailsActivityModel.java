/*
 * Builds the author details screen's view model. On initView it attaches a horizontal
 * recommendation list. setDataLayout later swaps that list for an empty placeholder inside the
 * data frame.
 */
package com.lorvelix.activity.author;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.base.BaseActivityViewModel;
import com.lorvelix.R;
import com.lorvelix.adapter.HomeItemNewArrivalAdapter;
import com.lorvelix.databinding.ActivityAuthorDetailsBinding;

public class AuthorDetailsActivityModel extends BaseActivityViewModel<AuthorDetailsActivity, ActivityAuthorDetailsBinding> {



    public AuthorDetailsActivityModel(AuthorDetailsActivity mActivity, ActivityAuthorDetailsBinding mBinding) {
        super(mActivity, mBinding);
    }

    public HomeItemNewArrivalAdapter mItemNewArrivalAdapter;
    @Override
    protected void initView() {
        setNewRecommendData();
    }
    /**
     * 设置横向推荐列表
     */
    public void setNewRecommendData(){
        // A fresh adapter and a horizontal LinearLayoutManager replace whatever the list held
        // before. Nested scrolling is turned off so the sideways list does not take part in its
        // parent's nested scrolling.
        mItemNewArrivalAdapter = new HomeItemNewArrivalAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mRecyclerViewRecommend.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewRecommend.setLayoutManager(linearLayoutManager);
        getBinding().mRecyclerViewRecommend.setAdapter(mItemNewArrivalAdapter);
    }

    /**
     * Shows the data frame, hides the recommendation list and adds a newly inflated empty_view to
     * the frame, so each call adds one more child view.
     */
    public void setDataLayout(){
        getBinding().mFrameLayoutData.setVisibility(View.VISIBLE);
        getBinding().mRecyclerViewRecommend.setVisibility(View.GONE);
        View emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        getBinding().mFrameLayoutData.addView(emptyView);
    }
}

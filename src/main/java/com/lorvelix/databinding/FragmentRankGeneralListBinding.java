/*
 * Holds four view references for R.layout.fragment_rank_general_list (two RecyclerViews, an
 * XTabLayout and a SmartRefreshLayout) and offers factories that inflate that layout or attach to
 * an existing view. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which reach
 * inflateInternal or bind with the layout id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract: a subclass supplies the views, found by id, and implements the rebinding methods.
 */
public abstract class FragmentRankGeneralListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mEasyRecyclerViewRank;

  @NonNull
  public final RecyclerView mRecyclerViewLeft;

  @NonNull
  public final XTabLayout mTabLayout;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Views must come in the order mEasyRecyclerViewRank, mRecyclerViewLeft, mTabLayout,
   * swipeToRefreshLayout; the final fields are set only here.
   */
  protected FragmentRankGeneralListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mEasyRecyclerViewRank, RecyclerView mRecyclerViewLeft,
      XTabLayout mTabLayout, SmartRefreshLayout swipeToRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEasyRecyclerViewRank = mEasyRecyclerViewRank;
    this.mRecyclerViewLeft = mRecyclerViewLeft;
    this.mTabLayout = mTabLayout;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @NonNull
  public static FragmentRankGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only builds
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentRankGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankGeneralListBinding>inflateInternal(inflater, R.layout.fragment_rank_general_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated detached, with a null root and false.
    return ViewDataBinding.<FragmentRankGeneralListBinding>inflateInternal(inflater, R.layout.fragment_rank_general_list, null, false, component);
  }

  public static FragmentRankGeneralListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankGeneralListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_rank_general_list.
    return (FragmentRankGeneralListBinding)bind(component, view, R.layout.fragment_rank_general_list);
  }
}

/*
 * Exposes four views of the fragment_gold_list_data layout (a RecyclerView, a NestedScrollView, a
 * plain View and a SmartRefreshLayout) with static entry points that inflate that layout or bind
 * an existing tree of it. Overloads without a component forward with DataBindingUtil's default
 * component; the deprecated ones hand the component and R.layout.fragment_gold_list_data to
 * ViewDataBinding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGoldListDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerViewGold;

  @NonNull
  public final NestedScrollView mestedScrollView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast; the subclass fills it from
   * R.id.no_data.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Stores the views a subclass finds, in this parameter order; no contained binding is
   * registered.
   */
  protected FragmentGoldListDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerViewGold, NestedScrollView mestedScrollView, View noData,
      SmartRefreshLayout swipeToRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewGold = mRecyclerViewGold;
    this.mestedScrollView = mestedScrollView;
    this.noData = noData;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @NonNull
  public static FragmentGoldListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGoldListDataBinding>inflateInternal(inflater, R.layout.fragment_gold_list_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without parent-derived layout parameters.
    return ViewDataBinding.<FragmentGoldListDataBinding>inflateInternal(inflater, R.layout.fragment_gold_list_data, null, false, component);
  }

  public static FragmentGoldListDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldListDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_gold_list_data tree and casts the library result to this
    // type.
    return (FragmentGoldListDataBinding)bind(component, view, R.layout.fragment_gold_list_data);
  }
}

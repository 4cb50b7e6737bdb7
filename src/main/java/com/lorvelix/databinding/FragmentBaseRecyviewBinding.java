/*
 * Holds three views from a base list layout: a RecyclerView, a no-data view and a
 * SmartRefreshLayout. A caller obtains an instance through the static inflate methods, or through
 * bind on a view inflated from R.layout.fragment_base_recyview. These methods use
 * DataBindingUtil's default component when the caller passes none.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout fragment_base_recyview. Every field is set once, in the constructor.
 */
public abstract class FragmentBaseRecyviewBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerBaseView;
  /**
   * Typed only as View, so callers needing a specific type must cast it.
   */
  public final View noDataIn;
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Subclasses supply the three views in this order; each final field is set exactly once.
   */
  protected FragmentBaseRecyviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerBaseView,
      View noDataIn,
      SmartRefreshLayout swipeToRefreshLayout) {
    // The base class is initialised before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerBaseView = mRecyclerBaseView;
    this.noDataIn = noDataIn;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  /**
   * Root supplies layout parameters; attachToRoot says whether the view is also added to it.
   */
  public static FragmentBaseRecyviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an untyped component straight to inflateInternal with the fixed layout id.
   */
  @Deprecated
  public static FragmentBaseRecyviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentBaseRecyviewBinding>inflateInternal(inflater, R.layout.fragment_base_recyview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  public static FragmentBaseRecyviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation using the given component.
   */
  @Deprecated
  public static FragmentBaseRecyviewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentBaseRecyviewBinding>inflateInternal(inflater, R.layout.fragment_base_recyview, null, false, component);
  }

  /**
   * For an already-inflated view, which must come from fragment_base_recyview.
   */
  public static FragmentBaseRecyviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to the lookup and casts the result to this type.
   */
  @Deprecated
  public static FragmentBaseRecyviewBinding bind(View view, Object component) {
    return (FragmentBaseRecyviewBinding)bind(component, view, R.layout.fragment_base_recyview);
  }
}

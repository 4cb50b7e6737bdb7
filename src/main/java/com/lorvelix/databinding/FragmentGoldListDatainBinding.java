/*
 * Holds four views from the fragment_gold_list_datain layout: a LinearLayout container, a
 * RecyclerView, a no-data view and a SmartRefreshLayout. A caller gets an instance through the
 * static inflate methods, or through bind on a view already inflated from this layout. When no
 * component is given, these methods use DataBindingUtil's default component.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout fragment_gold_list_datain. Every field is set once, in the constructor.
 */
public abstract class FragmentGoldListDatainBinding extends ViewDataBinding {
  public final LinearLayout fragmentLin;
  public final RecyclerView mRecyclerViewGold;
  /**
   * Declared as View, so it carries no more specific type.
   */
  public final View noData;
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Subclasses pass the four views in exactly this order.
   */
  protected FragmentGoldListDatainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentLin,
      RecyclerView mRecyclerViewGold,
      View noData,
      SmartRefreshLayout swipeToRefreshLayout) {
    // Base initialisation has to happen before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLin = fragmentLin;
    this.mRecyclerViewGold = mRecyclerViewGold;
    this.noData = noData;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  /**
   * Root supplies layout parameters; attachToRoot decides whether the view is also added to root.
   */
  public static FragmentGoldListDatainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends an untyped component straight to inflateInternal with this layout id.
   */
  @Deprecated
  public static FragmentGoldListDatainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentGoldListDatainBinding>inflateInternal(inflater, R.layout.fragment_gold_list_datain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the view comes back detached.
   */
  public static FragmentGoldListDatainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with the supplied component.
   */
  @Deprecated
  public static FragmentGoldListDatainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentGoldListDatainBinding>inflateInternal(inflater, R.layout.fragment_gold_list_datain, null, false, component);
  }

  /**
   * Binds an existing view, which must have come from fragment_gold_list_datain.
   */
  public static FragmentGoldListDatainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to the lookup, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentGoldListDatainBinding bind(View view, Object component) {
    return (FragmentGoldListDatainBinding)bind(component, view, R.layout.fragment_gold_list_datain);
  }
}

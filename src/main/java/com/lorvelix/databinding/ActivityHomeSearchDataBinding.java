/*
 * Holds typed references to the views of the activity_home_search_data layout and provides static
 * factories. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that call inflateInternal or the
 * inherited bind with this layout's id. The constructor only copies the nine passed views into
 * their final fields.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityHomeSearchDataBinding extends ViewDataBinding {
  public final ImageView ivSearchClean;
  public final EditText mEdtSearch;
  public final RecyclerView mSearchRecyclerView;
  public final TextView mTvClickSearch;
  public final NestedScrollView netScrollview;
  public final LinearLayout noData;
  /**
   * Held as a plain View rather than a nested binding, so it is not linked with
   * setContainedBinding and its child views have to be found from this view.
   */
  public final View noDataInclude;
  public final SmartRefreshLayout swipeToRefreshLayout;
  public final ImageView wangluoImag;
  /**
   * The superclass records the component, root and observed-field count; the nine views are stored
   * as given, and none of them is registered as a contained binding.
   */
  protected ActivityHomeSearchDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearchClean, EditText mEdtSearch,
      RecyclerView mSearchRecyclerView, TextView mTvClickSearch, NestedScrollView netScrollview,
      LinearLayout noData, View noDataInclude, SmartRefreshLayout swipeToRefreshLayout,
      ImageView wangluoImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchClean = ivSearchClean;
    this.mEdtSearch = mEdtSearch;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mTvClickSearch = mTvClickSearch;
    this.netScrollview = netScrollview;
    this.noData = noData;
    this.noDataInclude = noDataInclude;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.wangluoImag = wangluoImag;
  }
  public static ActivityHomeSearchDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only if attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding for the same
    // activity_home_search_data id.
    return (ActivityHomeSearchDataBinding)ViewDataBinding.<ActivityHomeSearchDataBinding>inflateInternal(inflater, R.layout.activity_home_search_data, root, attachToRoot, component);
  }
  public static ActivityHomeSearchDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchDataBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false for attach returns an unattached root view.
    return (ActivityHomeSearchDataBinding)ViewDataBinding.<ActivityHomeSearchDataBinding>inflateInternal(inflater, R.layout.activity_home_search_data, null, false, component);
  }
  public static ActivityHomeSearchDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchDataBinding bind(View view, Object component) {
    // Binds to a view that is already inflated, which must come from this layout for the cast to
    // succeed.
    return (ActivityHomeSearchDataBinding)bind(component, view, R.layout.activity_home_search_data);
  }
}

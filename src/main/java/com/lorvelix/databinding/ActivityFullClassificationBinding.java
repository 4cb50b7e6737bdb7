/*
 * Gives typed access to the views of the activity_full_classification layout, including the nested
 * binding of an included title bar, and provides static factories. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to overloads that
 * call inflateInternal or the inherited bind with this layout's id. The constructor also links
 * titleBar to this binding as its containing binding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityFullClassificationBinding extends ViewDataBinding {
  public final Button mButLogin;
  public final RecyclerView mRecyclerViewContent;
  public final NestedScrollView mestedScrollView;
  public final LinearLayout noData;
  public final LinearLayout noWangluo;
  public final SmartRefreshLayout swipeToRefreshLayout;
  /**
   * Holds a binding of an included layout rather than a View; the subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  public final BaseHeadTitleBinding titleBar;
  public final ImageView wangluoImg;
  /**
   * Stores the eight views and the included binding as passed; the superclass keeps the component,
   * root and observed-field count.
   */
  protected ActivityFullClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mButLogin, RecyclerView mRecyclerViewContent,
      NestedScrollView mestedScrollView, LinearLayout noData, LinearLayout noWangluo,
      SmartRefreshLayout swipeToRefreshLayout, BaseHeadTitleBinding titleBar,
      ImageView wangluoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButLogin = mButLogin;
    this.mRecyclerViewContent = mRecyclerViewContent;
    this.mestedScrollView = mestedScrollView;
    this.noData = noData;
    this.noWangluo = noWangluo;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Must run after the assignment above because it reads this.titleBar, which links the child
    // binding to this one.
    setContainedBinding(this.titleBar);
    this.wangluoImg = wangluoImg;
  }
  public static ActivityFullClassificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFullClassificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal building the binding for the same
    // activity_full_classification id.
    return (ActivityFullClassificationBinding)ViewDataBinding.<ActivityFullClassificationBinding>inflateInternal(inflater, R.layout.activity_full_classification, root, attachToRoot, component);
  }
  public static ActivityFullClassificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFullClassificationBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false returns an unattached root view.
    return (ActivityFullClassificationBinding)ViewDataBinding.<ActivityFullClassificationBinding>inflateInternal(inflater, R.layout.activity_full_classification, null, false, component);
  }
  public static ActivityFullClassificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFullClassificationBinding bind(View view,
      Object component) {
    // Binds an existing view, which must have been inflated from this layout.
    return (ActivityFullClassificationBinding)bind(component, view, R.layout.activity_full_classification);
  }
}

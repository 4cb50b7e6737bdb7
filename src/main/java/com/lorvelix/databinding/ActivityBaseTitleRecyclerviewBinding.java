/*
 * Declares typed view fields for a layout holding an EditText, a SmartRefreshLayout, a
 * RecyclerView, a plain View, a ConstraintLayout and an included title bar binding. It also offers
 * factory methods that create or attach such a binding. Every inflate and bind overload ends in
 * inflateInternal or bind with the activity_base_title_recyclerview layout id, and the default
 * binding component is used when none is given. The fields are assigned once in the constructor
 * and are final afterwards.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBaseTitleRecyclerviewBinding extends ViewDataBinding {
  public final EditText etSerch;

  public final RecyclerView mBaseRecyclerView;

  public final ConstraintLayout mConstraintLayout;

  public final View nodata;

  public final SmartRefreshLayout swipeToRefreshLayout;

  public final BaseHeadTitleBinding titleBar;

  protected ActivityBaseTitleRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSerch, RecyclerView mBaseRecyclerView,
      ConstraintLayout mConstraintLayout, View nodata, SmartRefreshLayout swipeToRefreshLayout,
      BaseHeadTitleBinding titleBar) {
    // Passes the local field count up so the base class can size its observer storage before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSerch = etSerch;
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.mConstraintLayout = mConstraintLayout;
    this.nodata = nodata;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Ties the included title bar to this binding as its container. It runs after the field
    // assignment, so the reference passed is the stored one.
    setContainedBinding(this.titleBar);
  }

  public static ActivityBaseTitleRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitleRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivityBaseTitleRecyclerviewBinding>inflateInternal(inflater, com.lorvelix.R.layout.activity_base_title_recyclerview, root, attachToRoot, component);
  }

  public static ActivityBaseTitleRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitleRecyclerviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<ActivityBaseTitleRecyclerviewBinding>inflateInternal(inflater, com.lorvelix.R.layout.activity_base_title_recyclerview, null, false, component);
  }

  public static ActivityBaseTitleRecyclerviewBinding bind(View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitleRecyclerviewBinding bind(View view,
      Object component) {
    // The result of the base bind is cast to this binding type for the caller.
    return (ActivityBaseTitleRecyclerviewBinding)bind(component, view, com.lorvelix.R.layout.activity_base_title_recyclerview);
  }
}

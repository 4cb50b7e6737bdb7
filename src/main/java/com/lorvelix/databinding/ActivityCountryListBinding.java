/*
 * Exposes a ListView, a RecyclerView and the included header binding of layout
 * activity_country_list, and offers static factories that inflate or bind that layout. The
 * constructor registers the header as a contained binding. The factories that take no component
 * use DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_country_list. Every field is set once, in the constructor.
 */
public abstract class ActivityCountryListBinding extends ViewDataBinding {
  /**
   * Typed as ListView, not RecyclerView, despite its name.
   */
  public final ListView mRecyclerViewCountry;
  public final RecyclerView rightList;
  /**
   * Included header binding, which keeps its own views and dirty state.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView mRecyclerViewCountry,
      RecyclerView rightList,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewCountry = mRecyclerViewCountry;
    this.rightList = rightList;
    this.titleBar = titleBar;
    // Makes this binding the parent of the header; titleBar must already be assigned, as it is on
    // the line above.
    setContainedBinding(this.titleBar);
  }

  public static ActivityCountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  public static ActivityCountryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_country_list layout.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}

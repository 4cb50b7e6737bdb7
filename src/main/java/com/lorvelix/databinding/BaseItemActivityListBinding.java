/*
 * Typed access to base_item_activity_list: a RecyclerView inside a SmartRefreshLayout, plus the
 * binding of an included title bar. The constructor stores these once. It also registers the
 * title-bar binding as a child, which lets the concrete subclass forward invalidation and
 * execution to it. Instances come from the static inflate or bind overloads. Those without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads, which pass
 * this layout's id to the library.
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
 * Holds the views of layout base_item_activity_list. Every field is set once, in the constructor.
 */
public abstract class BaseItemActivityListBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerViewMore;
  public final SmartRefreshLayout swipeToRefreshLayout;
  public final BaseHeadTitleBinding titleBar;

  protected BaseItemActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerViewMore,
      SmartRefreshLayout swipeToRefreshLayout,
      BaseHeadTitleBinding titleBar) {
    // Java requires the super call first; the fields are filled afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewMore = mRecyclerViewMore;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Must run after titleBar is assigned, because it registers that same object as a child
    // binding of this one.
    setContainedBinding(this.titleBar);
  }

  public static BaseItemActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseItemActivityListBinding>inflateInternal(inflater, R.layout.base_item_activity_list, root, attachToRoot, component);
  }

  public static BaseItemActivityListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemActivityListBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<BaseItemActivityListBinding>inflateInternal(inflater, R.layout.base_item_activity_list, null, false, component);
  }

  public static BaseItemActivityListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemActivityListBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated base_item_activity_list layout.
    return (BaseItemActivityListBinding)bind(component, view, R.layout.base_item_activity_list);
  }
}

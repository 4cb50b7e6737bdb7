/*
 * Typed access to four views of base_recyclerview_layout: a RecyclerView inside a
 * SmartRefreshLayout, and an ImageView inside a RelativeLayout. Each is stored once in a final
 * field, after the library's setup in super. Callers obtain an instance from the static overloads:
 * inflate creates a new tree, and bind wraps one that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, which make
 * the library call with this layout's id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout base_recyclerview_layout. Every field is set once, in the constructor.
 */
public abstract class BaseRecyclerviewLayoutBinding extends ViewDataBinding {
  public final RecyclerView mBaseRecyclerView;
  public final SmartRefreshLayout swipeToRefreshLayout;
  public final ImageView wangluoImg;
  public final RelativeLayout wangluoRel;

  protected BaseRecyclerviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mBaseRecyclerView,
      SmartRefreshLayout swipeToRefreshLayout,
      ImageView wangluoImg,
      RelativeLayout wangluoRel) {
    // The super call must come first; the four fields are then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.wangluoImg = wangluoImg;
    this.wangluoRel = wangluoRel;
  }

  public static BaseRecyclerviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRecyclerviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters. root may be null only when attachToRoot is false.
    return ViewDataBinding.<BaseRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.base_recyclerview_layout, root, attachToRoot, component);
  }

  public static BaseRecyclerviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRecyclerviewLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<BaseRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.base_recyclerview_layout, null, false, component);
  }

  public static BaseRecyclerviewLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRecyclerviewLayoutBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated base_recyclerview_layout layout.
    return (BaseRecyclerviewLayoutBinding)bind(component, view, R.layout.base_recyclerview_layout);
  }
}

/*
 * Exposes the views of layout activity_comment_details (a RecyclerView, a text view, an
 * empty-state view and a SmartRefreshLayout) plus the binding of its included header, and offers
 * static factories that inflate or bind that layout. The constructor registers the header as a
 * contained binding. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, and those delegate to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_comment_details. Every field is set once, in the constructor.
 */
public abstract class ActivityCommentDetailsBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerComment;
  public final TextView mTvStartComment;
  /**
   * A plain View type, so widget-specific methods need a cast.
   */
  public final View nodata;
  public final SmartRefreshLayout swipeToRefreshLayout;
  /**
   * Binding of the included header, with its own views and dirty state.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerComment,
      TextView mTvStartComment,
      View nodata,
      SmartRefreshLayout swipeToRefreshLayout,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerComment = mRecyclerComment;
    this.mTvStartComment = mTvStartComment;
    this.nodata = nodata;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Registers the header as this binding's child; it depends on titleBar being assigned on the
    // line above.
    setContainedBinding(this.titleBar);
  }

  public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, root, attachToRoot, component);
  }

  public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated root is detached.
    return ViewDataBinding.<ActivityCommentDetailsBinding>inflateInternal(inflater, R.layout.activity_comment_details, null, false, component);
  }

  public static ActivityCommentDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailsBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_comment_details layout.
    return (ActivityCommentDetailsBinding)bind(component, view, R.layout.activity_comment_details);
  }
}

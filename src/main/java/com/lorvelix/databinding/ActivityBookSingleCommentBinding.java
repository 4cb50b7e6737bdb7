/*
 * Gives typed access to the views of layout activity_book_single_comment (two text views, a
 * SmartRefreshLayout, a RecyclerView and an empty-state view) and offers static factories that
 * inflate or bind that layout. No included binding exists here, so the constructor only stores
 * views. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload, which hands off to ViewDataBinding to create the concrete subclass.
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
 * Holds the views of layout activity_book_single_comment. Every field is set once, in the constructor.
 */
public abstract class ActivityBookSingleCommentBinding extends ViewDataBinding {
  public final RecyclerView mBaseRecyclerView;
  public final TextView mTvPullComment;
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  public final View nodata;
  /**
   * Refresh container from the SmartRefreshLayout library.
   */
  public final SmartRefreshLayout swipeToRefreshLayout;
  public final TextView tvCommentNum;

  protected ActivityBookSingleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mBaseRecyclerView,
      TextView mTvPullComment,
      View nodata,
      SmartRefreshLayout swipeToRefreshLayout,
      TextView tvCommentNum) {
    // _localFieldCount is the number of observed fields; the subclass of this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.mTvPullComment = mTvPullComment;
    this.nodata = nodata;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvCommentNum = tvCommentNum;
  }

  public static ActivityBookSingleCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityBookSingleCommentBinding>inflateInternal(inflater, R.layout.activity_book_single_comment, root, attachToRoot, component);
  }

  public static ActivityBookSingleCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleCommentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityBookSingleCommentBinding>inflateInternal(inflater, R.layout.activity_book_single_comment, null, false, component);
  }

  public static ActivityBookSingleCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleCommentBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_book_single_comment layout.
    return (ActivityBookSingleCommentBinding)bind(component, view, R.layout.activity_book_single_comment);
  }
}

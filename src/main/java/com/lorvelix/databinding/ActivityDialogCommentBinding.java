/*
 * Typed holder for the views of the activity_dialog_comment layout, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_dialog_comment.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityDialogCommentBinding extends ViewDataBinding {
 /**
  * Each view field is final and assigned once in the constructor from the matching argument, so it
  * stays the same object for the life of the binding.
  */
 public final LinearLayout bottomLins;
 public final LinearLayout comLin;
 public final ImageView finishImg;
 public final LinearLayout lineLin;
 public final RecyclerView mRecyclerViewDialogComment;
 public final TextView mTcCommunt;
 public final TextView mTvPuComment;
 public final TextView mTvTitle;
 public final LinearLayout noData;
 public final ImageView nodatasImg;
 public final SmartRefreshLayout swipeToRefreshLayout;
 public final View view;

 /**
  * Callers pass views that are already found and cast, and _localFieldCount tells the base class
  * how many observable fields it must watch.
  */
 protected ActivityDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLins, LinearLayout comLin, ImageView finishImg, LinearLayout lineLin, RecyclerView mRecyclerViewDialogComment, TextView mTcCommunt, TextView mTvPuComment, TextView mTvTitle, LinearLayout noData, ImageView nodatasImg, SmartRefreshLayout swipeToRefreshLayout, View view) {
super(_bindingComponent, _root, _localFieldCount);
this.bottomLins = bottomLins;
this.comLin = comLin;
this.finishImg = finishImg;
this.lineLin = lineLin;
this.mRecyclerViewDialogComment = mRecyclerViewDialogComment;
this.mTcCommunt = mTcCommunt;
this.mTvPuComment = mTvPuComment;
this.mTvTitle = mTvTitle;
this.noData = noData;
this.nodatasImg = nodatasImg;
this.swipeToRefreshLayout = swipeToRefreshLayout;
this.view = view;
}
  /**
   * With attachToRoot false, root only lends layout params, and the caller must add the returned
   * binding's root view itself.
   */
  public static ActivityDialogCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDialogCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDialogCommentBinding>inflateInternal(inflater, R.layout.activity_dialog_comment, root, attachToRoot, component);
  }
  /**
   * No parent is given, so the layout's root gets no parent layout params until the caller
   * attaches it.
   */
  public static ActivityDialogCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDialogCommentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityDialogCommentBinding>inflateInternal(inflater, R.layout.activity_dialog_comment, null, false, component);
  }
  public static ActivityDialogCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDialogCommentBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_dialog_comment, since the layout id
    // passed here decides which binding class is built.
    return (ActivityDialogCommentBinding)bind(component, view, R.layout.activity_dialog_comment);
  }
}

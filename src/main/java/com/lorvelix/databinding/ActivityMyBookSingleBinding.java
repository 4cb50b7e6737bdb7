/*
 * Gives typed access to the activity_my_book_single layout: two RecyclerViews, three TextViews,
 * the root LinearLayout, and an included title bar that is kept as its own binding. Instances come
 * either from inflating the layout or from calling bind on an inflated root. Both routes end in
 * ViewDataBinding with the same layout id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityMyBookSingleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mBaseRecyclerView;

  @NonNull
  public final RecyclerView mBaseRecyclerViewTwo;

  /**
   * Although its name suggests otherwise, this is a LinearLayout, and it is the layout's root view
   * (slot 0 in the subclass).
   */
  @NonNull
  public final LinearLayout mConstraintLayout;

  @NonNull
  public final TextView mTvItemSingleName;

  @NonNull
  public final TextView mTvItemSingleNameTwo;

  /**
   * The binding of the included base_head_title layout, not a plain view.
   */
  @NonNull
  public final BaseHeadTitleBinding titleBar;

  @NonNull
  public final TextView tvChuangjian;

  /**
   * Receives views already found in the inflated tree. The subclass passes 1 for _localFieldCount
   * so that it can observe the title bar.
   */
  protected ActivityMyBookSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mBaseRecyclerView, RecyclerView mBaseRecyclerViewTwo,
      LinearLayout mConstraintLayout, TextView mTvItemSingleName, TextView mTvItemSingleNameTwo,
      BaseHeadTitleBinding titleBar, TextView tvChuangjian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.mBaseRecyclerViewTwo = mBaseRecyclerViewTwo;
    this.mConstraintLayout = mConstraintLayout;
    this.mTvItemSingleName = mTvItemSingleName;
    this.mTvItemSingleNameTwo = mTvItemSingleNameTwo;
    this.titleBar = titleBar;
    // Registers the title bar as contained in this binding, so it is handled as part of this
    // layout.
    setContainedBinding(this.titleBar);
    this.tvChuangjian = tvChuangjian;
  }

  @NonNull
  public static ActivityMyBookSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBookSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookSingleBinding>inflateInternal(inflater, R.layout.activity_my_book_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBookSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBookSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityMyBookSingleBinding>inflateInternal(inflater, R.layout.activity_my_book_single, null, false, component);
  }

  public static ActivityMyBookSingleBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_book_single layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBookSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (ActivityMyBookSingleBinding)bind(component, view, R.layout.activity_my_book_single);
  }
}

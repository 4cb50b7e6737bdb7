/*
 * Declares typed view fields for the activity_red_package_details layout, plus static factories
 * that inflate that layout or bind an existing view to it. Each inflate overload ends in
 * inflateInternal with that layout id, and each bind overload ends in the parent's bind. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor stores views
 * already found by a subclass and registers the included title bar binding as a child.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public abstract class ActivityRedPackageDetailsBinding extends ViewDataBinding {
  public final NiceImageView ivAvatar;

  public final NiceImageView ivIcon;

  public final LinearLayout mLinName;

  public final RecyclerView mRecyclerViewRed;

  /**
   * This holds the binding of the included header layout rather than a view; it is non-null only
   * when the subclass supplies it.
   */
  public final BaseHeadTitleBinding titleBar;

  public final TextView tvAuthorName;

  public final TextView tvHint;

  public final TextView tvName;

  public final TextView tvNum;

  protected ActivityRedPackageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NiceImageView ivAvatar, NiceImageView ivIcon, LinearLayout mLinName,
      RecyclerView mRecyclerViewRed, BaseHeadTitleBinding titleBar, TextView tvAuthorName,
      TextView tvHint, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.mLinName = mLinName;
    this.mRecyclerViewRed = mRecyclerViewRed;
    this.titleBar = titleBar;
    // Reads the field set on the line above, so the order matters; it makes titleBar a child
    // binding.
    setContainedBinding(this.titleBar);
    this.tvAuthorName = tvAuthorName;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public static ActivityRedPackageDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The inflated view uses root's layout params and is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRedPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_red_package_details, root, attachToRoot, component);
  }

  public static ActivityRedPackageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false inflates the view detached and without parent layout params.
    return ViewDataBinding.<ActivityRedPackageDetailsBinding>inflateInternal(inflater, R.layout.activity_red_package_details, null, false, component);
  }

  public static ActivityRedPackageDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageDetailsBinding bind(View view, Object component) {
    // Expects the root view of an inflated activity_red_package_details layout and casts the
    // result to this type.
    return (ActivityRedPackageDetailsBinding)bind(component, view, R.layout.activity_red_package_details);
  }
}

/*
 * Holds typed references for the activity_my_red_package layout: a SlidingTabLayout, a ViewPager
 * and the binding of an included base_head_title header. The protected constructor stores them and
 * registers the header binding as contained. The static inflate and bind methods resolve
 * R.layout.activity_my_red_package through ViewDataBinding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public abstract class ActivityMyRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout mSlidingTabLayoutType;

  /**
   * A BaseHeadTitleBinding rather than a View, so the header's views are reached through it.
   */
  @NonNull
  public final BaseHeadTitleBinding titleBar;

  @NonNull
  public final ViewPager vpChooseType;

  /**
   * Arguments are taken by position from the subclass's bindings array: tab layout, header
   * binding, pager.
   */
  protected ActivityMyRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mSlidingTabLayoutType, BaseHeadTitleBinding titleBar, ViewPager vpChooseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSlidingTabLayoutType = mSlidingTabLayoutType;
    this.titleBar = titleBar;
    // Needs titleBar to be assigned first; it marks the header as contained so that the header's
    // rebinds are scheduled through this binding.
    setContainedBinding(this.titleBar);
    this.vpChooseType = vpChooseType;
  }

  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRedPackageBinding>inflateInternal(inflater, R.layout.activity_my_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyRedPackageBinding>inflateInternal(inflater, R.layout.activity_my_red_package, null, false, component);
  }

  public static ActivityMyRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns ViewDataBinding.
    return (ActivityMyRedPackageBinding)bind(component, view, R.layout.activity_my_red_package);
  }
}

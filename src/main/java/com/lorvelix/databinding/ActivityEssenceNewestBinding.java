/*
 * Typed holder for the two views of activity_essence_newest, a SlidingTabLayout and a ViewPager,
 * with static factories that inflate that layout or wrap a view already inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which reach ViewDataBinding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public abstract class ActivityEssenceNewestBinding extends ViewDataBinding {
 public final SlidingTabLayout mSlidingTabLayoutType;
 public final ViewPager vpChooseType;

 /**
  * The tab strip and pager arrive already found and cast, and the constructor only stores them.
  */
 protected ActivityEssenceNewestBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout mSlidingTabLayoutType, ViewPager vpChooseType) {
super(_bindingComponent, _root, _localFieldCount);
this.mSlidingTabLayoutType = mSlidingTabLayoutType;
this.vpChooseType = vpChooseType;
}
  public static ActivityEssenceNewestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEssenceNewestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEssenceNewestBinding>inflateInternal(inflater, R.layout.activity_essence_newest, root, attachToRoot, component);
  }
  public static ActivityEssenceNewestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEssenceNewestBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null and false, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityEssenceNewestBinding>inflateInternal(inflater, R.layout.activity_essence_newest, null, false, component);
  }
  public static ActivityEssenceNewestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEssenceNewestBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_essence_newest.
    return (ActivityEssenceNewestBinding)bind(component, view, R.layout.activity_essence_newest);
  }
}

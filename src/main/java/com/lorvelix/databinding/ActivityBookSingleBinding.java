/*
 * Exposes the tab strip, pager and included header binding of layout activity_book_single as typed
 * fields, and offers static factories that either inflate that layout or bind an existing view
 * tree to it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which hands off to ViewDataBinding to build the concrete subclass.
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

/**
 * Holds the views of layout activity_book_single. Every field is set once, in the constructor.
 */
public abstract class ActivityBookSingleBinding extends ViewDataBinding {
  public final SlidingTabLayout mSlidingTabLayoutType;
  public final ViewPager mViewPager;
  /**
   * Child binding for the included header layout, with its own views and its own dirty state.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityBookSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mSlidingTabLayoutType,
      ViewPager mViewPager,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSlidingTabLayoutType = mSlidingTabLayoutType;
    this.mViewPager = mViewPager;
    this.titleBar = titleBar;
    // Registers the header as a contained binding so this object acts as its parent; it must come
    // after the assignment above, or null would be registered.
    setContainedBinding(this.titleBar);
  }

  public static ActivityBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBookSingleBinding>inflateInternal(inflater, R.layout.activity_book_single, root, attachToRoot, component);
  }

  public static ActivityBookSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attaching, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBookSingleBinding>inflateInternal(inflater, R.layout.activity_book_single, null, false, component);
  }

  public static ActivityBookSingleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_book_single layout.
    return (ActivityBookSingleBinding)bind(component, view, R.layout.activity_book_single);
  }
}

/*
 * Declares the typed handle for the fragment_viewpager layout, which exposes its ViewPager, along
 * with the static factories that create it. Each inflate or bind overload without a component
 * fills in DataBindingUtil's default component. It then forwards to its deprecated twin, which
 * calls inflateInternal or bind with R.layout.fragment_viewpager.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

/**
 * Holds the views of layout fragment_viewpager. Every field is set once, in the constructor.
 */
public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  protected FragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Inflates into root; when attachToRoot is false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  public static FragmentViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent.
   */
  public static FragmentViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentViewpagerBinding>inflateInternal(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_viewpager rather than inflating a new one.
   */
  public static FragmentViewpagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerBinding bind(View view, Object component) {
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }
}

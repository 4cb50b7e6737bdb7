/*
 * Binding type for activity_start_up, a layout that exposes no views or variables. Its inflate and
 * bind overloads only choose between DataBindingUtil's default component and one the caller
 * supplies. They then hand this layout's id to the library and type the result as this class.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_start_up. Every field is set once, in the constructor.
 */
public abstract class ActivityStartUpBinding extends ViewDataBinding {

  /**
   * The count is passed straight through to the library; the concrete subclass passes 0 because
   * nothing is observed.
   */
  protected ActivityStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityStartUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the new layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, root, attachToRoot, component);
  }

  public static ActivityStartUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartUpBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityStartUpBinding>inflateInternal(inflater, R.layout.activity_start_up, null, false, component);
  }

  public static ActivityStartUpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartUpBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated activity_start_up layout.
    return (ActivityStartUpBinding)bind(component, view, R.layout.activity_start_up);
  }
}

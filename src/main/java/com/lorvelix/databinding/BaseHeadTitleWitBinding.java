/*
 * Binding type for base_head_title_wit, a layout that exposes no views or variables, so the class
 * adds no fields. Its inflate and bind overloads only decide which component to use, either
 * DataBindingUtil's default or the one passed in. They then call the library with this layout's id
 * and return the result typed as this class.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

/**
 * Holds the views of layout base_head_title_wit. Every field is set once, in the constructor.
 */
public abstract class BaseHeadTitleWitBinding extends ViewDataBinding {

  /**
   * The count is passed straight through; the concrete subclass passes 0 because nothing is
   * observed.
   */
  protected BaseHeadTitleWitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaseHeadTitleWitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadTitleWitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<BaseHeadTitleWitBinding>inflateInternal(inflater, R.layout.base_head_title_wit, root, attachToRoot, component);
  }

  public static BaseHeadTitleWitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadTitleWitBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns a detached view with no parent layout parameters.
    return ViewDataBinding.<BaseHeadTitleWitBinding>inflateInternal(inflater, R.layout.base_head_title_wit, null, false, component);
  }

  public static BaseHeadTitleWitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadTitleWitBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated base_head_title_wit layout.
    return (BaseHeadTitleWitBinding)bind(component, view, R.layout.base_head_title_wit);
  }
}

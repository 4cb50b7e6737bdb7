/*
 * Binds the reader's bottom-bar layout, which exposes no view fields beyond the root held by the
 * base class. All of the static methods reach ViewDataBinding with
 * R.layout.extra_ireader_bottom_bar. DataBindingUtil's default component is used unless the caller
 * passes one in.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

/**
 * Holds the views of layout extra_ireader_bottom_bar. Every field is set once, in the constructor.
 */
public abstract class ExtraIreaderBottomBarBinding extends ViewDataBinding {

  /**
   * No view references are taken; subclasses pass only the component, root and field count.
   */
  protected ExtraIreaderBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Root provides layout parameters, and attachToRoot decides whether the view is also added to
   * it.
   */
  public static ExtraIreaderBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an untyped component directly to inflateInternal for this layout.
   */
  @Deprecated
  public static ExtraIreaderBottomBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ExtraIreaderBottomBarBinding>inflateInternal(inflater, R.layout.extra_ireader_bottom_bar, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and so no parent layout parameters.
   */
  public static ExtraIreaderBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with a caller-supplied component.
   */
  @Deprecated
  public static ExtraIreaderBottomBarBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ExtraIreaderBottomBarBinding>inflateInternal(inflater, R.layout.extra_ireader_bottom_bar, null, false, component);
  }

  /**
   * Binds an existing view, which must come from extra_ireader_bottom_bar.
   */
  public static ExtraIreaderBottomBarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type after the lookup against the layout id.
   */
  @Deprecated
  public static ExtraIreaderBottomBarBinding bind(View view, Object component) {
    return (ExtraIreaderBottomBarBinding)bind(component, view, R.layout.extra_ireader_bottom_bar);
  }
}

/*
 * Holds references to three text views and one plain view from the grouping-name bottom dialog
 * layout. The static inflate and bind methods are the ways to obtain an instance. Each of them
 * ends in a ViewDataBinding call with R.layout.dialog_bottom_grouping_name, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * Holds the views of layout dialog_bottom_grouping_name. Every field is set once, in the constructor.
 */
public abstract class DialogBottomGroupingNameBinding extends ViewDataBinding {
  public final TextView mTvCancel;
  public final TextView mTvDissolution;
  public final TextView mTvRename;
  public final View view;

  /**
   * Only a subclass can call this; it receives views already looked up from the inflated tree.
   */
  protected DialogBottomGroupingNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCancel,
      TextView mTvDissolution,
      TextView mTvRename,
      View view) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvCancel = mTvCancel;
    this.mTvDissolution = mTvDissolution;
    this.mTvRename = mTvRename;
    this.view = view;
  }

  /**
   * Inflates with root supplying layout parameters; attachToRoot decides whether the new view is
   * also added to root.
   */
  public static DialogBottomGroupingNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and passes it straight to inflateInternal with the
   * fixed layout id.
   */
  @Deprecated
  public static DialogBottomGroupingNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DialogBottomGroupingNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_grouping_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  public static DialogBottomGroupingNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, but with a caller-supplied component.
   */
  @Deprecated
  public static DialogBottomGroupingNameBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogBottomGroupingNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_grouping_name, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static DialogBottomGroupingNameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from dialog_bottom_grouping_name; the layout id is passed so
   * the lookup checks against it.
   */
  @Deprecated
  public static DialogBottomGroupingNameBinding bind(View view, Object component) {
    return (DialogBottomGroupingNameBinding)bind(component, view, R.layout.dialog_bottom_grouping_name);
  }
}

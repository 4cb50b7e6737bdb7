/*
 * Gives typed access to the three views of the fragment_layoutmanager layout. One is a
 * LinearVVClassifyView that is inflated with the layout; the other two are ViewStubProxy wrappers
 * whose content exists only after their stubs inflate. The static inflate and bind overloads build
 * the binding either by inflating the layout or by wrapping an existing tree, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;
import com.lorvelix.demo.sample.layoutmanager.LinearVVClassifyView;

public abstract class FragmentLayoutmanagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearVVClassifyView classifyViewVv;

  /**
   * The proxy holds the stub until it inflates and gives access to the inflated content
   * afterwards, so code should not assume this content exists.
   */
  @NonNull
  public final ViewStubProxy stubClassifyViewHh;

  @NonNull
  public final ViewStubProxy stubClassifyViewHv;

  /**
   * Parameters are in alphabetical order; the subclass decides which mapped view fills each one.
   */
  protected FragmentLayoutmanagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearVVClassifyView classifyViewVv, ViewStubProxy stubClassifyViewHh,
      ViewStubProxy stubClassifyViewHv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyViewVv = classifyViewVv;
    this.stubClassifyViewHh = stubClassifyViewHh;
    this.stubClassifyViewHv = stubClassifyViewHv;
  }

  @NonNull
  public static FragmentLayoutmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching form that delegates with the default component, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_layoutmanager into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentLayoutmanagerBinding>inflateInternal(inflater, R.layout.fragment_layoutmanager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLayoutmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLayoutmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached for the caller to place.
    return ViewDataBinding.<FragmentLayoutmanagerBinding>inflateInternal(inflater, R.layout.fragment_layoutmanager, null, false, component);
  }

  public static FragmentLayoutmanagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLayoutmanagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on an existing view; the cast narrows the general
    // return type.
    return (FragmentLayoutmanagerBinding)bind(component, view, R.layout.fragment_layoutmanager);
  }
}

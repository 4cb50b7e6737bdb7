/*
 * Gives typed access to the six views of the fragment_mock_ireader layout: three Toolbars, an
 * IReaderClassifyView and two TextViews. Instances come from the static inflate or bind overloads,
 * which pass the layout id to ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.demo.sample.ireader.widget.IReaderClassifyView;

public abstract class FragmentMockIreaderBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final Toolbar bottomHolder;

  @NonNull
  public final IReaderClassifyView classifyView;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Parameters come in alphabetical order. Three of them share the Toolbar type, so a subclass
   * that swapped two of them would still compile but would bind the wrong views.
   */
  protected FragmentMockIreaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionBar, Toolbar bottomHolder, IReaderClassifyView classifyView,
      TextView textComplete, TextView textSelectAll, Toolbar toolBar) {
    // The superclass constructor runs first; after it, each final field is set once from its
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bottomHolder = bottomHolder;
    this.classifyView = classifyView;
    this.textComplete = textComplete;
    this.textSelectAll = textSelectAll;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentMockIreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching form that delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockIreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mock_ireader into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMockIreaderBinding>inflateInternal(inflater, R.layout.fragment_mock_ireader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMockIreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockIreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root comes back unattached for the caller to add.
    return ViewDataBinding.<FragmentMockIreaderBinding>inflateInternal(inflater, R.layout.fragment_mock_ireader, null, false, component);
  }

  public static FragmentMockIreaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockIreaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on an existing tree; the cast narrows the general
    // return type.
    return (FragmentMockIreaderBinding)bind(component, view, R.layout.fragment_mock_ireader);
  }
}

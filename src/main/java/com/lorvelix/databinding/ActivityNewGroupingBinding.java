/*
 * Typed handle to the activity_new_grouping layout. It holds the text field and the included
 * header binding, and its static factories either inflate the layout or attach to a root that is
 * already inflated. Every path ends in ViewDataBinding, which builds the concrete subclass and
 * hands over its views through the protected constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvelix.R;

public abstract class ActivityNewGroupingBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEdtGroupingTxt;

  @NonNull
  public final BaseHeadTitleBinding titleBar;

  protected ActivityNewGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEdtGroupingTxt, BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEdtGroupingTxt = mEdtGroupingTxt;
    this.titleBar = titleBar;
    // Registers the header as a child binding of this one; it reads the field, so it must come
    // after the assignment.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityNewGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGroupingBinding>inflateInternal(inflater, R.layout.activity_new_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view tree is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityNewGroupingBinding>inflateInternal(inflater, R.layout.activity_new_grouping, null, false, component);
  }

  public static ActivityNewGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_grouping; the library's result is cast to this
    // type.
    return (ActivityNewGroupingBinding)bind(component, view, R.layout.activity_new_grouping);
  }
}

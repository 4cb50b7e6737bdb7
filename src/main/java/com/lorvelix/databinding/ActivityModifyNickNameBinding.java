/*
 * Gives typed access to the views of the activity_modify_nick_name layout: a button, an edit text,
 * and an included title bar that is held as its own binding. Callers get an instance in one of two
 * ways: by inflating the layout with an inflate overload, or by wrapping an already inflated root
 * view with bind. Both routes end in ViewDataBinding with the same layout id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lorvelix.R;

public abstract class ActivityModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Button mButSure;

  @NonNull
  public final EditText mEditRegisterCode;

  @NonNull
  public final BaseHeadTitleBinding titleBar;

  /**
   * Receives views that were already found in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass tracks; for this layout it is the single slot for the title bar.
   */
  protected ActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButSure, EditText mEditRegisterCode, BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButSure = mButSure;
    this.mEditRegisterCode = mEditRegisterCode;
    this.titleBar = titleBar;
    // Registers the included title bar binding as contained in this binding, so it is handled as
    // part of this layout rather than as a standalone root.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the app's default binding component, so every inflate path
    // reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached; the caller must add it
    // to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.activity_modify_nick_name, null, false, component);
  }

  public static ActivityModifyNickNameBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_modify_nick_name layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (ActivityModifyNickNameBinding)bind(component, view, R.layout.activity_modify_nick_name);
  }
}

/*
 * Typed holder for activity_establish_book_single, with two EditText views plus the binding of an
 * included title bar, and static factories that inflate the layout or wrap a view already inflated
 * from it. Unlike the plain view fields, titleBar is itself a binding, so the constructor links it
 * to this one.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvelix.R;

public abstract class ActivityEstablishBookSingleBinding extends ViewDataBinding {
 public final EditText mEdtEstablishContent;
 public final EditText mEdtEstablishTitle;
 /**
  * Holds a nested binding for the included title bar rather than a View.
  */
 public final BaseHeadTitleBinding titleBar;

 protected ActivityEstablishBookSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mEdtEstablishContent, EditText mEdtEstablishTitle, BaseHeadTitleBinding titleBar) {
super(_bindingComponent, _root, _localFieldCount);
this.mEdtEstablishContent = mEdtEstablishContent;
this.mEdtEstablishTitle = mEdtEstablishTitle;
this.titleBar = titleBar;
// Registers titleBar as contained in this binding, so the rebinds it asks for are routed through
// this one. The call must follow the assignment, since it reads the field.
setContainedBinding(this.titleBar);
}
  public static ActivityEstablishBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEstablishBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEstablishBookSingleBinding>inflateInternal(inflater, R.layout.activity_establish_book_single, root, attachToRoot, component);
  }
  public static ActivityEstablishBookSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEstablishBookSingleBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null and false, so the root comes back unattached.
    return ViewDataBinding.<ActivityEstablishBookSingleBinding>inflateInternal(inflater, R.layout.activity_establish_book_single, null, false, component);
  }
  public static ActivityEstablishBookSingleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEstablishBookSingleBinding bind(View view, Object component) {
    return (ActivityEstablishBookSingleBinding)bind(component, view, R.layout.activity_establish_book_single);
  }
}

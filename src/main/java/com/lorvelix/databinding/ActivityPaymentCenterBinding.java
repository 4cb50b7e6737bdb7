/*
 * Typed handle to the activity_payment_center layout. It exposes two row containers and the
 * included header binding. Its static factories inflate the layout or attach to an existing root,
 * and ViewDataBinding builds the concrete subclass and passes the views in through the protected
 * constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvelix.R;

public abstract class ActivityPaymentCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinAlp;

  @NonNull
  public final LinearLayout mLinWeiXin;

  @NonNull
  public final BaseHeadTitleBinding titleBar;

  protected ActivityPaymentCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinAlp, LinearLayout mLinWeiXin,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinAlp = mLinAlp;
    this.mLinWeiXin = mLinWeiXin;
    this.titleBar = titleBar;
    // Registers the header as a child binding; it reads the field, so it must come after the
    // assignment.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<ActivityPaymentCenterBinding>inflateInternal(inflater, R.layout.activity_payment_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached, so the caller must attach it.
    return ViewDataBinding.<ActivityPaymentCenterBinding>inflateInternal(inflater, R.layout.activity_payment_center, null, false, component);
  }

  public static ActivityPaymentCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_payment_center; the library's result is cast to this
    // type.
    return (ActivityPaymentCenterBinding)bind(component, view, R.layout.activity_payment_center);
  }
}

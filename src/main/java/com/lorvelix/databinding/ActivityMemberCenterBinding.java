/*
 * Declares the typed view references of layout activity_member_center, among them a MainWebView,
 * and the static factories that produce the binding. No included binding is declared, so the
 * constructor only stores views. Every factory overload ends in a ViewDataBinding call with
 * R.layout.activity_member_center, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.utils.MainWebView;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_member_center. Every field is set once, in the constructor.
 */
public abstract class ActivityMemberCenterBinding extends ViewDataBinding {
  public final ImageView imgReturn;
  public final CheckBox mCheckBoxRenewal;
  public final LinearLayout mLinRenewal;
  public final RecyclerView mRecyclerViewin;
  public final MainWebView mWebView;
  public final TextView txtTitle;

  /**
   * The subclass passes 0 as _localFieldCount because nothing here is observed. It supplies the
   * views in this parameter order.
   */
  protected ActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReturn,
      CheckBox mCheckBoxRenewal,
      LinearLayout mLinRenewal,
      RecyclerView mRecyclerViewin,
      MainWebView mWebView,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReturn = imgReturn;
    this.mCheckBoxRenewal = mCheckBoxRenewal;
    this.mLinRenewal = mLinRenewal;
    this.mRecyclerViewin = mRecyclerViewin;
    this.mWebView = mWebView;
    this.txtTitle = txtTitle;
  }

  public static ActivityMemberCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal returns the generated subclass already holding these views.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, root, attachToRoot, component);
  }

  public static ActivityMemberCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMemberCenterBinding>inflateInternal(inflater, R.layout.activity_member_center, null, false, component);
  }

  public static ActivityMemberCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCenterBinding bind(View view, Object component) {
    // The view is expected to be the root of activity_member_center, and the result is cast to
    // this class.
    return (ActivityMemberCenterBinding)bind(component, view, R.layout.activity_member_center);
  }
}

/*
 * Declares the typed view fields for the activity_recharge layout and the static entry points that
 * inflate or wrap that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_recharge, and every bind overload ends in the parent's bind with the same id.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). The constructor
 * only stores views a subclass has already located. It also registers the included title bar
 * binding so that it is rebound along with this one.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  public final CheckBox mCheckApl;

  public final CheckBox mCheckWeiXin;

  public final LinearLayout mLinAlp;

  public final LinearLayout mLinWeiXin;

  public final RecyclerView mRecyclerViewRecharge;

  public final TextView mTvConfirmPayment;

  /**
   * This is the binding object of an included header layout, not a plain view; its views are
   * reached through its own fields.
   */
  public final BaseHeadTitleBinding titleBar;

  public final TextView tvDec;

  public final TextView tvGroup;

  public final TextView tvTitle;

  public final TextView zhTex;

  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCheckApl, CheckBox mCheckWeiXin, LinearLayout mLinAlp, LinearLayout mLinWeiXin,
      RecyclerView mRecyclerViewRecharge, TextView mTvConfirmPayment,
      BaseHeadTitleBinding titleBar, TextView tvDec, TextView tvGroup, TextView tvTitle,
      TextView zhTex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCheckApl = mCheckApl;
    this.mCheckWeiXin = mCheckWeiXin;
    this.mLinAlp = mLinAlp;
    this.mLinWeiXin = mLinWeiXin;
    this.mRecyclerViewRecharge = mRecyclerViewRecharge;
    this.mTvConfirmPayment = mTvConfirmPayment;
    this.titleBar = titleBar;
    // Must follow the assignment above because it reads this.titleBar; it makes the header binding
    // a child that this binding manages.
    setContainedBinding(this.titleBar);
    this.tvDec = tvDec;
    this.tvGroup = tvGroup;
    this.tvTitle = tvTitle;
    this.zhTex = zhTex;
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The new view takes root's layout params, and when attachToRoot is true it is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and false, the view is inflated without parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(View view, Object component) {
    // The view is expected to be the root of an inflated activity_recharge layout; the result is
    // cast to this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}

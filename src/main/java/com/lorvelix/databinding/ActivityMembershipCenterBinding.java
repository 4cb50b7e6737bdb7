/*
 * Declares the typed view references of layout activity_membership_center (fourteen views plus the
 * binding of its included title bar) and static factories. The factories inflate or bind
 * R.layout.activity_membership_center through ViewDataBinding. That builds the generated subclass,
 * whose constructor fills these fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.lorvelix.R;

/**
 * Holds the views of layout activity_membership_center. Every field is set once, in the constructor.
 */
public abstract class ActivityMembershipCenterBinding extends ViewDataBinding {
  public final TextView fenzuTex;
  public final ImageView ivHead;
  public final CheckBox mCheckApl;
  public final CheckBox mCheckWeiXin;
  public final LinearLayout mLinAlp;
  public final LinearLayout mLinWeiXin;
  public final TextView mTvConfirmPayment;
  public final RecyclerView rvVip;
  /**
   * This is the binding of the included base_head_title layout, not a view, and its own fields
   * give access to the title bar views.
   */
  public final BaseHeadTitleBinding titleBar;
  public final TextView tvTime;
  public final TextView tvVipName;
  public final TextView vipTexa;
  public final TextView vipTexb;
  public final TextView vipTexc;
  public final TextView vipTexd;

  /**
   * The parameters arrive in field order. The subclass picks each from its layout slot and passes
   * 1 as _localFieldCount, for titleBar.
   */
  protected ActivityMembershipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fenzuTex,
      ImageView ivHead,
      CheckBox mCheckApl,
      CheckBox mCheckWeiXin,
      LinearLayout mLinAlp,
      LinearLayout mLinWeiXin,
      TextView mTvConfirmPayment,
      RecyclerView rvVip,
      BaseHeadTitleBinding titleBar,
      TextView tvTime,
      TextView tvVipName,
      TextView vipTexa,
      TextView vipTexb,
      TextView vipTexc,
      TextView vipTexd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenzuTex = fenzuTex;
    this.ivHead = ivHead;
    this.mCheckApl = mCheckApl;
    this.mCheckWeiXin = mCheckWeiXin;
    this.mLinAlp = mLinAlp;
    this.mLinWeiXin = mLinWeiXin;
    this.mTvConfirmPayment = mTvConfirmPayment;
    this.rvVip = rvVip;
    this.titleBar = titleBar;
    // Registers titleBar as contained in this binding. It must come after the assignment it reads,
    // while the remaining assignments may follow in any order.
    setContainedBinding(this.titleBar);
    this.tvTime = tvTime;
    this.tvVipName = tvVipName;
    this.vipTexa = vipTexa;
    this.vipTexb = vipTexb;
    this.vipTexc = vipTexc;
    this.vipTexd = vipTexd;
  }

  public static ActivityMembershipCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityMembershipCenterBinding>inflateInternal(inflater, R.layout.activity_membership_center, root, attachToRoot, component);
  }

  public static ActivityMembershipCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipCenterBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ActivityMembershipCenterBinding>inflateInternal(inflater, R.layout.activity_membership_center, null, false, component);
  }

  public static ActivityMembershipCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipCenterBinding bind(View view, Object component) {
    // The view is expected to be the root of activity_membership_center, and the result is cast to
    // this class.
    return (ActivityMembershipCenterBinding)bind(component, view, R.layout.activity_membership_center);
  }
}

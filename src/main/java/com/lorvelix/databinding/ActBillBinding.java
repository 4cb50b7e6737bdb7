/*
 * Holds typed references to the views of the act_bill layout, together with static factories that
 * either inflate that layout or attach to a view tree already inflated from it. The fields are
 * final and are filled once, by the constructor, from whatever views a subclass passes in. The
 * titleBar field holds a nested binding rather than a View and is registered as contained in this
 * one. Every factory ends in the framework's inflateInternal or bind, with R.layout.act_bill as
 * the layout.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract because a subclass does the work of finding each view in the tree and handing it to the
 * constructor.
 */
public abstract class ActBillBinding extends ViewDataBinding {
  public final TextView actTex;
  public final RelativeLayout dangqianRel;
  public final TextView dangqianTex;
  public final LinearLayout expLin;
  public final LinearLayout huoquLin;
  public final TextView jyText;
  public final LinearLayout mHeadVi;
  public final LinearLayout mLinConsume;
  public final LinearLayout mLinProp;
  public final LinearLayout mLinRecharge;
  public final LinearLayout mLinVip;
  public final View noDatas;
  public final RecyclerView rList;
  public final View recharge1;
  public final View recharge2;
  public final View recharge3;
  public final View recharge4;
  public final RelativeLayout scrRel;
  public final TextView screenTex;
  public final TextView shengTex;
  public final SmartRefreshLayout swipeToRefreshLayout;
  /**
   * A binding for an included layout, not a View: reach its views through its own fields.
   */
  public final BaseHeadTitleBinding titleBar;
  public final TextView tvConsume;
  public final TextView tvProp;
  public final TextView tvRecharge;
  public final TextView tvVip;

  /**
   * Views are matched to fields only by argument position, and many arguments share a type.
   * Swapping two TextView arguments still compiles but wires the wrong view. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actTex,
      RelativeLayout dangqianRel, TextView dangqianTex, LinearLayout expLin, LinearLayout huoquLin,
      TextView jyText, LinearLayout mHeadVi, LinearLayout mLinConsume, LinearLayout mLinProp,
      LinearLayout mLinRecharge, LinearLayout mLinVip, View noDatas, RecyclerView rList, View recharge1,
      View recharge2, View recharge3, View recharge4, RelativeLayout scrRel, TextView screenTex,
      TextView shengTex, SmartRefreshLayout swipeToRefreshLayout, BaseHeadTitleBinding titleBar,
      TextView tvConsume, TextView tvProp, TextView tvRecharge, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTex = actTex;
    this.dangqianRel = dangqianRel;
    this.dangqianTex = dangqianTex;
    this.expLin = expLin;
    this.huoquLin = huoquLin;
    this.jyText = jyText;
    this.mHeadVi = mHeadVi;
    this.mLinConsume = mLinConsume;
    this.mLinProp = mLinProp;
    this.mLinRecharge = mLinRecharge;
    this.mLinVip = mLinVip;
    this.noDatas = noDatas;
    this.rList = rList;
    this.recharge1 = recharge1;
    this.recharge2 = recharge2;
    this.recharge3 = recharge3;
    this.recharge4 = recharge4;
    this.scrRel = scrRel;
    this.screenTex = screenTex;
    this.shengTex = shengTex;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Must come after titleBar is assigned, since it reads the field; it records this binding as
    // the child's container.
    setContainedBinding(this.titleBar);
    this.tvConsume = tvConsume;
    this.tvProp = tvProp;
    this.tvRecharge = tvRecharge;
    this.tvVip = tvVip;
  }



  public static ActBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was set as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActBillBinding>inflateInternal(inflater, R.layout.act_bill, root, attachToRoot, component);
  }

  public static ActBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBillBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActBillBinding>inflateInternal(inflater, R.layout.act_bill, null, false, component);
  }

  public static ActBillBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBillBinding bind(View view, Object component) {
    // The view must be the root of a tree inflated from act_bill; the cast narrows the base type
    // returned by bind.
    return (ActBillBinding)bind(component, view, R.layout.act_bill);
  }
}

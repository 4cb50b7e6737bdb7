/*
 * Exposes the views of layout activity_set_up, including its included title bar and two
 * SwitchButtons, as final fields. It also offers static factories that inflate that layout or wrap
 * a view already inflated from it. The public overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which pass the layout id to ViewDataBinding, and
 * ActivitySetUpBindingImpl supplies every view through the protected constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_set_up. Every field is set once, in the constructor.
 */
public abstract class ActivitySetUpBinding extends ViewDataBinding {
  public final TextView checkUpText;
  public final LinearLayout mLinAboutThisSoftware;
  public final LinearLayout mLinClearAllCache;
  public final LinearLayout mLinFeedback;
  public final LinearLayout mLinShare;
  public final LinearLayout outLin;
  /**
   * The binding of the included title layout, not a plain view. Its own views are reached through
   * it.
   */
  public final BaseHeadTitleBinding titleBar;
  public final LinearLayout tuiLin;
  public final SwitchButton tzButton;
  public final LinearLayout upData;
  public final TextView version;
  public final SwitchButton yjButton;
  public final RelativeLayout zhuxiaoRel;

  /**
   * Parameters follow the name-sorted field order, with titleBar seventh. The subclass fills each
   * one from the slot its id maps to; tzButton, for example, comes from slot 4.
   */
  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkUpText,
      LinearLayout mLinAboutThisSoftware,
      LinearLayout mLinClearAllCache,
      LinearLayout mLinFeedback,
      LinearLayout mLinShare,
      LinearLayout outLin,
      BaseHeadTitleBinding titleBar,
      LinearLayout tuiLin,
      SwitchButton tzButton,
      LinearLayout upData,
      TextView version,
      SwitchButton yjButton,
      RelativeLayout zhuxiaoRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkUpText = checkUpText;
    this.mLinAboutThisSoftware = mLinAboutThisSoftware;
    this.mLinClearAllCache = mLinClearAllCache;
    this.mLinFeedback = mLinFeedback;
    this.mLinShare = mLinShare;
    this.outLin = outLin;
    this.titleBar = titleBar;
    // Registers the title bar's binding as a child right after its field is set, so the reference
    // is not null. A rebind it requests is then routed through this binding.
    setContainedBinding(this.titleBar);
    this.tuiLin = tuiLin;
    this.tzButton = tzButton;
    this.upData = upData;
    this.version = version;
    this.yjButton = yjButton;
    this.zhuxiaoRel = zhuxiaoRel;
  }

  public static ActivitySetUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates activity_set_up under root. When attachToRoot is false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no parent to
    // take effect against.
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  public static ActivitySetUpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_set_up.
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}

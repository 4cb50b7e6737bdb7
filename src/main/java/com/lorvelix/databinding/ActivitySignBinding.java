/*
 * Gives typed access to the views of the activity_sign layout: two InnerGridView grids, an
 * ImageView and the binding of an included title bar. Callers get an instance in one of two ways:
 * they inflate the layout through an inflate overload, or they attach to an existing view with
 * bind. Each overload without a component argument delegates to its partner, passing
 * DataBindingUtil's default component. So every path ends in one of two library calls that carry
 * this layout's id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.ydcomment.widget.signview.InnerGridView;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_sign. Every field is set once, in the constructor.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  public final InnerGridView gvDate;
  public final InnerGridView gvWeek;
  public final ImageView mImgQianDaoPic;
  public final BaseHeadTitleBinding titleBar;

  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InnerGridView gvDate,
      InnerGridView gvWeek,
      ImageView mImgQianDaoPic,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvDate = gvDate;
    this.gvWeek = gvWeek;
    this.mImgQianDaoPic = mImgQianDaoPic;
    this.titleBar = titleBar;
    // Registers the included title-bar binding as a child of this one, so the library treats it as
    // part of this binding's tree.
    setContainedBinding(this.titleBar);
  }

  public static ActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  public static ActivitySignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the view comes back detached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated activity_sign layout.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}

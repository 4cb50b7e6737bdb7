/*
 * Declares the typed view fields of the mess_lay_ins layout and the static entry points that
 * create its binding. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Every inflate ends in inflateInternal with
 * R.layout.mess_lay_ins, and bind casts what the library returns for an existing view. Subclasses
 * supply the views through the protected constructor, which also registers the included title bar
 * binding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class MessLayInsBinding extends ViewDataBinding {
  public final android.widget.LinearLayout chouLin;
  public final android.support.v4.widget.NestedScrollView mestedScrollView;
  public final android.view.View noData;
  public final android.widget.LinearLayout pingLin;
  public final android.support.v7.widget.RecyclerView pinlist;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeToRefreshLayout;
  public final BaseHeadTitleBinding titleBar;
  public final TextView vRedDot;
  public final TextView vRedDot1;
  public final TextView vRedDot2;
  public final LinearLayout zanLin;
  /**
   * Each field is final and assigned once. titleBar is also handed to setContainedBinding, so the
   * included binding is tracked as a child of this one.
   */
  protected MessLayInsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chouLin, NestedScrollView mestedScrollView, View noData, LinearLayout pingLin,
      RecyclerView pinlist, SmartRefreshLayout swipeToRefreshLayout, BaseHeadTitleBinding titleBar,
      TextView vRedDot, TextView vRedDot1, TextView vRedDot2, LinearLayout zanLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chouLin = chouLin;
    this.mestedScrollView = mestedScrollView;
    this.noData = noData;
    this.pingLin = pingLin;
    this.pinlist = pinlist;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.vRedDot = vRedDot;
    this.vRedDot1 = vRedDot1;
    this.vRedDot2 = vRedDot2;
    this.zanLin = zanLin;
  }

  public static MessLayInsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessLayInsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MessLayInsBinding>inflateInternal(inflater, R.layout.mess_lay_ins, root, attachToRoot, component);
  }

  /**
   * The no-parent form goes on with a null parent and attachToRoot false, so the new view is left
   * unattached.
   */
  public static MessLayInsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessLayInsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout parameters of the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<MessLayInsBinding>inflateInternal(inflater, R.layout.mess_lay_ins, null, false, component);
  }

  public static MessLayInsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessLayInsBinding bind(View view, Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (MessLayInsBinding)bind(component, view, R.layout.mess_lay_ins);
  }
}

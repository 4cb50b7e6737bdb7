/*
 * Gives typed access to layout activity_custom_download: a RecyclerView, five text views and the
 * included header binding, with static factories that inflate or bind that layout. The constructor
 * stores the views and registers the header as a contained binding. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload, and
 * those delegate to ViewDataBinding to create the concrete subclass.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_custom_download. Every field is set once, in the constructor.
 */
public abstract class ActivityCustomDownloadBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerViewDownload;
  /**
   * Binding of the included header, which has its own views and dirty state.
   */
  public final BaseHeadTitleBinding titleBar;
  public final TextView tvBalance;
  public final TextView tvConfirm;
  public final TextView tvMoney;
  /**
   * Set from the view with ID tv_recharge.
   */
  public final TextView tvRecharge;
  public final TextView tvSelectNum;

  protected ActivityCustomDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerViewDownload,
      BaseHeadTitleBinding titleBar,
      TextView tvBalance,
      TextView tvConfirm,
      TextView tvMoney,
      TextView tvRecharge,
      TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewDownload = mRecyclerViewDownload;
    this.titleBar = titleBar;
    // Registers the header as this binding's child right after titleBar is assigned; moving it
    // above that assignment would register null.
    setContainedBinding(this.titleBar);
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvSelectNum = tvSelectNum;
  }

  public static ActivityCustomDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot true adds the inflated tree to root; false takes only root's layout parameters.
    return ViewDataBinding.<ActivityCustomDownloadBinding>inflateInternal(inflater, R.layout.activity_custom_download, root, attachToRoot, component);
  }

  public static ActivityCustomDownloadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDownloadBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityCustomDownloadBinding>inflateInternal(inflater, R.layout.activity_custom_download, null, false, component);
  }

  public static ActivityCustomDownloadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomDownloadBinding bind(View view, Object component) {
    // The cast assumes the view is the root of an activity_custom_download layout.
    return (ActivityCustomDownloadBinding)bind(component, view, R.layout.activity_custom_download);
  }
}

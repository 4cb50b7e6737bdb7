/*
 * Declares the typed view references of layout activity_feedback_details (five views plus the
 * binding of its embedded title bar) together with static factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_feedback_details. These build the
 * generated subclass, whose constructor fills these fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout activity_feedback_details. Every field is set once, in the constructor.
 */
public abstract class ActivityFeedbackDetailsBinding extends ViewDataBinding {
  public final TextView feekTx;
  public final RecyclerView mRecyclerView;
  public final TextView mTvFeedbackDetailsCount;
  public final TextView mTvFeedbackDetailsTime;
  public final TextView mTvFeedbackDetailsTitle;
  public final BaseHeadTitleBinding titleBar;

  /**
   * _localFieldCount counts the objects the subclass observes; the subclass passes 1 here, for
   * titleBar. The views arrive in this parameter order, not in layout slot order.
   */
  protected ActivityFeedbackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feekTx,
      RecyclerView mRecyclerView,
      TextView mTvFeedbackDetailsCount,
      TextView mTvFeedbackDetailsTime,
      TextView mTvFeedbackDetailsTitle,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feekTx = feekTx;
    this.mRecyclerView = mRecyclerView;
    this.mTvFeedbackDetailsCount = mTvFeedbackDetailsCount;
    this.mTvFeedbackDetailsTime = mTvFeedbackDetailsTime;
    this.mTvFeedbackDetailsTitle = mTvFeedbackDetailsTitle;
    this.titleBar = titleBar;
    // Marks titleBar as contained in this binding. It is placed after the assignment because it
    // passes the field's value.
    setContainedBinding(this.titleBar);
  }

  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, root, attachToRoot, component);
  }

  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ActivityFeedbackDetailsBinding>inflateInternal(inflater, R.layout.activity_feedback_details, null, false, component);
  }

  public static ActivityFeedbackDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailsBinding bind(View view, Object component) {
    return (ActivityFeedbackDetailsBinding)bind(component, view, R.layout.activity_feedback_details);
  }
}

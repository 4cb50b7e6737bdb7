/*
 * Declares the typed view references of layout activity_feedback and the static factories that
 * produce them. Each inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.activity_feedback. That call creates the generated subclass, which fills the fields
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_feedback. Every field is set once, in the constructor.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public final ImageView imgReturn;
  public final Button mButWantFeedback;
  public final RecyclerView mRecyclerViewFeedBack;
  public final View noDatas;
  public final SmartRefreshLayout swipeToRefreshLayout;
  public final TextView tvGroup;
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of objects the subclass observes. The views arrive in this
   * parameter order, whatever their slot in the layout.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReturn,
      Button mButWantFeedback,
      RecyclerView mRecyclerViewFeedBack,
      View noDatas,
      SmartRefreshLayout swipeToRefreshLayout,
      TextView tvGroup,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReturn = imgReturn;
    this.mButWantFeedback = mButWantFeedback;
    this.mRecyclerViewFeedBack = mRecyclerViewFeedBack;
    this.noDatas = noDatas;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvGroup = tvGroup;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the new view is not added to
   * it.
   */
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false leaves the inflated root unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(View view, Object component) {
    // The view is expected to be the root of an activity_feedback layout, and the result is cast
    // to this class.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}

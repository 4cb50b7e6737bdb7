/*
 * Declares the typed view references of layout activity_feedback_category, including the binding
 * of its embedded title bar. It also provides static factories that inflate or bind the layout
 * through ViewDataBinding. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component as an Object.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_feedback_category. Every field is set once, in the constructor.
 */
public abstract class ActivityFeedbackCategoryBinding extends ViewDataBinding {
  public final RecyclerView mBaseRecyclerView;
  public final Button mButFeedbackCategory;
  /**
   * This is the binding of the included base_head_title layout rather than a view, and its views
   * are reached through it.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityFeedbackCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mBaseRecyclerView,
      Button mButFeedbackCategory,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.mButFeedbackCategory = mButFeedbackCategory;
    this.titleBar = titleBar;
    // Registers titleBar as contained in this binding so the library links child and parent. It
    // must follow the assignment because it passes the field's value.
    setContainedBinding(this.titleBar);
  }

  public static ActivityFeedbackCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityFeedbackCategoryBinding>inflateInternal(inflater, R.layout.activity_feedback_category, root, attachToRoot, component);
  }

  public static ActivityFeedbackCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCategoryBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ActivityFeedbackCategoryBinding>inflateInternal(inflater, R.layout.activity_feedback_category, null, false, component);
  }

  public static ActivityFeedbackCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCategoryBinding bind(View view, Object component) {
    // Returns the binding for a view expected to be the root of activity_feedback_category.
    return (ActivityFeedbackCategoryBinding)bind(component, view, R.layout.activity_feedback_category);
  }
}

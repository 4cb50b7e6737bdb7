/*
 * Typed access to the two RecyclerViews of activity_submit_feedback, mBaseRecyclerView and
 * mRecyclerViewFeed. Both are assigned once in the constructor, from views that the concrete
 * subclass finds in the inflated tree. The static inflate and bind overloads are the entry points.
 * The ones without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call the library with this layout's id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_submit_feedback. Every field is set once, in the constructor.
 */
public abstract class ActivitySubmitFeedbackBinding extends ViewDataBinding {
  public final RecyclerView mBaseRecyclerView;
  public final RecyclerView mRecyclerViewFeed;

  protected ActivitySubmitFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mBaseRecyclerView,
      RecyclerView mRecyclerViewFeed) {
    // Java requires the super call first; the view fields are then set exactly once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.mRecyclerViewFeed = mRecyclerViewFeed;
  }

  public static ActivitySubmitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySubmitFeedbackBinding>inflateInternal(inflater, R.layout.activity_submit_feedback, root, attachToRoot, component);
  }

  public static ActivitySubmitFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitFeedbackBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivitySubmitFeedbackBinding>inflateInternal(inflater, R.layout.activity_submit_feedback, null, false, component);
  }

  public static ActivitySubmitFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitFeedbackBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated activity_submit_feedback layout.
    return (ActivitySubmitFeedbackBinding)bind(component, view, R.layout.activity_submit_feedback);
  }
}

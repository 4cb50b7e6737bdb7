/*
 * Declares the two bound members of the activity_red_package_square layout, a RecyclerView and the
 * included title bar binding. It also provides inflate and bind factories that all resolve to that
 * layout id. Calls made without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

public abstract class ActivityRedPackageSquareBinding extends ViewDataBinding {
  public final RecyclerView mRecyclerViewRedPackage;

  /**
   * This is the included header's binding; its views are reached through its own fields.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityRedPackageSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRecyclerViewRedPackage, BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerViewRedPackage = mRecyclerViewRedPackage;
    this.titleBar = titleBar;
    // Runs after the assignment because it uses this.titleBar, and it registers the header as a
    // child binding.
    setContainedBinding(this.titleBar);
  }

  public static ActivityRedPackageSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageSquareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRedPackageSquareBinding>inflateInternal(inflater, R.layout.activity_red_package_square, root, attachToRoot, component);
  }

  public static ActivityRedPackageSquareBinding inflate(LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageSquareBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false leaves the view detached and without parent layout params.
    return ViewDataBinding.<ActivityRedPackageSquareBinding>inflateInternal(inflater, R.layout.activity_red_package_square, null, false, component);
  }

  public static ActivityRedPackageSquareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPackageSquareBinding bind(View view,
      Object component) {
    // Casts the result of binding the given view against activity_red_package_square.
    return (ActivityRedPackageSquareBinding)bind(component, view, R.layout.activity_red_package_square);
  }
}

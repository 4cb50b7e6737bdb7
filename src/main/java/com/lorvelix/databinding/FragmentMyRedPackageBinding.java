/*
 * Holds the two TextView references of R.layout.fragment_my_red_package and offers factories that
 * inflate that layout or bind to an already inflated view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take it. The
 * concrete binding calls the protected constructor with its mapped views.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class FragmentMyRedPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  /**
   * Views must be passed as tvMoney, then tvNum; the final fields are set only here.
   */
  protected FragmentMyRedPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMoney, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }

  @NonNull
  public static FragmentMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is used only
   * for layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRedPackageBinding>inflateInternal(inflater, R.layout.fragment_my_red_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated layout detached from any parent.
    return ViewDataBinding.<FragmentMyRedPackageBinding>inflateInternal(inflater, R.layout.fragment_my_red_package, null, false, component);
  }

  public static FragmentMyRedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_my_red_package.
    return (FragmentMyRedPackageBinding)bind(component, view, R.layout.fragment_my_red_package);
  }
}

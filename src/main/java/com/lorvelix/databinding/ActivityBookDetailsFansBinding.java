/*
 * Declares the typed view fields of the fans layout and the static factories that inflate or bind
 * it. Each overload without a component parameter delegates to its twin with
 * DataBindingUtil.getDefaultComponent(). The twins pass R.layout.activity_book_details_fans to the
 * runtime, which builds the concrete subclass that fills the fields. All fields are final and are
 * set once in the constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvelix.R;

public abstract class ActivityBookDetailsFansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinBaseTile;

  @NonNull
  public final RelativeLayout activityRels;

  @NonNull
  public final RelativeLayout detalisRels;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ViewPager mFansViewPage;

  @NonNull
  public final XTabLayout mTabLayout;

  @NonNull
  public final TabLayout mTabLayoutss;

  @NonNull
  public final ImageView wenImag;

  /**
   * Receives views already found in the tree by a concrete subclass. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ActivityBookDetailsFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, RelativeLayout activityRels, RelativeLayout detalisRels,
      ImageView imgReturn, ViewPager mFansViewPage, XTabLayout mTabLayout, TabLayout mTabLayoutss,
      ImageView wenImag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.activityRels = activityRels;
    this.detalisRels = detalisRels;
    this.imgReturn = imgReturn;
    this.mFansViewPage = mFansViewPage;
    this.mTabLayout = mTabLayout;
    this.mTabLayoutss = mTabLayoutss;
    this.wenImag = wenImag;
  }

  @NonNull
  public static ActivityBookDetailsFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: attachToRoot true adds the new view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the runtime builds; the generic type parameter only fixes
    // the static return type.
    return ViewDataBinding.<ActivityBookDetailsFansBinding>inflateInternal(inflater, R.layout.activity_book_details_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailsFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached, with root null and attachToRoot false,
    // as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailsFansBinding>inflateInternal(inflater, R.layout.activity_book_details_fans, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, so nothing is inflated again.
   */
  public static ActivityBookDetailsFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailsFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for activity_book_details_fans, the layout id
    // passed here.
    return (ActivityBookDetailsFansBinding)bind(component, view, R.layout.activity_book_details_fans);
  }
}

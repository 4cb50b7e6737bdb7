/*
 * Holds the views of the book-details dialog layout: a head image, three text views, a
 * SlidingTabLayout, a ViewPager and a plain view. A caller gets an instance through one of the
 * static inflate methods, or through bind on a view already inflated from
 * R.layout.dlg_bookdetails. When no component is given, these methods use DataBindingUtil's
 * default component. A subclass supplies the looked-up views to the protected constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout dlg_bookdetails. Every field is set once, in the constructor.
 */
public abstract class DlgBookdetailsBinding extends ViewDataBinding {
  public final ImageView ivHead;
  public final TextView mTvMoreName;
  public final TextView mTvMoreTitle;
  public final TextView mTvStartDetails;
  public final SlidingTabLayout stllayyoutType;
  public final View view;
  public final ViewPager vpChooseType;

  /**
   * Subclasses pass views in this exact parameter order; each is stored once and never reassigned.
   */
  protected DlgBookdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead,
      TextView mTvMoreName,
      TextView mTvMoreTitle,
      TextView mTvStartDetails,
      SlidingTabLayout stllayyoutType,
      View view,
      ViewPager vpChooseType) {
    // The base ViewDataBinding must be initialised before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.mTvMoreName = mTvMoreName;
    this.mTvMoreTitle = mTvMoreTitle;
    this.mTvStartDetails = mTvStartDetails;
    this.stllayyoutType = stllayyoutType;
    this.view = view;
    this.vpChooseType = vpChooseType;
  }

  /**
   * Root gives the layout parameters; attachToRoot chooses whether the inflated view is also added
   * to root.
   */
  public static DlgBookdetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to inflateInternal with the fixed layout id and an untyped component object.
   */
  @Deprecated
  public static DlgBookdetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<DlgBookdetailsBinding>inflateInternal(inflater, R.layout.dlg_bookdetails, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view detached and without parent layout parameters.
   */
  public static DlgBookdetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-less inflation with a caller-chosen component.
   */
  @Deprecated
  public static DlgBookdetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DlgBookdetailsBinding>inflateInternal(inflater, R.layout.dlg_bookdetails, null, false, component);
  }

  /**
   * For a view that already exists; it must have been inflated from dlg_bookdetails.
   */
  public static DlgBookdetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed along, and the result is cast to this type.
   */
  @Deprecated
  public static DlgBookdetailsBinding bind(View view, Object component) {
    return (DlgBookdetailsBinding)bind(component, view, R.layout.dlg_bookdetails);
  }
}

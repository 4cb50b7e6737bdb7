/*
 * Holds typed references to the ten views of the activity_home_search layout and provides static
 * factories. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to overloads that call inflateInternal or the
 * inherited bind with this layout's id. The layout includes no nested binding, so the constructor
 * only stores views and links no child.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.ShowButtonLayout;
import com.lorvelix.R;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  public final LinearLayout LinBaseTile;
  public final RecyclerView feeklist;
  public final LinearLayout homeLins;
  public final ImageView imgReturn;
  public final EditText mEdtSearch;
  public final ImageView mImgSearch;
  public final ShowButtonLayout mSearchHistory;
  public final ShowButtonLayout mShowBtnLayout;
  public final TextView mTvClickSearch;
  public final LinearLayout searchLins;
  /**
   * The superclass takes the component, root and observed-field count, and each view parameter is
   * copied into its field in declaration order.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, RecyclerView feeklist, LinearLayout homeLins, ImageView imgReturn,
      EditText mEdtSearch, ImageView mImgSearch, ShowButtonLayout mSearchHistory,
      ShowButtonLayout mShowBtnLayout, TextView mTvClickSearch, LinearLayout searchLins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.feeklist = feeklist;
    this.homeLins = homeLins;
    this.imgReturn = imgReturn;
    this.mEdtSearch = mEdtSearch;
    this.mImgSearch = mImgSearch;
    this.mSearchHistory = mSearchHistory;
    this.mShowBtnLayout = mShowBtnLayout;
    this.mTvClickSearch = mTvClickSearch;
    this.searchLins = searchLins;
  }
  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only if attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal builds the binding for the activity_home_search id
    // passed here.
    return (ActivityHomeSearchBinding)ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }
  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false for attach give a root view with no parent and no layout params from
    // one.
    return (ActivityHomeSearchBinding)ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }
  public static ActivityHomeSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityHomeSearchBinding bind(View view, Object component) {
    // Binds an already inflated view; that view must come from this layout for the cast to
    // succeed.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}

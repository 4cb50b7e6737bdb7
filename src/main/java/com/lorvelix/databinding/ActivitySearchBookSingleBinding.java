/*
 * Exposes the views of layout activity_search_book_single as final fields: a return image, a
 * search field, a SmartRefreshLayout, a RecyclerView and a plain View. It also offers static
 * factories that inflate that layout or wrap a view already inflated from it. The public overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding, and ActivitySearchBookSingleBindingImpl supplies the views through
 * the protected constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_search_book_single. Every field is set once, in the constructor.
 */
public abstract class ActivitySearchBookSingleBinding extends ViewDataBinding {
  public final ImageView imgReturn;
  public final EditText mEdtSearchBookSingle;
  public final RecyclerView mRecyclerViewSearch;
  /**
   * Typed only as View, so callers can show or hide it but get no widget-specific methods without
   * a cast.
   */
  public final View noData;
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Parameters follow the name-sorted field order. The layout order is different: imgReturn is
   * slot 1, but swipeToRefreshLayout is slot 3, ahead of the RecyclerView at slot 4.
   */
  protected ActivitySearchBookSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgReturn,
      EditText mEdtSearchBookSingle,
      RecyclerView mRecyclerViewSearch,
      View noData,
      SmartRefreshLayout swipeToRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReturn = imgReturn;
    this.mEdtSearchBookSingle = mEdtSearchBookSingle;
    this.mRecyclerViewSearch = mRecyclerViewSearch;
    this.noData = noData;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  public static ActivitySearchBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBookSingleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates activity_search_book_single under root. When attachToRoot is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivitySearchBookSingleBinding>inflateInternal(inflater, R.layout.activity_search_book_single, root, attachToRoot, component);
  }

  public static ActivitySearchBookSingleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBookSingleBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no parent to
    // take effect against.
    return ViewDataBinding.<ActivitySearchBookSingleBinding>inflateInternal(inflater, R.layout.activity_search_book_single, null, false, component);
  }

  public static ActivitySearchBookSingleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBookSingleBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_search_book_single.
    return (ActivitySearchBookSingleBinding)bind(component, view, R.layout.activity_search_book_single);
  }
}

/*
 * Declares the typed view holder for the activity_book_catalog layout. Each public final field
 * holds one view from that layout and is set once, by the constructor that a concrete subclass
 * calls. The static inflate and bind methods create or attach an instance through the data binding
 * library. The short overloads add the library's default component and delegate to their
 * deprecated twins, which name R.layout.activity_book_catalog so the library returns the binding
 * tied to that layout.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvelix.R;
import com.lorvelix.activity.views.PinnedHeaderListView;

public abstract class ActivityBookCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boomDown;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mBaseRecyclerView;

  @NonNull
  public final View nodata;

  @NonNull
  public final PinnedHeaderListView provinceList;

  @NonNull
  public final LinearLayout refreshCategory;

  /**
   * Binding of the included title layout rather than a plain view; the constructor registers it as
   * a contained binding of this one.
   */
  @Nullable
  public final BaseHeadTitleBinding titleBar;

  @NonNull
  public final ImageView wangluoImg;

  @NonNull
  public final LinearLayout wangluoRel;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1, the
   * slot it uses to watch titleBar.
   */
  protected ActivityBookCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boomDown, LinearLayout llBottom, RecyclerView mBaseRecyclerView, View nodata,
      PinnedHeaderListView provinceList, LinearLayout refreshCategory,
      BaseHeadTitleBinding titleBar, ImageView wangluoImg, LinearLayout wangluoRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boomDown = boomDown;
    this.llBottom = llBottom;
    this.mBaseRecyclerView = mBaseRecyclerView;
    this.nodata = nodata;
    this.provinceList = provinceList;
    this.refreshCategory = refreshCategory;
    this.titleBar = titleBar;
    // Reads the field assigned just above, so it must stay after that assignment; it links the
    // included binding to this parent binding.
    setContainedBinding(this.titleBar);
    this.wangluoImg = wangluoImg;
    this.wangluoRel = wangluoRel;
  }

  @NonNull
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookCatalogBinding>inflateInternal(inflater, R.layout.activity_book_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // into a hierarchy itself.
    return ViewDataBinding.<ActivityBookCatalogBinding>inflateInternal(inflater, R.layout.activity_book_catalog, null, false, component);
  }

  public static ActivityBookCatalogBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_book_catalog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the library returns.
    return (ActivityBookCatalogBinding)bind(component, view, R.layout.activity_book_catalog);
  }
}

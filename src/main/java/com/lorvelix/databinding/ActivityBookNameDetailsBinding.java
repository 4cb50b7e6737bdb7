/*
 * Declares the typed fields of the book-name details layout and its static inflate and bind
 * factories. Unlike plain view fields, titleBar is the binding of an included header layout. The
 * constructor registers titleBar as a contained binding so that the header's rebinds are driven
 * through this binding. Overloads without a component use DataBindingUtil.getDefaultComponent()
 * and then hand R.layout.activity_book_name_details to the runtime, which builds the concrete
 * subclass.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class ActivityBookNameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout finishDetail;

  @NonNull
  public final LinearLayout llDashang;

  @NonNull
  public final TextView mBookName;

  @NonNull
  public final TextView mBookNameCount;

  @NonNull
  public final NiceImageView mBookNamePic;

  @NonNull
  public final LinearLayout mLinCatalog;

  @NonNull
  public final LinearLayout mLinMoreLike;

  @NonNull
  public final RecyclerView mRecyclerLike;

  @NonNull
  public final RecyclerView mRecyclerViewFans;

  @NonNull
  public final NestedScrollView mestedScrollView;

  @NonNull
  public final LinearLayout noWangluo;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * This field holds a binding object with its own fields and dirty state, not a view; its root
   * view lives inside this layout.
   */
  @NonNull
  public final BaseHeadTitleBinding titleBar;

  @NonNull
  public final ImageView wangluoImg;

  /**
   * Assigns each view in parameter order. The concrete subclass passes the header binding already
   * built by mapBindings.
   */
  protected ActivityBookNameDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout finishDetail, LinearLayout llDashang, TextView mBookName,
      TextView mBookNameCount, NiceImageView mBookNamePic, LinearLayout mLinCatalog,
      LinearLayout mLinMoreLike, RecyclerView mRecyclerLike, RecyclerView mRecyclerViewFans,
      NestedScrollView mestedScrollView, LinearLayout noWangluo,
      SmartRefreshLayout swipeToRefreshLayout, BaseHeadTitleBinding titleBar, ImageView wangluoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishDetail = finishDetail;
    this.llDashang = llDashang;
    this.mBookName = mBookName;
    this.mBookNameCount = mBookNameCount;
    this.mBookNamePic = mBookNamePic;
    this.mLinCatalog = mLinCatalog;
    this.mLinMoreLike = mLinMoreLike;
    this.mRecyclerLike = mRecyclerLike;
    this.mRecyclerViewFans = mRecyclerViewFans;
    this.mestedScrollView = mestedScrollView;
    this.noWangluo = noWangluo;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Makes this binding the header's containing binding, so a rebind the header requests is
    // forwarded here instead of being scheduled on its own. It runs right after titleBar is
    // assigned, so the call never sees a null field.
    setContainedBinding(this.titleBar);
    this.wangluoImg = wangluoImg;
  }

  @NonNull
  public static ActivityBookNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: true adds the new view to root, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding; the type parameter only sets the return type.
    return ViewDataBinding.<ActivityBookNameDetailsBinding>inflateInternal(inflater, R.layout.activity_book_name_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookNameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, matching the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookNameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookNameDetailsBinding>inflateInternal(inflater, R.layout.activity_book_name_details, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityBookNameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookNameDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for activity_book_name_details.
    return (ActivityBookNameDetailsBinding)bind(component, view, R.layout.activity_book_name_details);
  }
}

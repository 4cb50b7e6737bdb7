/*
 * Declares the nine typed view fields of the fragment_book_review layout, along with the static
 * inflate and bind factories. Among the fields are two RecyclerViews, a NestedScrollView and a
 * SmartRefreshLayout from the smartrefresh library. The factories all reach ViewDataBinding with
 * the fragment_book_review layout id, which selects the implementing subclass. The overloads
 * without a component argument fill it with DataBindingUtil.getDefaultComponent(), and the
 * overloads that take one are marked deprecated. The constructor assigns the fields once, and none
 * is ever replaced.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class FragmentBookReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button mButIntentDg;

  @NonNull
  public final LinearLayout mLinBean;

  @NonNull
  public final RecyclerView mRecyclerViewOne;

  @NonNull
  public final RecyclerView mRecyclerViewTwo;

  @NonNull
  public final TextView mTvPuComment;

  @NonNull
  public final NestedScrollView mestedScrollView;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout reLin;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * A subclass must pass the views in this parameter order. Both RecyclerView parameters and both
   * LinearLayout pairs share types, so a swap would not be caught at compile time.
   */
  protected FragmentBookReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButIntentDg, LinearLayout mLinBean, RecyclerView mRecyclerViewOne,
      RecyclerView mRecyclerViewTwo, TextView mTvPuComment, NestedScrollView mestedScrollView,
      LinearLayout noData, LinearLayout reLin, SmartRefreshLayout swipeToRefreshLayout) {
    // The local field count is the number of observable slots the base class allocates, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mButIntentDg = mButIntentDg;
    this.mLinBean = mLinBean;
    this.mRecyclerViewOne = mRecyclerViewOne;
    this.mRecyclerViewTwo = mRecyclerViewTwo;
    this.mTvPuComment = mTvPuComment;
    this.mestedScrollView = mestedScrollView;
    this.noData = noData;
    this.reLin = reLin;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so both paths create the
    // binding in the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent false, the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentBookReviewBinding>inflateInternal(inflater, R.layout.fragment_book_review, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates the layout with no parent, so the root has no layout params from a container until
    // it is added to one.
    return ViewDataBinding.<FragmentBookReviewBinding>inflateInternal(inflater, R.layout.fragment_book_review, null, false, bindingComponent);
  }

  public static FragmentBookReviewBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_book_review instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The downcast relies on the view coming from fragment_book_review, because the layout id
    // decides which binding class is built.
    return (FragmentBookReviewBinding)bind(bindingComponent, view, R.layout.fragment_book_review);
  }
}

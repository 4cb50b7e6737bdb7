/*
 * Holds typed references to the views of the fragment_home_special layout and provides static
 * factories that produce a binding for that layout. The inflate overloads either inflate into a
 * parent or inflate standalone, and the bind overloads wrap a view tree that already exists. The
 * four-argument and component-taking forms do the work through ViewDataBinding; the shorter forms
 * only add DataBindingUtil's default component and delegate. A concrete subclass fills every field
 * through the protected constructor, so callers reach the banner, the three RecyclerViews, the
 * refresh layout and the rest without findViewById.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.ydcomment.utils.image.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract so that the layout's concrete binding decides which mapped view lands in each field,
 * while callers only ever handle this type.
 */
public abstract class FragmentHomeSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final NiceImageView mImgItemPic;

  @NonNull
  public final LinearLayout mLinBookSingle;

  @NonNull
  public final LinearLayout mLinClassification;

  @NonNull
  public final LinearLayout mLinCompleteCopy;

  @NonNull
  public final LinearLayout mLinJingXuanHead;

  @NonNull
  public final LinearLayout mLinMoreSelectedTopics;

  @NonNull
  public final LinearLayout mLinMoreSubjectLiking;

  @NonNull
  public final LinearLayout mLinMoreTopics;

  @NonNull
  public final LinearLayout mLinRanking;

  @NonNull
  public final RecyclerView mRecyclerViewRmZt;

  @NonNull
  public final RecyclerView mRecyclerZtLike;

  @NonNull
  public final RecyclerView mRecyclerZtRm;

  @NonNull
  public final RelativeLayout mRelativeLayoutSearch;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvZuoAddress;

  @NonNull
  public final TextView mTxTMoreSelectedTopics;

  @NonNull
  public final TextView mTxTMoreSubjectLiking;

  @NonNull
  public final TextView mTxTMoreTopics;

  @NonNull
  public final LinearLayout mymLinMoreSubjectLiking;

  @NonNull
  public final NestedScrollView netScrollview;

  @NonNull
  public final LinearLayout specialLin;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout, so a
   * subclass must cast each mapped view into the matching slot. _localFieldCount is handed
   * unchanged to ViewDataBinding, which sizes its storage for observed local fields from it.
   */
  protected FragmentHomeSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner convenientBanner, NiceImageView mImgItemPic, LinearLayout mLinBookSingle,
      LinearLayout mLinClassification, LinearLayout mLinCompleteCopy, LinearLayout mLinJingXuanHead,
      LinearLayout mLinMoreSelectedTopics, LinearLayout mLinMoreSubjectLiking,
      LinearLayout mLinMoreTopics, LinearLayout mLinRanking, RecyclerView mRecyclerViewRmZt,
      RecyclerView mRecyclerZtLike, RecyclerView mRecyclerZtRm,
      RelativeLayout mRelativeLayoutSearch, TextView mTvSearch, TextView mTvZuoAddress,
      TextView mTxTMoreSelectedTopics, TextView mTxTMoreSubjectLiking, TextView mTxTMoreTopics,
      LinearLayout mymLinMoreSubjectLiking, NestedScrollView netScrollview, LinearLayout specialLin,
      SmartRefreshLayout swipeToRefreshLayout, TextView tvBookDesc, TextView tvBookName) {
    // The superclass constructor has to run before any assignment, and each field is final, so
    // each view reference is set once per binding and cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
    this.mImgItemPic = mImgItemPic;
    this.mLinBookSingle = mLinBookSingle;
    this.mLinClassification = mLinClassification;
    this.mLinCompleteCopy = mLinCompleteCopy;
    this.mLinJingXuanHead = mLinJingXuanHead;
    this.mLinMoreSelectedTopics = mLinMoreSelectedTopics;
    this.mLinMoreSubjectLiking = mLinMoreSubjectLiking;
    this.mLinMoreTopics = mLinMoreTopics;
    this.mLinRanking = mLinRanking;
    this.mRecyclerViewRmZt = mRecyclerViewRmZt;
    this.mRecyclerZtLike = mRecyclerZtLike;
    this.mRecyclerZtRm = mRecyclerZtRm;
    this.mRelativeLayoutSearch = mRelativeLayoutSearch;
    this.mTvSearch = mTvSearch;
    this.mTvZuoAddress = mTvZuoAddress;
    this.mTxTMoreSelectedTopics = mTxTMoreSelectedTopics;
    this.mTxTMoreSubjectLiking = mTxTMoreSubjectLiking;
    this.mTxTMoreTopics = mTxTMoreTopics;
    this.mymLinMoreSubjectLiking = mymLinMoreSubjectLiking;
    this.netScrollview = netScrollview;
    this.specialLin = specialLin;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
  }

  /**
   * The simplest attaching form delegates with DataBindingUtil's default component, which stays
   * null unless the app has registered one.
   */
  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_special, adds it to root only when
    // attachToRoot is true, and returns the binding built for that layout id.
    return ViewDataBinding.<FragmentHomeSpecialBinding>inflateInternal(inflater, R.layout.fragment_home_special, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent is given, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false returns the tree unattached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentHomeSpecialBinding>inflateInternal(inflater, R.layout.fragment_home_special, null, false, component);
  }

  public static FragmentHomeSpecialBinding bind(@NonNull View view) {
    // Used for a tree inflated elsewhere, for example one a fragment inflated itself; the default
    // component is supplied before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id on view. The cast narrows
    // its general ViewDataBinding return type to this class.
    return (FragmentHomeSpecialBinding)bind(component, view, R.layout.fragment_home_special);
  }
}

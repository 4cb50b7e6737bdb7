/*
 * Declares thirty typed view fields for the fragment_bookshelf layout and the static factories
 * that create or attach a binding for it. Most fields are plain Android widgets. The exceptions
 * are a NiceImageView from com.example.ydcomment.utils.image and a SmartRefreshLayout from the
 * smartrefresh library. All inflate overloads end in ViewDataBinding.inflateInternal, and both
 * bind overloads end in ViewDataBinding.bind, each with R.layout.fragment_bookshelf, which picks
 * the implementing subclass. The constructor assigns every field exactly once.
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
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public abstract class FragmentBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinBaseTile;

  @NonNull
  public final LinearLayout baseLin;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSigna;

  @NonNull
  public final LinearLayout mCardView;

  @NonNull
  public final ImageView mImgHistory;

  /**
   * The view in the layout must be a NiceImageView, because the implementing constructor casts the
   * mapped object to that class.
   */
  @NonNull
  public final NiceImageView mImgItemPic;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final ImageView mImgWater;

  @NonNull
  public final LinearLayout mLinTitle;

  @NonNull
  public final RecyclerView mRecyclerViewFather;

  @NonNull
  public final RecyclerView mRecyclerViewOnt;

  @NonNull
  public final TextView mTvBookJianJie;

  @NonNull
  public final TextView mTvBookName;

  @NonNull
  public final TextView mTvJinRe;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvSignIntent;

  @NonNull
  public final TextView mTvSigninCount;

  @NonNull
  public final LinearLayout mTvSigninLin;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout netLin;

  @NonNull
  public final LinearLayout netNoChange;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout noWangluo;

  @NonNull
  public final TextView shujiaTitle;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView wangluoImg;

  /**
   * Thirty views arrive by position in the declared field order. Many neighbouring parameters
   * share a type, such as the runs of LinearLayout and TextView, so a misordered call from a
   * subclass compiles but binds the wrong widgets.
   */
  protected FragmentBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, LinearLayout baseLin, ImageView ivSign, LinearLayout llSigna,
      LinearLayout mCardView, ImageView mImgHistory, NiceImageView mImgItemPic, ImageView mImgMore,
      ImageView mImgWater, LinearLayout mLinTitle, RecyclerView mRecyclerViewFather,
      RecyclerView mRecyclerViewOnt, TextView mTvBookJianJie, TextView mTvBookName,
      TextView mTvJinRe, TextView mTvMore, TextView mTvSignIntent, TextView mTvSigninCount,
      LinearLayout mTvSigninLin, TextView mTvTitle, LinearLayout netLin, LinearLayout netNoChange,
      LinearLayout noData, LinearLayout noWangluo, TextView shujiaTitle,
      SmartRefreshLayout swipeToRefreshLayout, LinearLayout titleBar, TextView tvCollectNumber,
      TextView txtTitle, ImageView wangluoImg) {
    // The base class sizes its observable bookkeeping from _localFieldCount, and the
    // implementation passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.baseLin = baseLin;
    this.ivSign = ivSign;
    this.llSigna = llSigna;
    this.mCardView = mCardView;
    this.mImgHistory = mImgHistory;
    this.mImgItemPic = mImgItemPic;
    this.mImgMore = mImgMore;
    this.mImgWater = mImgWater;
    this.mLinTitle = mLinTitle;
    this.mRecyclerViewFather = mRecyclerViewFather;
    this.mRecyclerViewOnt = mRecyclerViewOnt;
    this.mTvBookJianJie = mTvBookJianJie;
    this.mTvBookName = mTvBookName;
    this.mTvJinRe = mTvJinRe;
    this.mTvMore = mTvMore;
    this.mTvSignIntent = mTvSignIntent;
    this.mTvSigninCount = mTvSigninCount;
    this.mTvSigninLin = mTvSigninLin;
    this.mTvTitle = mTvTitle;
    this.netLin = netLin;
    this.netNoChange = netNoChange;
    this.noData = noData;
    this.noWangluo = noWangluo;
    this.shujiaTitle = shujiaTitle;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    this.tvCollectNumber = tvCollectNumber;
    this.txtTitle = txtTitle;
    this.wangluoImg = wangluoImg;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so both
    // paths build the binding through the same code.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id fixes which binding subclass inflateInternal returns. attachToParent follows
    // LayoutInflater rules: with true, the root joins parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no component argument of its own; the default component is filled in before the
    // two-argument form runs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentBookshelfBinding>inflateInternal(inflater, R.layout.fragment_bookshelf, null, false, bindingComponent);
  }

  public static FragmentBookshelfBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from fragment_bookshelf.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookshelfBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view came from fragment_bookshelf, since that layout id selects
    // the binding class built for it.
    return (FragmentBookshelfBinding)bind(bindingComponent, view, R.layout.fragment_bookshelf);
  }
}

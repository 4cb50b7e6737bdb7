/*
 * Holds final references to thirteen views of the fragment_find layout and to the binding of its
 * included title bar, plus static inflate and bind entry points keyed to R.layout.fragment_find.
 * Overloads without a component argument forward with DataBindingUtil's default component; the
 * deprecated ones hand the given component to ViewDataBinding. Because titleBar is a binding
 * rather than a View, the constructor registers it as a contained binding once every field is set.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.lorvelix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mFansViewPage;

  @NonNull
  public final LinearLayout mLinMoreSelectedTopics;

  @NonNull
  public final LinearLayout mLinSearch;

  @NonNull
  public final LinearLayout mLinShuDanTJ;

  @NonNull
  public final RecyclerView mRecyclerViewActivities;

  @NonNull
  public final RecyclerView mRecyclerViewFindBook;

  @NonNull
  public final RecyclerView mRecyclerViewFindRecommend;

  /**
   * An XTabLayout, while mTabLayoutss below is the support-library TabLayout; the two fields hold
   * different widget types.
   */
  @NonNull
  public final XTabLayout mTabLayout;

  @NonNull
  public final TabLayout mTabLayoutss;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTxTMoreSelectedTopics;

  @NonNull
  public final LinearLayout shequLin;

  @NonNull
  public final LinearLayout shukuLin;

  /**
   * A binding object for the included layout, not a View; its root view sits inside this layout's
   * tree.
   */
  @NonNull
  public final BaseHeadTitleBinding titleBar;

  protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mFansViewPage, LinearLayout mLinMoreSelectedTopics, LinearLayout mLinSearch,
      LinearLayout mLinShuDanTJ, RecyclerView mRecyclerViewActivities,
      RecyclerView mRecyclerViewFindBook, RecyclerView mRecyclerViewFindRecommend,
      XTabLayout mTabLayout, TabLayout mTabLayoutss, TextView mTvSearch,
      TextView mTxTMoreSelectedTopics, LinearLayout shequLin, LinearLayout shukuLin,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFansViewPage = mFansViewPage;
    this.mLinMoreSelectedTopics = mLinMoreSelectedTopics;
    this.mLinSearch = mLinSearch;
    this.mLinShuDanTJ = mLinShuDanTJ;
    this.mRecyclerViewActivities = mRecyclerViewActivities;
    this.mRecyclerViewFindBook = mRecyclerViewFindBook;
    this.mRecyclerViewFindRecommend = mRecyclerViewFindRecommend;
    this.mTabLayout = mTabLayout;
    this.mTabLayoutss = mTabLayoutss;
    this.mTvSearch = mTvSearch;
    this.mTxTMoreSelectedTopics = mTxTMoreSelectedTopics;
    this.shequLin = shequLin;
    this.shukuLin = shukuLin;
    this.titleBar = titleBar;
    // Makes this binding the parent of titleBar; the subclass also forwards invalidateAll,
    // hasPendingBindings, setLifecycleOwner and executeBindings to it, so the pair rebinds
    // together.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned on its own, without parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_find tree and casts the library result to this
    // type.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}

/*
 * Typed holder for the views of activity_essence_new_details: twenty-six final view references set
 * once by the protected constructor, plus static factories that inflate that layout or wrap a view
 * already inflated from it. All factories use R.layout.activity_essence_new_details. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.ydcomment.widget.actionBar.TranslucentActionBar;
import com.example.ydcomment.widget.actionBar.TranslucentScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;
import com.lorvelix.utils.MainListView;

public abstract class ActivityEssenceNewDetailsBinding extends ViewDataBinding {
 /**
  * The constructor takes the views in the same order as the fields are declared, so the arguments
  * must line up position by position. imageView2, imageView3 and imgReturn are all ImageView, so a
  * misordered argument would still compile and put the wrong view in the field. actionbar,
  * translucentScrollView and mRecyclerBaseView are custom view classes, so the layout must hold
  * those exact classes for the subclass's casts to succeed.
  */
 public final TranslucentActionBar actionbar;
 public final TextView expandTv1;
 public final View fliView;
 public final ImageView imageView2;
 public final ImageView imageView3;
 public final ImageView imgReturn;
 public final LinearLayout jhLin;
 public final View jhView;
 public final ImageView jiaZhuan;
 public final ImageView mImgBg;
 public final LinearLayout mLinMoreSelectedTopics;
 public final MainListView mRecyclerBaseView;
 public final RecyclerView mRecyclerViewRecommend;
 public final RelativeLayout mRelativeLayout;
 public final TextView mTvEssenceName;
 public final TextView mTvEssenceTj;
 public final TextView mTxTMoreSelectedTopics;
 public final LinearLayout noDatas;
 public final LinearLayout rgMainTab;
 public final SmartRefreshLayout swipeToRefreshLayout;
 public final TranslucentScrollView translucentScrollView;
 public final TextSwitcher tvNotice;
 public final ViewFlipper viewFlipper;
 public final ViewFlipper viewFlippers;
 public final LinearLayout zxLin;
 public final View zxView;

 /**
  * _localFieldCount is the number of observable fields the base class should watch, and the
  * subclass shown passes 0.
  */
 protected ActivityEssenceNewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TranslucentActionBar actionbar, TextView expandTv1, View fliView, ImageView imageView2, ImageView imageView3, ImageView imgReturn, LinearLayout jhLin, View jhView, ImageView jiaZhuan, ImageView mImgBg, LinearLayout mLinMoreSelectedTopics, MainListView mRecyclerBaseView, RecyclerView mRecyclerViewRecommend, RelativeLayout mRelativeLayout, TextView mTvEssenceName, TextView mTvEssenceTj, TextView mTxTMoreSelectedTopics, LinearLayout noDatas, LinearLayout rgMainTab, SmartRefreshLayout swipeToRefreshLayout, TranslucentScrollView translucentScrollView, TextSwitcher tvNotice, ViewFlipper viewFlipper, ViewFlipper viewFlippers, LinearLayout zxLin, View zxView) {
super(_bindingComponent, _root, _localFieldCount);
this.actionbar = actionbar;
this.expandTv1 = expandTv1;
this.fliView = fliView;
this.imageView2 = imageView2;
this.imageView3 = imageView3;
this.imgReturn = imgReturn;
this.jhLin = jhLin;
this.jhView = jhView;
this.jiaZhuan = jiaZhuan;
this.mImgBg = mImgBg;
this.mLinMoreSelectedTopics = mLinMoreSelectedTopics;
this.mRecyclerBaseView = mRecyclerBaseView;
this.mRecyclerViewRecommend = mRecyclerViewRecommend;
this.mRelativeLayout = mRelativeLayout;
this.mTvEssenceName = mTvEssenceName;
this.mTvEssenceTj = mTvEssenceTj;
this.mTxTMoreSelectedTopics = mTxTMoreSelectedTopics;
this.noDatas = noDatas;
this.rgMainTab = rgMainTab;
this.swipeToRefreshLayout = swipeToRefreshLayout;
this.translucentScrollView = translucentScrollView;
this.tvNotice = tvNotice;
this.viewFlipper = viewFlipper;
this.viewFlippers = viewFlippers;
this.zxLin = zxLin;
this.zxView = zxView;
}
  /**
   * Inflates with the default component. When attachToRoot is true the inflated tree is added to
   * root, and otherwise root only supplies layout params.
   */
  public static ActivityEssenceNewDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This deprecated entry point does the actual inflation, and the caller's component goes
   * straight to inflateInternal along with the layout id.
   */
  @Deprecated
  public static ActivityEssenceNewDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEssenceNewDetailsBinding>inflateInternal(inflater, R.layout.activity_essence_new_details, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, the same as passing null and false to
   * inflateInternal.
   */
  public static ActivityEssenceNewDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEssenceNewDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityEssenceNewDetailsBinding>inflateInternal(inflater, R.layout.activity_essence_new_details, null, false, component);
  }
  public static ActivityEssenceNewDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEssenceNewDetailsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_essence_new_details, since that layout
    // id picks the binding class.
    return (ActivityEssenceNewDetailsBinding)bind(component, view, R.layout.activity_essence_new_details);
  }
}

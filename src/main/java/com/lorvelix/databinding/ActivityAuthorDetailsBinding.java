/*
 * Holds typed references to the views of the activity_author_details layout, plus static factories
 * that inflate that layout or attach to a tree already inflated from it. The constructor fills
 * each final field once, from arguments supplied by a subclass, and registers titleBar, a nested
 * binding, as contained in this one. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil's default component and call the deprecated overloads that take one. Those
 * end in inflateInternal or bind with R.layout.activity_author_details.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract: a subclass finds each view in the inflated tree and passes it to the constructor.
 */
public abstract class ActivityAuthorDetailsBinding extends ViewDataBinding {
  public final LinearLayout authorLind;
  public final RelativeLayout dengRel;
  public final TextView dengjiTex;
  /**
   * Declared as a TextView, as is guanzhuImagyh, so only TextView methods apply without a cast.
   */
  public final TextView guanzhuImag;
  public final TextView guanzhuImagyh;
  public final ImageView imgReturn;
  public final LinearLayout jhLin;
  /**
   * Typed as a plain View, as are viewCount and zxView, so widget-specific calls need a cast.
   */
  public final View jhView;
  public final TextView jieTex;
  public final FrameLayout mFrameLayoutData;
  public final ImageView mImgColl;
  /**
   * Typed as NiceImageView from the imported image package, so its own methods are reachable
   * without a cast.
   */
  public final NiceImageView mImgTouXiang;
  public final ImageView mImgVip;
  public final LinearLayout mLinDetailsDaS;
  public final LinearLayout mLinDetailsDaoP;
  public final LinearLayout mLinDetailsTouP;
  public final LinearLayout mLinDetailsTui;
  public final LinearLayout mLinHeadBook;
  public final LinearLayout mLinMoreSelectedTopics;
  /**
   * Three separate RecyclerViews; each needs its own adapter and layout manager before it shows
   * any items.
   */
  public final RecyclerView mRecyclerBaseView;
  public final RecyclerView mRecyclerBaseViewP;
  public final RecyclerView mRecyclerViewRecommend;
  /**
   * Nothing in this class links mSliTabLayout to mViewPager; any pairing of the two must be made
   * by code that uses the binding.
   */
  public final SlidingTabLayout mSliTabLayout;
  public final TextView mTvAuthorDengJi;
  public final TextView mTvAuthorFenSi;
  public final TextView mTvAuthorHuDong;
  public final TextView mTvAuthorName;
  public final TextView mTvExceptionalCount;
  public final TextView mTvGrade;
  public final LinearLayout mTvGradeLin;
  public final TextView mTvMonthlyTickets;
  public final TextView mTvPushTickets;
  public final TextView mTvRecommendeds;
  public final TextView mTvTitle;
  public final TextView mTxTMoreSelectedTopics;
  public final ViewPager mViewPager;
  /**
   * The field name is spelled as it stands; renaming it breaks every caller.
   */
  public final NestedScrollView mestedScrollView;
  public final LinearLayout nameLin;
  public final TextView nameTex;
  /**
   * Both noDataOn and noDatas are LinearLayouts here, whereas ActBillBinding types noDatas as a
   * plain View. Code shared between the two screens can rely only on View methods for that field.
   */
  public final LinearLayout noDataOn;
  public final LinearLayout noDatas;
  public final LinearLayout rgMainTab;
  public final RelativeLayout rlBg;
  /**
   * Refresh container; its listeners and finish calls are made on this reference by callers.
   */
  public final SmartRefreshLayout swipeToRefreshLayout;
  /**
   * Typed BaseHeadTitleNoColorBinding, unlike the BaseHeadTitleBinding in ActBillBinding, so the
   * two titleBar fields cannot be handled by one method without a common supertype.
   */
  public final BaseHeadTitleNoColorBinding titleBar;
  public final TextView tvXiaobai;
  public final TextView tvZuojia;
  public final ImageView userImager;
  public final View viewCount;
  public final LinearLayout zxLin;
  public final View zxView;

  /**
   * Takes 51 views after the three base arguments, bound to fields purely by position. Arguments
   * of the same type can be swapped without a compile error, which would wire the wrong view
   * silently.
   */
  protected ActivityAuthorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout authorLind, RelativeLayout dengRel, TextView dengjiTex, TextView guanzhuImag,
      TextView guanzhuImagyh, ImageView imgReturn, LinearLayout jhLin, View jhView, TextView jieTex,
      FrameLayout mFrameLayoutData, ImageView mImgColl, NiceImageView mImgTouXiang, ImageView mImgVip,
      LinearLayout mLinDetailsDaS, LinearLayout mLinDetailsDaoP, LinearLayout mLinDetailsTouP,
      LinearLayout mLinDetailsTui, LinearLayout mLinHeadBook, LinearLayout mLinMoreSelectedTopics,
      RecyclerView mRecyclerBaseView, RecyclerView mRecyclerBaseViewP, RecyclerView mRecyclerViewRecommend,
      SlidingTabLayout mSliTabLayout, TextView mTvAuthorDengJi, TextView mTvAuthorFenSi,
      TextView mTvAuthorHuDong, TextView mTvAuthorName, TextView mTvExceptionalCount, TextView mTvGrade,
      LinearLayout mTvGradeLin, TextView mTvMonthlyTickets, TextView mTvPushTickets, TextView mTvRecommendeds,
      TextView mTvTitle, TextView mTxTMoreSelectedTopics, ViewPager mViewPager,
      NestedScrollView mestedScrollView, LinearLayout nameLin, TextView nameTex, LinearLayout noDataOn,
      LinearLayout noDatas, LinearLayout rgMainTab, RelativeLayout rlBg, SmartRefreshLayout swipeToRefreshLayout,
      BaseHeadTitleNoColorBinding titleBar, TextView tvXiaobai, TextView tvZuojia, ImageView userImager,
      View viewCount, LinearLayout zxLin, View zxView) {
    // The base class must be set up first, before setContainedBinding below can use it.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLind = authorLind;
    this.dengRel = dengRel;
    this.dengjiTex = dengjiTex;
    this.guanzhuImag = guanzhuImag;
    this.guanzhuImagyh = guanzhuImagyh;
    this.imgReturn = imgReturn;
    this.jhLin = jhLin;
    this.jhView = jhView;
    this.jieTex = jieTex;
    this.mFrameLayoutData = mFrameLayoutData;
    this.mImgColl = mImgColl;
    this.mImgTouXiang = mImgTouXiang;
    this.mImgVip = mImgVip;
    this.mLinDetailsDaS = mLinDetailsDaS;
    this.mLinDetailsDaoP = mLinDetailsDaoP;
    this.mLinDetailsTouP = mLinDetailsTouP;
    this.mLinDetailsTui = mLinDetailsTui;
    this.mLinHeadBook = mLinHeadBook;
    this.mLinMoreSelectedTopics = mLinMoreSelectedTopics;
    this.mRecyclerBaseView = mRecyclerBaseView;
    this.mRecyclerBaseViewP = mRecyclerBaseViewP;
    this.mRecyclerViewRecommend = mRecyclerViewRecommend;
    this.mSliTabLayout = mSliTabLayout;
    this.mTvAuthorDengJi = mTvAuthorDengJi;
    this.mTvAuthorFenSi = mTvAuthorFenSi;
    this.mTvAuthorHuDong = mTvAuthorHuDong;
    this.mTvAuthorName = mTvAuthorName;
    this.mTvExceptionalCount = mTvExceptionalCount;
    this.mTvGrade = mTvGrade;
    this.mTvGradeLin = mTvGradeLin;
    this.mTvMonthlyTickets = mTvMonthlyTickets;
    this.mTvPushTickets = mTvPushTickets;
    this.mTvRecommendeds = mTvRecommendeds;
    this.mTvTitle = mTvTitle;
    this.mTxTMoreSelectedTopics = mTxTMoreSelectedTopics;
    this.mViewPager = mViewPager;
    this.mestedScrollView = mestedScrollView;
    this.nameLin = nameLin;
    this.nameTex = nameTex;
    this.noDataOn = noDataOn;
    this.noDatas = noDatas;
    this.rgMainTab = rgMainTab;
    this.rlBg = rlBg;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.titleBar = titleBar;
    // Runs only after titleBar is assigned, since it reads the field; it records this binding as
    // the child's container.
    setContainedBinding(this.titleBar);
    this.tvXiaobai = tvXiaobai;
    this.tvZuojia = tvZuojia;
    this.userImager = userImager;
    this.viewCount = viewCount;
    this.zxLin = zxLin;
    this.zxView = zxView;
  }

  public static ActivityAuthorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // unattached.
    return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, root, attachToRoot, component);
  }

  public static ActivityAuthorDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityAuthorDetailsBinding>inflateInternal(inflater, R.layout.activity_author_details, null, false, component);
  }

  public static ActivityAuthorDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorDetailsBinding bind(View view, Object component) {
    // The view must be the root of a tree inflated from activity_author_details; the cast narrows
    // the base type returned by bind.
    return (ActivityAuthorDetailsBinding)bind(component, view, R.layout.activity_author_details);
  }
}

/*
 * Holds typed references to the views of the activity_book_details layout, so screen code can use
 * them without looking each one up. The constructor stores each view passed in by a concrete
 * subclass into a public final field. The static inflate and bind methods obtain that subclass
 * through the data binding library by naming R.layout.activity_book_details. The short overloads
 * add the library's default component and delegate to their deprecated counterparts, which do the
 * work. No field is itself a binding, so nothing here is registered as a contained binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.example.ydcomment.widget.ShowButtonLayout;
import com.example.ydcomment.widget.actionBar.TranslucentActionBar;
import com.example.ydcomment.widget.actionBar.TranslucentScrollView;
import com.example.ydcomment.widget.text.TextIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract: instances come only from inflate or bind, which return a concrete subclass chosen by
 * the layout id.
 */
public abstract class ActivityBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinBaseTile;

  /**
   * Custom action bar type from the ydcomment widget package, stored with its own type so its
   * methods can be called without a cast.
   */
  @NonNull
  public final TranslucentActionBar actionbar;

  @NonNull
  public final LinearLayout detailLinsd;

  @NonNull
  public final LinearLayout imageNewLin;

  @NonNull
  public final ImageView imageNewView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivActionbarLeft;

  @NonNull
  public final ImageView ivBookTag;

  /**
   * Declared with its custom rounded image type, as mImgPicBa is, so that class's own methods are
   * reachable directly.
   */
  @NonNull
  public final CustomRoundAngleImageView ivOtherCover;

  @NonNull
  public final RelativeLayout layActionbarRight;

  @NonNull
  public final RelativeLayout layLefts;

  @NonNull
  public final LinearLayout laySroots;

  /**
   * Held only as View, as are vActionbarRight and vStatusbar, so anything beyond View methods
   * needs a cast at the point of use.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOtherBook;

  @NonNull
  public final CustomRoundAngleImageView mImgPicBa;

  @NonNull
  public final ImageView mImgShuJiaPic;

  @NonNull
  public final LinearLayout mLinBaseHeadHome;

  @NonNull
  public final LinearLayout mLinBookDetailsDownload;

  /**
   * Unlike the other mLin fields around it, this one is a RelativeLayout, so LinearLayout-specific
   * calls on it will not compile.
   */
  @NonNull
  public final RelativeLayout mLinCatalog;

  @NonNull
  public final LinearLayout mLinCommentCont;

  @NonNull
  public final LinearLayout mLinDetailsDaS;

  @NonNull
  public final LinearLayout mLinDetailsDaoP;

  @NonNull
  public final LinearLayout mLinDetailsTouP;

  @NonNull
  public final LinearLayout mLinDetailsTui;

  @NonNull
  public final LinearLayout mLinFansDynamic;

  @NonNull
  public final LinearLayout mLinFoot;

  @NonNull
  public final LinearLayout mLinJoinBookshelves;

  @NonNull
  public final LinearLayout mLinLabel;

  @NonNull
  public final LinearLayout mLinRedPackage;

  @NonNull
  public final LinearLayout mLinSimilarRecommend;

  @NonNull
  public final LinearLayout mLinSomeWords;

  @NonNull
  public final LinearLayout mLinStillWatching;

  @NonNull
  public final LinearLayout mLinxiangguan;

  /**
   * Custom image view type from the ydcomment image utilities, kept with that type rather than as
   * ImageView.
   */
  @NonNull
  public final NiceImageView mNiceImageViewPassenger;

  /**
   * This and the three RecyclerView fields after it, plus rvFensi further down, each need a layout
   * manager and an adapter from the caller before they show any items.
   */
  @NonNull
  public final RecyclerView mRecyclerViewComment;

  @NonNull
  public final RecyclerView mRecyclerViewRecommend;

  @NonNull
  public final RecyclerView mRecyclerViewSeen;

  @NonNull
  public final RecyclerView mRecyclerViewxiangguan;

  /**
   * ShowButtonLayout is a custom widget type; how it arranges its children is defined in that
   * class, not here.
   */
  @NonNull
  public final ShowButtonLayout mShowBtnLayout;

  @NonNull
  public final TextView mTvAddFavoBook;

  @NonNull
  public final TextView mTvAuthorObjName;

  @NonNull
  public final TextView mTvBookDetailsStats;

  @NonNull
  public final TextView mTvBookDetailsTitle;

  @NonNull
  public final TextView mTvBookRead;

  @NonNull
  public final TextView mTvChapterName;

  @NonNull
  public final TextView mTvCommentCont;

  @NonNull
  public final TextView mTvEssenceDetails;

  @NonNull
  public final TextView mTvExceptionalCount;

  @NonNull
  public final TextView mTvFontCount;

  @NonNull
  public final TextView mTvMonthlyTickets;

  @NonNull
  public final TextView mTvPushTickets;

  @NonNull
  public final TextView mTvRecommendeds;

  @NonNull
  public final TextView mTvRenqi;

  @NonNull
  public final TextView mTvleibie;

  @NonNull
  public final TextView mTvmTvAuthorObjNum;

  @NonNull
  public final TextView mTvstatus;

  @NonNull
  public final NestedScrollView mestedScrollView;

  @NonNull
  public final TextView muluTex;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView rvFensi;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library; nothing in this class attaches
   * refresh or load listeners, so the screen code must do that.
   */
  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Custom text widget from the ydcomment text package, held with its own type.
   */
  @NonNull
  public final TextIndicatorView textIndicatorView;

  @NonNull
  public final TranslucentScrollView translucentScrollView;

  @NonNull
  public final TextView tvActionbarLeft;

  @NonNull
  public final TextView tvActionbarRight;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOtherJianjie;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final View vActionbarRight;

  @NonNull
  public final View vStatusbar;

  @NonNull
  public final ImageView wangluoImg;

  @NonNull
  public final LinearLayout wangluoRel;

  @NonNull
  public final ImageView zoomView;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. The arguments after it are
   * assigned by position, so a subclass must pass the views in exactly this order. Many share a
   * type: detailLinsd and imageNewLin are both LinearLayout, so swapping them still compiles but
   * leaves each field holding the other view.
   */
  protected ActivityBookDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, TranslucentActionBar actionbar, LinearLayout detailLinsd,
      LinearLayout imageNewLin, ImageView imageNewView, ImageView imageView, ImageView imgBack,
      ImageView imgReturn, ImageView ivActionbarLeft, ImageView ivBookTag,
      CustomRoundAngleImageView ivOtherCover, RelativeLayout layActionbarRight,
      RelativeLayout layLefts, LinearLayout laySroots, View line, LinearLayout llOtherBook,
      CustomRoundAngleImageView mImgPicBa, ImageView mImgShuJiaPic, LinearLayout mLinBaseHeadHome,
      LinearLayout mLinBookDetailsDownload, RelativeLayout mLinCatalog, LinearLayout mLinCommentCont,
      LinearLayout mLinDetailsDaS, LinearLayout mLinDetailsDaoP, LinearLayout mLinDetailsTouP,
      LinearLayout mLinDetailsTui, LinearLayout mLinFansDynamic, LinearLayout mLinFoot,
      LinearLayout mLinJoinBookshelves, LinearLayout mLinLabel, LinearLayout mLinRedPackage,
      LinearLayout mLinSimilarRecommend, LinearLayout mLinSomeWords, LinearLayout mLinStillWatching,
      LinearLayout mLinxiangguan, NiceImageView mNiceImageViewPassenger,
      RecyclerView mRecyclerViewComment, RecyclerView mRecyclerViewRecommend,
      RecyclerView mRecyclerViewSeen, RecyclerView mRecyclerViewxiangguan,
      ShowButtonLayout mShowBtnLayout, TextView mTvAddFavoBook, TextView mTvAuthorObjName,
      TextView mTvBookDetailsStats, TextView mTvBookDetailsTitle, TextView mTvBookRead,
      TextView mTvChapterName, TextView mTvCommentCont, TextView mTvEssenceDetails,
      TextView mTvExceptionalCount, TextView mTvFontCount, TextView mTvMonthlyTickets,
      TextView mTvPushTickets, TextView mTvRecommendeds, TextView mTvRenqi, TextView mTvleibie,
      TextView mTvmTvAuthorObjNum, TextView mTvstatus, NestedScrollView mestedScrollView,
      TextView muluTex, LinearLayout noData, RecyclerView rvFensi,
      SmartRefreshLayout swipeToRefreshLayout, TextIndicatorView textIndicatorView,
      TranslucentScrollView translucentScrollView, TextView tvActionbarLeft,
      TextView tvActionbarRight, TextView tvFollow, TextView tvOtherJianjie, TextView tvOtherTitle,
      TextView tvTime, TextView tvTitles, View vActionbarRight, View vStatusbar, ImageView wangluoImg,
      LinearLayout wangluoRel, ImageView zoomView) {
    // The superclass records the component and root first; every field is final, so each is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.actionbar = actionbar;
    this.detailLinsd = detailLinsd;
    this.imageNewLin = imageNewLin;
    this.imageNewView = imageNewView;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgReturn = imgReturn;
    this.ivActionbarLeft = ivActionbarLeft;
    this.ivBookTag = ivBookTag;
    this.ivOtherCover = ivOtherCover;
    this.layActionbarRight = layActionbarRight;
    this.layLefts = layLefts;
    this.laySroots = laySroots;
    this.line = line;
    this.llOtherBook = llOtherBook;
    this.mImgPicBa = mImgPicBa;
    this.mImgShuJiaPic = mImgShuJiaPic;
    this.mLinBaseHeadHome = mLinBaseHeadHome;
    this.mLinBookDetailsDownload = mLinBookDetailsDownload;
    this.mLinCatalog = mLinCatalog;
    this.mLinCommentCont = mLinCommentCont;
    this.mLinDetailsDaS = mLinDetailsDaS;
    this.mLinDetailsDaoP = mLinDetailsDaoP;
    this.mLinDetailsTouP = mLinDetailsTouP;
    this.mLinDetailsTui = mLinDetailsTui;
    this.mLinFansDynamic = mLinFansDynamic;
    this.mLinFoot = mLinFoot;
    this.mLinJoinBookshelves = mLinJoinBookshelves;
    this.mLinLabel = mLinLabel;
    this.mLinRedPackage = mLinRedPackage;
    this.mLinSimilarRecommend = mLinSimilarRecommend;
    this.mLinSomeWords = mLinSomeWords;
    this.mLinStillWatching = mLinStillWatching;
    this.mLinxiangguan = mLinxiangguan;
    this.mNiceImageViewPassenger = mNiceImageViewPassenger;
    this.mRecyclerViewComment = mRecyclerViewComment;
    this.mRecyclerViewRecommend = mRecyclerViewRecommend;
    this.mRecyclerViewSeen = mRecyclerViewSeen;
    this.mRecyclerViewxiangguan = mRecyclerViewxiangguan;
    this.mShowBtnLayout = mShowBtnLayout;
    this.mTvAddFavoBook = mTvAddFavoBook;
    this.mTvAuthorObjName = mTvAuthorObjName;
    this.mTvBookDetailsStats = mTvBookDetailsStats;
    this.mTvBookDetailsTitle = mTvBookDetailsTitle;
    this.mTvBookRead = mTvBookRead;
    this.mTvChapterName = mTvChapterName;
    this.mTvCommentCont = mTvCommentCont;
    this.mTvEssenceDetails = mTvEssenceDetails;
    this.mTvExceptionalCount = mTvExceptionalCount;
    this.mTvFontCount = mTvFontCount;
    this.mTvMonthlyTickets = mTvMonthlyTickets;
    this.mTvPushTickets = mTvPushTickets;
    this.mTvRecommendeds = mTvRecommendeds;
    this.mTvRenqi = mTvRenqi;
    this.mTvleibie = mTvleibie;
    this.mTvmTvAuthorObjNum = mTvmTvAuthorObjNum;
    this.mTvstatus = mTvstatus;
    this.mestedScrollView = mestedScrollView;
    this.muluTex = muluTex;
    this.noData = noData;
    this.rvFensi = rvFensi;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.textIndicatorView = textIndicatorView;
    this.translucentScrollView = translucentScrollView;
    this.tvActionbarLeft = tvActionbarLeft;
    this.tvActionbarRight = tvActionbarRight;
    this.tvFollow = tvFollow;
    this.tvOtherJianjie = tvOtherJianjie;
    this.tvOtherTitle = tvOtherTitle;
    this.tvTime = tvTime;
    this.tvTitles = tvTitles;
    this.vActionbarRight = vActionbarRight;
    this.vStatusbar = vStatusbar;
    this.wangluoImg = wangluoImg;
    this.wangluoRel = wangluoRel;
    this.zoomView = zoomView;
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. With attachToRoot true the tree is added to root; with
    // false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_book_details and returns the binding the library ties to that layout id.
    return ViewDataBinding.<ActivityBookDetailsBinding>inflateInternal(inflater, R.layout.activity_book_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: the layout is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent and no
    // parent-derived layout parameters; the caller must add it to a window or view group.
    return ViewDataBinding.<ActivityBookDetailsBinding>inflateInternal(inflater, R.layout.activity_book_details, null, false, component);
  }

  public static ActivityBookDetailsBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_book_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id decides which binding type the library returns for
    // this view.
    return (ActivityBookDetailsBinding)bind(component, view, R.layout.activity_book_details);
  }
}

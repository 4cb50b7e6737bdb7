/*
 * Gives typed, final access to the views of the fragment_home_original layout, plus the static
 * entry points that create a binding for it. The inflate overloads inflate that layout resource
 * through ViewDataBinding.inflateInternal, while the bind overloads look up a binding for a view
 * tree that already exists. Both paths end in a concrete subclass whose constructor passes each
 * located view to the protected constructor here. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Every
 * field is final, so once a binding is constructed its view references never change.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.ydcomment.utils.image.NiceImageView;
import com.example.ydcomment.widget.ShowButtonLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract, so callers get instances only through inflate or bind. The concrete subclass supplies
 * the view lookup and the binding lifecycle methods, and each public field below refers to one
 * view of the layout.
 */
public abstract class FragmentHomeOriginalBinding extends ViewDataBinding {

  @NonNull
  public final TextView bookNamese;
  @NonNull
  public final TextView bookNeironge;
  @NonNull
  public final ConvenientBanner convenientBanner;
  @NonNull
  public final LinearLayout huorehuan;
  @NonNull
  public final LinearLayout jingxuanLins;
  @NonNull
  public final LinearLayout lianzaiLin;
  @NonNull
  public final TextView lianzaiTex;
  /**
   * The subclass fills this field from slot 0 of its bindings array, the one slot missing from its
   * id table. It is also the only view whose tag the subclass clears after the lookup.
   */
  @NonNull
  public final FrameLayout mFrameLayout;
  @NonNull
  public final ImageView mImgItemPic;
  @NonNull
  public final NiceImageView mImgItemPicbe;
  @NonNull
  public final ImageView mImgItemPichr;
  @NonNull
  public final LinearLayout mLinBaseHeadHome;
  @NonNull
  public final LinearLayout mLinBookSingle;
  @NonNull
  public final LinearLayout mLinClassification;
  @NonNull
  public final LinearLayout mLinCompleteCopy;
  @NonNull
  public final LinearLayout mLinFenlei;
  @NonNull
  public final LinearLayout mLinItemHotSeries;
  @NonNull
  public final LinearLayout mLinJingXuanHead;
  @NonNull
  public final LinearLayout mLinJingXuanHeadhr;
  @NonNull
  public final LinearLayout mLinMoreLike;
  @NonNull
  public final LinearLayout mLinMoreMasterpiece;
  @NonNull
  public final LinearLayout mLinMoreSerialization;
  @NonNull
  public final LinearLayout mLinMoreShelf;
  @NonNull
  public final LinearLayout mLinMoreWarehousing;
  @NonNull
  public final LinearLayout mLinMoreWorks;
  @NonNull
  public final LinearLayout mLinRanking;
  @NonNull
  public final LinearLayout mLinjingping;
  @NonNull
  public final LinearLayout mLinwan;
  @NonNull
  public final RecyclerView mRecyclerMasterpiece;
  @NonNull
  public final RecyclerView mRecyclerNewArrival;
  @NonNull
  public final RecyclerView mRecyclerNewKu;
  @NonNull
  public final RecyclerView mRecyclerQLi;
  @NonNull
  public final RecyclerView mRecyclerViewHuoRe;
  @NonNull
  public final RecyclerView mRecyclerViewLike;
  @NonNull
  public final RecyclerView mRecyclerwan;
  @NonNull
  public final RelativeLayout mRelativeLayoutSearch;
  @NonNull
  public final ShowButtonLayout mShowBtnLayout;
  @NonNull
  public final TextView mTvSearch;
  @NonNull
  public final TextView mTvSortName;
  @NonNull
  public final TextView mTvSortNamehr;
  @NonNull
  public final TextView mTvZuoAddress;
  @NonNull
  public final TextView mTvZuoAddresshr;
  @NonNull
  public final TextView mTvZuoName;
  @NonNull
  public final TextView mTvZuoNamehr;
  @NonNull
  public final TextView mTxTMoreLike;
  @NonNull
  public final TextView mTxTMoreMasterpiece;
  @NonNull
  public final TextView mTxTMoreSerialization;
  @NonNull
  public final TextView mTxTMoreShelf;
  @NonNull
  public final TextView mTxTMoreWarehousing;
  @NonNull
  public final TextView mTxTMoreWorks;
  @NonNull
  public final TextView mTxTwan;
  @NonNull
  public final NestedScrollView mestedScrollView;
  @NonNull
  public final LinearLayout mymLinMoreLike;
  @NonNull
  public final LinearLayout mymLinMoreShelf;
  @NonNull
  public final LinearLayout qianlihuan;
  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;
  @NonNull
  public final ImageView timeinsd;
  @NonNull
  public final TextView tvBookDesc;
  @NonNull
  public final TextView tvBookDeschr;
  @NonNull
  public final TextView tvBookName;
  @NonNull
  public final TextView tvBookNamehr;
  @NonNull
  public final TextView wanTexe;
  @NonNull
  public final LinearLayout wanbenLin;
  @NonNull
  public final LinearLayout wanbenmore;
  @NonNull
  public final LinearLayout xuanhuanLin;
  @NonNull
  public final TextView xuanhuanTex;
  @NonNull
  public final LinearLayout zuijinmore;
  @NonNull
  public final LinearLayout zuixinmore;
  @NonNull
  public final LinearLayout zuixinruLin;

  /**
   * Arguments are matched by position, so the subclass must pass its casts in exactly this order.
   * Swapping two arguments of the same view type would still compile and would bind the wrong
   * view. For example, the subclass passes bindings[40] first and bindings[41] second, so they
   * land in bookNamese and bookNeironge.
   */
  protected FragmentHomeOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookNamese, TextView bookNeironge,
      ConvenientBanner convenientBanner, LinearLayout huorehuan, LinearLayout jingxuanLins,
      LinearLayout lianzaiLin, TextView lianzaiTex, FrameLayout mFrameLayout, ImageView mImgItemPic,
      NiceImageView mImgItemPicbe, ImageView mImgItemPichr, LinearLayout mLinBaseHeadHome,
      LinearLayout mLinBookSingle, LinearLayout mLinClassification, LinearLayout mLinCompleteCopy,
      LinearLayout mLinFenlei, LinearLayout mLinItemHotSeries, LinearLayout mLinJingXuanHead,
      LinearLayout mLinJingXuanHeadhr, LinearLayout mLinMoreLike,
      LinearLayout mLinMoreMasterpiece, LinearLayout mLinMoreSerialization,
      LinearLayout mLinMoreShelf, LinearLayout mLinMoreWarehousing, LinearLayout mLinMoreWorks,
      LinearLayout mLinRanking, LinearLayout mLinjingping, LinearLayout mLinwan,
      RecyclerView mRecyclerMasterpiece, RecyclerView mRecyclerNewArrival,
      RecyclerView mRecyclerNewKu, RecyclerView mRecyclerQLi, RecyclerView mRecyclerViewHuoRe,
      RecyclerView mRecyclerViewLike, RecyclerView mRecyclerwan,
      RelativeLayout mRelativeLayoutSearch, ShowButtonLayout mShowBtnLayout, TextView mTvSearch,
      TextView mTvSortName, TextView mTvSortNamehr, TextView mTvZuoAddress,
      TextView mTvZuoAddresshr, TextView mTvZuoName, TextView mTvZuoNamehr, TextView mTxTMoreLike,
      TextView mTxTMoreMasterpiece, TextView mTxTMoreSerialization, TextView mTxTMoreShelf,
      TextView mTxTMoreWarehousing, TextView mTxTMoreWorks, TextView mTxTwan,
      NestedScrollView mestedScrollView, LinearLayout mymLinMoreLike,
      LinearLayout mymLinMoreShelf, LinearLayout qianlihuan,
      SmartRefreshLayout swipeToRefreshLayout, ImageView timeinsd, TextView tvBookDesc,
      TextView tvBookDeschr, TextView tvBookName, TextView tvBookNamehr, TextView wanTexe,
      LinearLayout wanbenLin, LinearLayout wanbenmore, LinearLayout xuanhuanLin,
      TextView xuanhuanTex, LinearLayout zuijinmore, LinearLayout zuixinmore,
      LinearLayout zuixinruLin) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding
    // before any field is set. The subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference it is given; nothing here looks up or checks a
    // view, so the caller must supply every view.
    this.bookNamese = bookNamese;
    this.bookNeironge = bookNeironge;
    this.convenientBanner = convenientBanner;
    this.huorehuan = huorehuan;
    this.jingxuanLins = jingxuanLins;
    this.lianzaiLin = lianzaiLin;
    this.lianzaiTex = lianzaiTex;
    this.mFrameLayout = mFrameLayout;
    this.mImgItemPic = mImgItemPic;
    this.mImgItemPicbe = mImgItemPicbe;
    this.mImgItemPichr = mImgItemPichr;
    this.mLinBaseHeadHome = mLinBaseHeadHome;
    this.mLinBookSingle = mLinBookSingle;
    this.mLinClassification = mLinClassification;
    this.mLinCompleteCopy = mLinCompleteCopy;
    this.mLinFenlei = mLinFenlei;
    this.mLinItemHotSeries = mLinItemHotSeries;
    this.mLinJingXuanHead = mLinJingXuanHead;
    this.mLinJingXuanHeadhr = mLinJingXuanHeadhr;
    this.mLinMoreLike = mLinMoreLike;
    this.mLinMoreMasterpiece = mLinMoreMasterpiece;
    this.mLinMoreSerialization = mLinMoreSerialization;
    this.mLinMoreShelf = mLinMoreShelf;
    this.mLinMoreWarehousing = mLinMoreWarehousing;
    this.mLinMoreWorks = mLinMoreWorks;
    this.mLinRanking = mLinRanking;
    this.mLinjingping = mLinjingping;
    this.mLinwan = mLinwan;
    this.mRecyclerMasterpiece = mRecyclerMasterpiece;
    this.mRecyclerNewArrival = mRecyclerNewArrival;
    this.mRecyclerNewKu = mRecyclerNewKu;
    this.mRecyclerQLi = mRecyclerQLi;
    this.mRecyclerViewHuoRe = mRecyclerViewHuoRe;
    this.mRecyclerViewLike = mRecyclerViewLike;
    this.mRecyclerwan = mRecyclerwan;
    this.mRelativeLayoutSearch = mRelativeLayoutSearch;
    this.mShowBtnLayout = mShowBtnLayout;
    this.mTvSearch = mTvSearch;
    this.mTvSortName = mTvSortName;
    this.mTvSortNamehr = mTvSortNamehr;
    this.mTvZuoAddress = mTvZuoAddress;
    this.mTvZuoAddresshr = mTvZuoAddresshr;
    this.mTvZuoName = mTvZuoName;
    this.mTvZuoNamehr = mTvZuoNamehr;
    this.mTxTMoreLike = mTxTMoreLike;
    this.mTxTMoreMasterpiece = mTxTMoreMasterpiece;
    this.mTxTMoreSerialization = mTxTMoreSerialization;
    this.mTxTMoreShelf = mTxTMoreShelf;
    this.mTxTMoreWarehousing = mTxTMoreWarehousing;
    this.mTxTMoreWorks = mTxTMoreWorks;
    this.mTxTwan = mTxTwan;
    this.mestedScrollView = mestedScrollView;
    this.mymLinMoreLike = mymLinMoreLike;
    this.mymLinMoreShelf = mymLinMoreShelf;
    this.qianlihuan = qianlihuan;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.timeinsd = timeinsd;
    this.tvBookDesc = tvBookDesc;
    this.tvBookDeschr = tvBookDeschr;
    this.tvBookName = tvBookName;
    this.tvBookNamehr = tvBookNamehr;
    this.wanTexe = wanTexe;
    this.wanbenLin = wanbenLin;
    this.wanbenmore = wanbenmore;
    this.xuanhuanLin = xuanhuanLin;
    this.xuanhuanTex = xuanhuanTex;
    this.zuijinmore = zuijinmore;
    this.zuixinmore = zuixinmore;
    this.zuixinruLin = zuixinruLin;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is true, the new tree is
   * added to root. When it is false, root only supplies layout parameters, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomeOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet this is the overload that actually inflates, and the non-deprecated
   * three-argument overload forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned without a cast.
    // The layout id ties this binding type to that single layout resource.
    return ViewDataBinding.<FragmentHomeOriginalBinding>inflateInternal(inflater, R.layout.fragment_home_original, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by forwarding to the component overload below. That overload passes
   * a null root and false, so the new tree stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentHomeOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentHomeOriginalBinding>inflateInternal(inflater, R.layout.fragment_home_original, null, false, component);
  }

  /**
   * Finds a binding for an existing view tree instead of inflating a new one, using the default
   * component.
   */
  public static FragmentHomeOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOriginalBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so the cast narrows it.
    // That bind resolves the concrete binding from the layout id passed here.
    return (FragmentHomeOriginalBinding)bind(component, view, R.layout.fragment_home_original);
  }
}

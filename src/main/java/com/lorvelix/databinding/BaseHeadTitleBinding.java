/*
 * Typed holder for the ten views of the base_head_title layout, built from LinearLayouts,
 * ImageViews and TextViews, with mLinBaseHead exposed as a field alongside the rest. The protected
 * constructor stores the views a concrete subclass maps. The static inflate overloads create the
 * layout and binding together, and the bind overloads wrap a tree already inflated from
 * base_head_title; each shorter overload adds DataBindingUtil's default component.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class BaseHeadTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinBaseTile;

  @NonNull
  public final LinearLayout baseLin;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final ImageView mImgWater;

  /**
   * BaseHeadTitleBindingImpl passes the root view, slot 0, here, so this field is the layout's
   * top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout mLinBaseHead;

  @NonNull
  public final LinearLayout mLinTitle;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView txtTitle;

  protected BaseHeadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, LinearLayout baseLin, ImageView imgReturn, ImageView mImgMore,
      ImageView mImgWater, LinearLayout mLinBaseHead, LinearLayout mLinTitle, TextView mTvMore,
      TextView mTvTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.baseLin = baseLin;
    this.imgReturn = imgReturn;
    this.mImgMore = mImgMore;
    this.mImgWater = mImgWater;
    this.mLinBaseHead = mLinBaseHead;
    this.mLinTitle = mLinTitle;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BaseHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the header is added to that parent; the binding
    // is returned either way.
    return ViewDataBinding.<BaseHeadTitleBinding>inflateInternal(inflater, R.layout.base_head_title, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header comes back detached and without parent layout parameters.
    return ViewDataBinding.<BaseHeadTitleBinding>inflateInternal(inflater, R.layout.base_head_title, null, false, component);
  }

  public static BaseHeadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from base_head_title; the general binding that bind returns is cast to
    // this type.
    return (BaseHeadTitleBinding)bind(component, view, R.layout.base_head_title);
  }
}

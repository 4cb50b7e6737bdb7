/*
 * Typed holder for the ten views of the base_head_title_no_color layout, with the same field names
 * and types as BaseHeadTitleBinding. It is a separate class, since it extends ViewDataBinding
 * directly rather than that binding. The protected constructor stores the views a concrete
 * subclass supplies. The inflate overloads create the layout and binding, the bind overloads wrap
 * an existing tree from this layout, and each shorter overload adds DataBindingUtil's default
 * component.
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

public abstract class BaseHeadTitleNoColorBinding extends ViewDataBinding {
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

  protected BaseHeadTitleNoColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, LinearLayout baseLin, ImageView imgReturn, ImageView mImgMore,
      ImageView mImgWater, LinearLayout mLinBaseHead, LinearLayout mLinTitle, TextView mTvMore,
      TextView mTvTitle, TextView txtTitle) {
    // The view fields are final and set only here, after the base class has recorded the component
    // and root.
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
  public static BaseHeadTitleNoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadTitleNoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_head_title_no_color, not base_head_title, so the two bindings cannot be
    // swapped for one another even though their fields match.
    return ViewDataBinding.<BaseHeadTitleNoColorBinding>inflateInternal(inflater, R.layout.base_head_title_no_color, root, attachToRoot, component);
  }

  @NonNull
  public static BaseHeadTitleNoColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHeadTitleNoColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached header; the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<BaseHeadTitleNoColorBinding>inflateInternal(inflater, R.layout.base_head_title_no_color, null, false, component);
  }

  public static BaseHeadTitleNoColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHeadTitleNoColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout whose binding is not of this
    // type.
    return (BaseHeadTitleNoColorBinding)bind(component, view, R.layout.base_head_title_no_color);
  }
}

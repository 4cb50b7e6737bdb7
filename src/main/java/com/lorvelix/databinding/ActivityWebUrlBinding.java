/*
 * Typed holder for the twelve id-bearing views of the activity_web_url layout, among them a
 * MyWebView, a ProgressBar and title-bar views. The abstract class stores the views a concrete
 * subclass hands to its constructor and offers static entry points: the inflate overloads create
 * the layout and its binding together, and the bind overloads attach a binding to a tree already
 * inflated from this layout. Each shorter overload fills in DataBindingUtil's default component
 * and delegates to the fuller one.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.activity.web.MyWebView;

public abstract class ActivityWebUrlBinding extends ViewDataBinding {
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
  public final LinearLayout mLinTitle;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final MyWebView mWebPayment;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView txtTitle;

  protected ActivityWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, LinearLayout baseLin, ImageView imgReturn, ImageView mImgMore,
      ImageView mImgWater, LinearLayout mLinTitle, TextView mTvMore, TextView mTvTitle,
      MyWebView mWebPayment, ProgressBar progressBar1, LinearLayout titleBar, TextView txtTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the view fields are final
    // and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.baseLin = baseLin;
    this.imgReturn = imgReturn;
    this.mImgMore = mImgMore;
    this.mImgWater = mImgWater;
    this.mLinTitle = mLinTitle;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.mWebPayment = mWebPayment;
    this.progressBar1 = progressBar1;
    this.titleBar = titleBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the new root; with
    // root null none are applied.
    return ViewDataBinding.<ActivityWebUrlBinding>inflateInternal(inflater, R.layout.activity_web_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller must
    // add it to a container itself.
    return ViewDataBinding.<ActivityWebUrlBinding>inflateInternal(inflater, R.layout.activity_web_url, null, false, component);
  }

  public static ActivityWebUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_web_url; the general binding that
    // the base bind returns is cast to this type.
    return (ActivityWebUrlBinding)bind(component, view, R.layout.activity_web_url);
  }
}

/*
 * Typed handle to the activity_page_turning_read layout. It exposes six views by field: a frame, a
 * row, a relative container, an image, a text view and a recycler list. Its static factories
 * inflate the layout or attach to a root that is already inflated. Each route ends in
 * ViewDataBinding, which builds the concrete subclass and passes the views in through the
 * protected constructor. No child binding is registered here.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityPageTurningReadBinding extends ViewDataBinding {
  @NonNull
  public final TextView fanyeTexs;

  @NonNull
  public final ImageView mImgFin;

  @NonNull
  public final RecyclerView mRecyclerViewPage;

  @NonNull
  public final RelativeLayout pageRel;

  @NonNull
  public final LinearLayout pageTurnLin;

  @NonNull
  public final FrameLayout turnFrame;

  protected ActivityPageTurningReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fanyeTexs, ImageView mImgFin, RecyclerView mRecyclerViewPage,
      RelativeLayout pageRel, LinearLayout pageTurnLin, FrameLayout turnFrame) {
    // The local field count tells the parent how many observed fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fanyeTexs = fanyeTexs;
    this.mImgFin = mImgFin;
    this.mRecyclerViewPage = mRecyclerViewPage;
    this.pageRel = pageRel;
    this.pageTurnLin = pageTurnLin;
    this.turnFrame = turnFrame;
  }

  @NonNull
  public static ActivityPageTurningReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageTurningReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view itself.
    return ViewDataBinding.<ActivityPageTurningReadBinding>inflateInternal(inflater, R.layout.activity_page_turning_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPageTurningReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageTurningReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned tree.
    return ViewDataBinding.<ActivityPageTurningReadBinding>inflateInternal(inflater, R.layout.activity_page_turning_read, null, false, component);
  }

  public static ActivityPageTurningReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageTurningReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_page_turning_read; the library's result is cast to
    // this type.
    return (ActivityPageTurningReadBinding)bind(component, view, R.layout.activity_page_turning_read);
  }
}

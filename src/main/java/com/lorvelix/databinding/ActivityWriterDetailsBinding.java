/*
 * Typed holder for the twelve id-bearing views of the activity_writer_details layout, including a
 * SlidingTabLayout, a ViewPager and a CustomRoundAngleImageView. A concrete subclass maps the
 * views and passes them to the protected constructor, which stores each in a public final field.
 * The static inflate overloads create the layout and the binding together, while the bind
 * overloads wrap a tree already inflated from the same layout. Each shorter overload supplies
 * DataBindingUtil's default component and calls the longer one.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public abstract class ActivityWriterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final CustomRoundAngleImageView ivFengmian;

  @NonNull
  public final SlidingTabLayout mSlidingTabLayout;

  @NonNull
  public final TextView mTvWriterDetailsName;

  @NonNull
  public final TextView mTvWriterDetailsTitle;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final ImageView searchImag;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final ImageView zoomView;

  protected ActivityWriterDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView imgReturn,
      CustomRoundAngleImageView ivFengmian, SlidingTabLayout mSlidingTabLayout,
      TextView mTvWriterDetailsName, TextView mTvWriterDetailsTitle, ViewPager mViewPager,
      RelativeLayout rlCenter, ImageView searchImag, TextView tvFan, TextView tvPost,
      ImageView zoomView) {
    // The base constructor receives the component and root first, so the view fields are set only
    // after it returns; the count of 0 passed by the subclass means no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgReturn = imgReturn;
    this.ivFengmian = ivFengmian;
    this.mSlidingTabLayout = mSlidingTabLayout;
    this.mTvWriterDetailsName = mTvWriterDetailsName;
    this.mTvWriterDetailsTitle = mTvWriterDetailsTitle;
    this.mViewPager = mViewPager;
    this.rlCenter = rlCenter;
    this.searchImag = searchImag;
    this.tvFan = tvFan;
    this.tvPost = tvPost;
    this.zoomView = zoomView;
  }

  @NonNull
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default has been set, and inflation
    // still works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriterDetailsBinding>inflateInternal(inflater, R.layout.activity_writer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller gets a detached root to add to
    // a container.
    return ViewDataBinding.<ActivityWriterDetailsBinding>inflateInternal(inflater, R.layout.activity_writer_details, null, false, component);
  }

  public static ActivityWriterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_writer_details fits here; the general binding the base
    // bind returns is cast to this type.
    return (ActivityWriterDetailsBinding)bind(component, view, R.layout.activity_writer_details);
  }
}

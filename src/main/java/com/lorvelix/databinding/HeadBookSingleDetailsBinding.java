/*
 * Typed handle for the head_book_single_details layout, with eleven public views: an ImageView, a
 * LinearLayout, a NiceImageView and eight TextViews. It also holds static factories. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * deprecated twins, which call inflateInternal or bind with R.layout.head_book_single_details.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

/**
 * Holds the views of layout head_book_single_details. Every field is set once, in the constructor.
 */
public abstract class HeadBookSingleDetailsBinding extends ViewDataBinding {
  public final ImageView ivLevel;
  public final LinearLayout mLinSingleComment;
  /**
   * NiceImageView comes from the com.example.ydcomment utilities package, not the Android
   * framework.
   */
  public final NiceImageView mNiceImageViewPic;
  public final TextView mTvBookName;
  public final TextView mTvBookNumber;
  public final TextView mTvBookSingleCommentCount;
  public final TextView mTvBookSingleContent;
  public final TextView mTvBookSingleFollow;
  public final TextView mTvBookSingleFollowCount;
  public final TextView mTvBookSingleTime;
  public final TextView mTvBookSingleTitle;

  /**
   * The views arrive in this parameter order, which is alphabetical by field name rather than slot
   * order; the subclass reorders the bindings slots to match.
   */
  protected HeadBookSingleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel,
      LinearLayout mLinSingleComment,
      NiceImageView mNiceImageViewPic,
      TextView mTvBookName,
      TextView mTvBookNumber,
      TextView mTvBookSingleCommentCount,
      TextView mTvBookSingleContent,
      TextView mTvBookSingleFollow,
      TextView mTvBookSingleFollowCount,
      TextView mTvBookSingleTime,
      TextView mTvBookSingleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.mLinSingleComment = mLinSingleComment;
    this.mNiceImageViewPic = mNiceImageViewPic;
    this.mTvBookName = mTvBookName;
    this.mTvBookNumber = mTvBookNumber;
    this.mTvBookSingleCommentCount = mTvBookSingleCommentCount;
    this.mTvBookSingleContent = mTvBookSingleContent;
    this.mTvBookSingleFollow = mTvBookSingleFollow;
    this.mTvBookSingleFollowCount = mTvBookSingleFollowCount;
    this.mTvBookSingleTime = mTvBookSingleTime;
    this.mTvBookSingleTitle = mTvBookSingleTitle;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters; when true the inflated views
   * are added to it.
   */
  public static HeadBookSingleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object and hand it to inflateInternal
   * unchanged.
   */
  @Deprecated
  public static HeadBookSingleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<HeadBookSingleDetailsBinding>inflateInternal(inflater, R.layout.head_book_single_details, root, attachToRoot, component);
  }

  /**
   * With a null parent, the root view takes no layout parameters from a parent.
   */
  public static HeadBookSingleDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadBookSingleDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HeadBookSingleDetailsBinding>inflateInternal(inflater, R.layout.head_book_single_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  public static HeadBookSingleDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadBookSingleDetailsBinding bind(View view, Object component) {
    return (HeadBookSingleDetailsBinding)bind(component, view, R.layout.head_book_single_details);
  }
}

/*
 * Typed handle to the activity_personal_information layout. It exposes the profile rows and their
 * value text views, an image view, the included header binding, and a group of views around a
 * WheelView with two text buttons. The static factories inflate the layout or attach to an
 * existing root. Every path ends in ViewDataBinding, which creates the concrete subclass and
 * passes the sixteen views and bindings in through the protected constructor, in the parameter
 * order shown.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinHeadPortrait;

  @NonNull
  public final LinearLayout mLinModifyNickName;

  @NonNull
  public final LinearLayout mLinPersonalMailbox;

  @NonNull
  public final LinearLayout mLinReplacementPhone;

  @NonNull
  public final NiceImageView mNiceImageViewPersonal;

  @NonNull
  public final TextView mTvNickname;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvTaskBindEmail;

  @NonNull
  public final TextView mTvTheSex;

  @NonNull
  public final TextView queDingStr;

  @NonNull
  public final TextView quxiaoRel;

  @NonNull
  public final LinearLayout sexFlin;

  @NonNull
  public final LinearLayout sexLin;

  @NonNull
  public final BaseHeadTitleBinding titleBar;

  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final RelativeLayout xuanZheRel;

  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLinHeadPortrait, LinearLayout mLinModifyNickName,
      LinearLayout mLinPersonalMailbox, LinearLayout mLinReplacementPhone,
      NiceImageView mNiceImageViewPersonal, TextView mTvNickname, TextView mTvPhone,
      TextView mTvTaskBindEmail, TextView mTvTheSex, TextView queDingStr, TextView quxiaoRel,
      LinearLayout sexFlin, LinearLayout sexLin, BaseHeadTitleBinding titleBar,
      WheelView wheelview, RelativeLayout xuanZheRel) {
    // Parameters follow field name order, not screen order, so the subclass must match each view
    // to its parameter by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinHeadPortrait = mLinHeadPortrait;
    this.mLinModifyNickName = mLinModifyNickName;
    this.mLinPersonalMailbox = mLinPersonalMailbox;
    this.mLinReplacementPhone = mLinReplacementPhone;
    this.mNiceImageViewPersonal = mNiceImageViewPersonal;
    this.mTvNickname = mTvNickname;
    this.mTvPhone = mTvPhone;
    this.mTvTaskBindEmail = mTvTaskBindEmail;
    this.mTvTheSex = mTvTheSex;
    this.queDingStr = queDingStr;
    this.quxiaoRel = quxiaoRel;
    this.sexFlin = sexFlin;
    this.sexLin = sexLin;
    this.titleBar = titleBar;
    // Registers the header as a child binding right after its field is set, since it reads that
    // field.
    setContainedBinding(this.titleBar);
    this.wheelview = wheelview;
    this.xuanZheRel = xuanZheRel;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned tree.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_personal_information; the library's result is cast to
    // this type.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}

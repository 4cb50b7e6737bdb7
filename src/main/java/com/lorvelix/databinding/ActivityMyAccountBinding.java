/*
 * Exposes every id-bearing view of the activity_my_account layout as a public final field. These
 * include a header with return and title views, several image and text views, and a set of
 * LinearLayout and RelativeLayout containers. No variables or included bindings are declared, so
 * the binding only serves view lookup. Callers create it in one of two ways: by inflating the
 * layout with an inflate overload, or by wrapping an inflated root with bind. Both routes reach
 * ViewDataBinding with the same layout id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  /**
   * Holds the view with id Lin_BaseTile. Underscores in ids are dropped from field names, as
   * img_Return becomes imgReturn and txt_Title becomes txtTitle.
   */
  @NonNull
  public final LinearLayout LinBaseTile;

  @NonNull
  public final LinearLayout baseLin;

  /**
   * image1 to image3 come from slots 17, 20 and 23 in the subclass. Each one directly follows one
   * of the three RelativeLayout containers in slot order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout linMTvRechargeProblem;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final ImageView mImgWater;

  @NonNull
  public final LinearLayout mLinBaseHead;

  @NonNull
  public final RelativeLayout mLinIntentDaoPin;

  @NonNull
  public final RelativeLayout mLinIntentTuiJian;

  @NonNull
  public final RelativeLayout mLinIntentYuePiao;

  @NonNull
  public final LinearLayout mLinRechargeRecord;

  @NonNull
  public final LinearLayout mLinRecordsOfConsumption;

  @NonNull
  public final LinearLayout mLinTitle;

  @NonNull
  public final LinearLayout mLinUseOfProps;

  @NonNull
  public final LinearLayout mLinUseVipProps;

  @NonNull
  public final TextView mTvAccountCount;

  @NonNull
  public final TextView mTvAccountDaoPian;

  @NonNull
  public final TextView mTvAccountTuijian;

  @NonNull
  public final TextView mTvAccountYuePiao;

  @NonNull
  public final TextView mTvLinShiData;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvRechargeIntent;

  @NonNull
  public final TextView mTvRechargeProblem;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes all 28 views sorted by field name in ASCII order, not in layout order. The subclass
   * casts each one from its own slot, so an argument's position says nothing about where its view
   * sits in the layout.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, LinearLayout baseLin, ImageView image1, ImageView image2,
      ImageView image3, ImageView imgReturn, LinearLayout linMTvRechargeProblem,
      ImageView mImgMore, ImageView mImgWater, LinearLayout mLinBaseHead,
      RelativeLayout mLinIntentDaoPin, RelativeLayout mLinIntentTuiJian,
      RelativeLayout mLinIntentYuePiao, LinearLayout mLinRechargeRecord,
      LinearLayout mLinRecordsOfConsumption, LinearLayout mLinTitle, LinearLayout mLinUseOfProps,
      LinearLayout mLinUseVipProps, TextView mTvAccountCount, TextView mTvAccountDaoPian,
      TextView mTvAccountTuijian, TextView mTvAccountYuePiao, TextView mTvLinShiData,
      TextView mTvMore, TextView mTvRechargeIntent, TextView mTvRechargeProblem, TextView mTvTitle,
      TextView txtTitle) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.baseLin = baseLin;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgReturn = imgReturn;
    this.linMTvRechargeProblem = linMTvRechargeProblem;
    this.mImgMore = mImgMore;
    this.mImgWater = mImgWater;
    this.mLinBaseHead = mLinBaseHead;
    this.mLinIntentDaoPin = mLinIntentDaoPin;
    this.mLinIntentTuiJian = mLinIntentTuiJian;
    this.mLinIntentYuePiao = mLinIntentYuePiao;
    this.mLinRechargeRecord = mLinRechargeRecord;
    this.mLinRecordsOfConsumption = mLinRecordsOfConsumption;
    this.mLinTitle = mLinTitle;
    this.mLinUseOfProps = mLinUseOfProps;
    this.mLinUseVipProps = mLinUseVipProps;
    this.mTvAccountCount = mTvAccountCount;
    this.mTvAccountDaoPian = mTvAccountDaoPian;
    this.mTvAccountTuijian = mTvAccountTuijian;
    this.mTvAccountYuePiao = mTvAccountYuePiao;
    this.mTvLinShiData = mTvLinShiData;
    this.mTvMore = mTvMore;
    this.mTvRechargeIntent = mTvRechargeIntent;
    this.mTvRechargeProblem = mTvRechargeProblem;
    this.mTvTitle = mTvTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the root view itself.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_my_account layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}

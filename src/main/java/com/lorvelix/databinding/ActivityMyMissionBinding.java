/*
 * Holds typed references to the views of the activity_my_mission layout in final fields, filled
 * once by the protected constructor from the concrete subclass. Unlike the grade and red-package
 * bindings it has no included layout, so nothing is registered with setContainedBinding. The
 * static inflate and bind methods resolve R.layout.activity_my_mission through ViewDataBinding and
 * return the concrete binding for it.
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

import com.example.ydcomment.widget.TextThumbSeekBar;
import com.lorvelix.R;

public abstract class ActivityMyMissionBinding extends ViewDataBinding {
  /**
   * Filled from bindings[2], which the subclass maps from R.id.Lin_BaseTile. The field name drops
   * the underscore, so searching the layout for this exact name will not find it.
   */
  @NonNull
  public final LinearLayout LinBaseTile;

  /**
   * Comes from bindings[12] through a cast to TextThumbSeekBar; if the view under
   * R.id.arcProgressView is of another class, building the binding throws ClassCastException.
   */
  @NonNull
  public final TextThumbSeekBar arcProgressView;

  @NonNull
  public final LinearLayout baseLin;

  /**
   * Mapped from R.id.img_Return at index 3; like LinBaseTile, the field name differs from the id's
   * spelling.
   */
  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final TextView jinyanTex;

  @NonNull
  public final ImageView mImgMore;

  @NonNull
  public final ImageView mImgWater;

  /**
   * Index 1 in the subclass's map, the first slot after the root.
   */
  @NonNull
  public final LinearLayout mLinBaseHead;

  @NonNull
  public final LinearLayout mLinTitle;

  /**
   * mTvChuiGenPiao (index 29) and mTvChuiGenStart (index 30) take the last two slots of the
   * subclass's 31-entry array, though they sit near the top of this list.
   */
  @NonNull
  public final TextView mTvChuiGenPiao;

  @NonNull
  public final TextView mTvChuiGenStart;

  @NonNull
  public final TextView mTvDaShang;

  @NonNull
  public final TextView mTvDaShangStart;

  @NonNull
  public final TextView mTvDingYue;

  @NonNull
  public final TextView mTvDingYueStart;

  @NonNull
  public final TextView mTvFenXiang;

  @NonNull
  public final TextView mTvFenXiangStart;

  @NonNull
  public final TextView mTvLiBao;

  @NonNull
  public final TextView mTvLiBaoStart;

  /**
   * The field keeps the spelling of R.id.mTvMissionOnt; renaming one side alone breaks the
   * subclass's lookup.
   */
  @NonNull
  public final TextView mTvMissionOnt;

  @NonNull
  public final TextView mTvMissionReview;

  @NonNull
  public final TextView mTvMissionTwo;

  @NonNull
  public final TextView mTvMissionTwoStart;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvShuPingStart;

  @NonNull
  public final TextView mTvSignIn;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTuiJianPiao;

  @NonNull
  public final TextView mTvTuiJianPiaoStart;

  /**
   * Mapped from R.id.txt_Title at index 5; the name differs from the id in the same way as
   * imgReturn.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Takes thirty views by position. Most of them are TextViews, so a change to this order that the
   * subclass does not follow would still compile but put views in the wrong fields.
   */
  protected ActivityMyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinBaseTile, TextThumbSeekBar arcProgressView, LinearLayout baseLin,
      ImageView imgReturn, TextView jinyanTex, ImageView mImgMore, ImageView mImgWater,
      LinearLayout mLinBaseHead, LinearLayout mLinTitle, TextView mTvChuiGenPiao,
      TextView mTvChuiGenStart, TextView mTvDaShang, TextView mTvDaShangStart, TextView mTvDingYue,
      TextView mTvDingYueStart, TextView mTvFenXiang, TextView mTvFenXiangStart, TextView mTvLiBao,
      TextView mTvLiBaoStart, TextView mTvMissionOnt, TextView mTvMissionReview,
      TextView mTvMissionTwo, TextView mTvMissionTwoStart, TextView mTvMore,
      TextView mTvShuPingStart, TextView mTvSignIn, TextView mTvTitle, TextView mTvTuiJianPiao,
      TextView mTvTuiJianPiaoStart, TextView txtTitle) {
    // The subclass passes a local field count of 0, since this layout has no observed object.
    super(_bindingComponent, _root, _localFieldCount);
    this.LinBaseTile = LinBaseTile;
    this.arcProgressView = arcProgressView;
    this.baseLin = baseLin;
    this.imgReturn = imgReturn;
    this.jinyanTex = jinyanTex;
    this.mImgMore = mImgMore;
    this.mImgWater = mImgWater;
    this.mLinBaseHead = mLinBaseHead;
    this.mLinTitle = mLinTitle;
    this.mTvChuiGenPiao = mTvChuiGenPiao;
    this.mTvChuiGenStart = mTvChuiGenStart;
    this.mTvDaShang = mTvDaShang;
    this.mTvDaShangStart = mTvDaShangStart;
    this.mTvDingYue = mTvDingYue;
    this.mTvDingYueStart = mTvDingYueStart;
    this.mTvFenXiang = mTvFenXiang;
    this.mTvFenXiangStart = mTvFenXiangStart;
    this.mTvLiBao = mTvLiBao;
    this.mTvLiBaoStart = mTvLiBaoStart;
    this.mTvMissionOnt = mTvMissionOnt;
    this.mTvMissionReview = mTvMissionReview;
    this.mTvMissionTwo = mTvMissionTwo;
    this.mTvMissionTwoStart = mTvMissionTwoStart;
    this.mTvMore = mTvMore;
    this.mTvShuPingStart = mTvShuPingStart;
    this.mTvSignIn = mTvSignIn;
    this.mTvTitle = mTvTitle;
    this.mTvTuiJianPiao = mTvTuiJianPiao;
    this.mTvTuiJianPiaoStart = mTvTuiJianPiaoStart;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMissionBinding>inflateInternal(inflater, R.layout.activity_my_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMissionBinding>inflateInternal(inflater, R.layout.activity_my_mission, null, false, component);
  }

  public static ActivityMyMissionBinding bind(@NonNull View view) {
    // Same default component as inflate; use this overload for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind returns ViewDataBinding; the layout id ties the view to
    // activity_my_mission.
    return (ActivityMyMissionBinding)bind(component, view, R.layout.activity_my_mission);
  }
}
